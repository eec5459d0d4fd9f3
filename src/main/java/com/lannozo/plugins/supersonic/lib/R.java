package com.lannozo.plugins.supersonic.lib;

public final class R {
}
