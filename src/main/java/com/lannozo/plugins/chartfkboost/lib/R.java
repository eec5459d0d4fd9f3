package com.lannozo.plugins.chartfkboost.lib;

public final class R {
}
