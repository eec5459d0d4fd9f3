package com.lannozo.plugins.adfkmob.lib;

public final class R {
}
