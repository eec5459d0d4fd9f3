package com.lannozo.plugins.superfksonic.lib;

public final class R {
}
