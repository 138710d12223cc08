// Stand-in for the shrunk CAS's bundled fraction class: BigFraction under its shrunk name. It
// holds Hipparchus' BigFraction (which Symja brings) and hands every call on to it.
package org.c.f;

import java.math.BigInteger;

import org.common.value.ValuePair;
import org.hipparchus.fraction.BigFraction;

public class a_2 implements ValuePair {
    private final BigFraction fraction;

    /** Wraps Hipparchus' fraction. */
    public a_2(BigFraction fraction) {
        this.fraction = fraction;
    }

    /** The whole number n as n/1. */
    public a_2(BigInteger num) {
        this(new BigFraction(num));
    }

    /** The fraction num/den, reduced to lowest terms. */
    public a_2(BigInteger num, BigInteger den) {
        this(new BigFraction(num, den));
    }

    /** Negative, zero or positive as this is below, equal to or above the other fraction. */
    public int e(a_2 other) {
        return fraction.compareTo(other.fraction);
    }

    /** The fraction with its sign changed. */
    public a_2 b() {
        return new a_2(fraction.negate());
    }

    /** The numerator. */
    public BigInteger f() {
        return fraction.getNumerator();
    }

    /** The denominator, always positive. */
    public BigInteger e() {
        return fraction.getDenominator();
    }

    /** The numerator. */
    @Override
    public Number getFirst() {
        return f();
    }

    /** The denominator. */
    @Override
    public Number getSecond() {
        return e();
    }

    /** The fraction as "num / den". */
    @Override
    public String toString() {
        return fraction.toString();
    }
}
