/*
 * Holds an object only through a WeakReference, so the wrapper never keeps it from being garbage
 * collected; get() can return null at any time afterwards.
 */
package com.aldevio.avid.library.adcolony.weakreference;

import java.lang.ref.WeakReference;

/**
 * Generic wrapper class to prevent context leaks.
 */
public class ObjectWrapper<T> {
    private WeakReference<T> reference;

    public ObjectWrapper(T object) {
        this.reference = new WeakReference<T>(object);
    }

    public T get() {
        return this.reference.get();
    }

    public void set(T object) {
        this.reference = new WeakReference<T>(object);
    }

    public boolean isEmpty() {
        return (this.get() == null);
    }

    /**
     * False when either side is null, so an empty wrapper matches nothing, not even null.
     */
    public boolean contains(Object object) {
        T referredObject = this.get();
        return (referredObject != null && object != null && referredObject.equals(object));
    }
}
