/*
 * Stand-in (stubs/): the value-pair type of a shrunk library that no registry serves, written from
 * its callers. The CAS's fraction (org.c.f.a_2) is such a pair: numerator first, denominator
 * second.
 */
package org.common.value;

/**
 * Two numbers read as one value.
 */
public interface ValuePair {

    /** Returns the first number, for a fraction its numerator. */
    Number getFirst();

    /** Returns the second number, for a fraction its denominator. */
    Number getSecond();
}
