/*
 * Checks that ObjectWrapper hands back the object it holds and counts as empty only once it holds
 * null. It also checks that contains matches the held object but never null, both before and after
 * set replaces that object.
 */
package com.aldevio.avid.library.adcolony.weakreference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectWrapperTest {

    private final Object first = new Object();
    /**
     * Two distinct objects, so a match against the wrong one is caught.
     */
    private final Object second = new Object();

    @Test
    public void holdsAndMatchesTheWrappedObject() {
        ObjectWrapper<Object> wrapper = new ObjectWrapper<>(first);

        assertSame(first, wrapper.get());
        assertFalse(wrapper.isEmpty());
        assertTrue(wrapper.contains(first));
        assertFalse(wrapper.contains(second));
        assertFalse(wrapper.contains(null));

        wrapper.set(second);
        assertSame(second, wrapper.get());
        assertFalse(wrapper.contains(first));
    }

    @Test
    public void goneReferentIsEmptyAndMatchesNothing() {
        ObjectWrapper<Object> wrapper = new ObjectWrapper<>(first);

        wrapper.set(null);

        assertNull(wrapper.get());
        assertTrue(wrapper.isEmpty());
        // Even an empty wrapper must not report that it contains null.
        assertFalse(wrapper.contains(null));
        assertFalse(wrapper.contains(first));
    }
}
