// Stand-in for the shrunk CAS (a shrunk copy of Symja): MathMLUtilities under its shrunk name, the
// MathML writer. It hands on to Symja's MathMLUtilities.
package org.e.c.e;

import java.io.Writer;

import org.e.c.l.z;
import org.matheclipse.core.eval.MathMLUtilities;

public class f_2 {
    private final MathMLUtilities mathml;

    /**
     * A MathML writer printing with the engine; prefixTags puts "m:" before each tag, relaxed is
     * Symja's relaxed-syntax flag.
     */
    public f_2(c_2 engine, boolean prefixTags, boolean relaxed) {
        mathml = new MathMLUtilities(engine.symja(), prefixTags, relaxed);
    }

    /** Writes the expression as MathML; false when it could not be converted. */
    public boolean a(z expr, Writer out) {
        return mathml.toMathML(expr.symja(), out);
    }
}
