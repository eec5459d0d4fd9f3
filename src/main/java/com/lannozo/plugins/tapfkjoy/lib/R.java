package com.lannozo.plugins.tapfkjoy.lib;

public final class R {
}
