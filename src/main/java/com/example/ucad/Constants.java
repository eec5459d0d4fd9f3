/*
 * Groups the app id and per-format ad placement ids as constants; SplashActivity reads AppId and
 * SPLASH_POS_ID.
 */
package com.example.ucad;

/**
 * UC广告 app id, placement id
 *
 */
public final class Constants {

    public static final String AppId = "";
    public static final String Banner = "";
    public static final String SPLASH_POS_ID = "";
    public static final String Insert = "";
    public static final String Video = "";

}
