/*
 * Looks up layout and view ids by resource name in the app's own package; getIdentifier returns 0
 * when no resource of that name and type exists.
 */
package com.MyUtils;

import android.content.Context;

/**
 * 按名字查找应用包里的资源 id
 */
public class ViewUtils {

    public static int getLayout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
