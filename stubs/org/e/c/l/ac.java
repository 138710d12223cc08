// Stand-in for the shrunk CAS (a shrunk copy of Symja): IFraction, an exact fraction, under its
// shrunk name, holding the real Symja fraction.
package org.e.c.l;

import org.matheclipse.core.interfaces.IFraction;

public class ac extends z {
    private final IFraction fraction;

    /** Wraps the Symja fraction. */
    protected ac(IFraction fraction) {
        super(fraction);
        this.fraction = fraction;
    }

    /** The fraction as a BigFraction with its numerator and denominator. */
    public org.c.f.a_2 bA_() {
        return new org.c.f.a_2(fraction.toBigFraction());
    }
}
