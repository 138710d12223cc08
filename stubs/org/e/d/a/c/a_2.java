// Stand-in for the shrunk CAS (a shrunk copy of Symja): MathException under its shrunk name, the
// error that the evaluator stand-in (org.e.c.e.d_2) throws when Symja's evaluation fails.
package org.e.d.a.c;

public class a_2 extends RuntimeException {

    /** The error with Symja's message. */
    public a_2(String message) {
        super(message);
    }
}
