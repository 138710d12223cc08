// Stand-in for the shrunk CAS (a shrunk copy of Symja): EvalEngine under its shrunk name, holding
// the real Symja engine that the TeX and MathML writers print with.
package org.e.c.e;

import org.matheclipse.core.eval.EvalEngine;

public class c_2 {
    private final EvalEngine engine;

    /** Wraps the Symja engine. */
    c_2(EvalEngine engine) {
        this.engine = engine;
    }

    /** The engine of the current thread. */
    public static c_2 a() {
        return new c_2(EvalEngine.get());
    }

    /** The Symja engine held here, for the other stand-ins. */
    EvalEngine symja() {
        return engine;
    }
}
