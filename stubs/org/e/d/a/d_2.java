// Stand-in for the shrunk CAS (a shrunk copy of Symja): SyntaxError under its shrunk name, the
// error that the evaluator stand-in (org.e.c.e.d_2) throws when Symja cannot parse the input.
package org.e.d.a;

public class d_2 extends RuntimeException {

    /** The error with Symja's message. */
    public d_2(String message) {
        super(message);
    }
}
