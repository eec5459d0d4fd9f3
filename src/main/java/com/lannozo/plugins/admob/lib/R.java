package com.lannozo.plugins.admob.lib;

public final class R {
}
