// Stand-in for the shrunk CAS (a shrunk copy of Symja): IAST, a function call or list, under its
// shrunk name. It holds the real Symja AST and hands every call on to it.
package org.e.c.l;

import org.matheclipse.core.interfaces.IAST;

public class c_2 extends z {
    private final IAST ast;

    /** Wraps the Symja AST. */
    protected c_2(IAST ast) {
        super(ast);
        this.ast = ast;
    }

    /** The element at the index, counting the head as 0 and the first argument as 1. */
    public z a(int index) {
        return of(ast.get(index));
    }

    /** The first argument. */
    public z d() {
        return of(ast.arg1());
    }

    /** True when one of the elements equals the expression. */
    public boolean i(z element) {
        return ast.contains(element.symja());
    }

    /** A copy with the expression appended as a new last argument; this one is left as it is. */
    public c_2 m(z element) {
        return (c_2) of(ast.appendClone(element.symja()));
    }
}
