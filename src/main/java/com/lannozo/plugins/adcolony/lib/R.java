package com.lannozo.plugins.adcolony.lib;

public final class R {
}
