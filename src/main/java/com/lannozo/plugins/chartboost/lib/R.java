package com.lannozo.plugins.chartboost.lib;

public final class R {
}
