// Stand-in for the shrunk CAS (a shrunk copy of Symja): AbstractAST, the class of every function
// call and list, under its shrunk name. It holds the real Symja AST.
package org.e.c.f;

import org.e.c.l.c_2;
import org.matheclipse.core.interfaces.IAST;

public class i extends c_2 {

    /** Wraps the Symja AST. */
    public i(IAST ast) {
        super(ast);
    }
}
