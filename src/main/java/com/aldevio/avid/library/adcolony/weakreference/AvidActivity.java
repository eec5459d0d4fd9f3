package com.aldevio.avid.library.adcolony.weakreference;

import android.app.Activity;

/**
 * Wrapper class for {@link Activity}s to prevent context leaks.
 */
public class AvidActivity extends ObjectWrapper<Activity> {
    /**
     * Holds the activity weakly, so get() returns null once it is collected.
     */
    public AvidActivity(Activity object) {
        super(object);
    }
}
