// Stand-in for the shrunk CAS (a shrunk copy of Symja): IBuiltInSymbol under its shrunk name,
// holding the real Symja built-in symbol (the functions and constants of org.e.c.f.ac).
package org.e.c.l;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IBuiltInSymbol;

public class l extends ay {

    /** Wraps the Symja built-in symbol. */
    public l(IBuiltInSymbol symbol) {
        super(symbol);
    }

    /** The unevaluated call of this function with the arguments, e.g. Variables(expr). */
    public c_2 a(z... args) {
        IASTAppendable call = F.ast(symja(), args.length);
        for (z arg : args) {
            call.append(arg.symja());
        }
        return (c_2) of(call);
    }
}
