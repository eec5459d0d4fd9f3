package com.aldevio.avid.library.adcolony.weakreference;

import android.view.View;

/**
 * Wrapper class for {@link View}s to prevent context leaks.
 */
public class AvidView<T extends View> extends ObjectWrapper<T> {
    /**
     * Holds the view weakly; callers must handle get() returning null.
     */
    public AvidView(T object) {
        super(object);
    }
}
