package com.lannozo.plugins.adfkcolony.lib;

public final class R {
}
