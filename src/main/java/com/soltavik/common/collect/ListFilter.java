/*
 * Removes from a list, in place, every element that a predicate accepts, in one pass with the
 * list's iterator; the other three methods return null.
 */
package com.soltavik.common.collect;

import java.util.function.Predicate;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class ListFilter {
    protected StringBuffer buffer() {
        return null;
    }

    public ClassFormatError formatError() {
        return null;
    }

    public static <E> void removeMatching(List<E> list, Predicate<E> predicate) {
        Iterator<E> it = list.iterator();
        while (it.hasNext()) {
            if (predicate.test(it.next())) {
                // Removing through the iterator avoids ConcurrentModificationException, and the
                // list must support Iterator.remove; e.g. [1, 2, 3, 4] with an is-even predicate
                // becomes [1, 3].
                it.remove();
            }
        }
    }

    public BigDecimal decimal() {
        return null;
    }
}
