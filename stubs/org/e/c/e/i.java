// Stand-in for the shrunk CAS (a shrunk copy of Symja): TeXUtilities under its shrunk name, the
// LaTeX writer. It hands on to Symja's TeXUtilities.
package org.e.c.e;

import java.io.Writer;

import org.e.c.l.z;
import org.matheclipse.core.eval.TeXUtilities;

public class i {
    private final TeXUtilities tex;

    /** A LaTeX writer printing with the engine; relaxed is Symja's relaxed-syntax flag. */
    public i(c_2 engine, boolean relaxed) {
        tex = new TeXUtilities(engine.symja(), relaxed);
    }

    /** Writes the expression as LaTeX; false when it could not be converted. */
    public boolean a(z expr, Writer out) {
        return tex.toTeX(expr.symja(), out);
    }
}
