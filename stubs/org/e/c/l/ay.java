// Stand-in for the shrunk CAS (a shrunk copy of Symja): ISymbol under its shrunk name, holding
// the real Symja symbol.
package org.e.c.l;

import org.matheclipse.core.interfaces.ISymbol;

public class ay extends z {
    private final ISymbol symbol;

    /** Wraps the Symja symbol. */
    protected ay(ISymbol symbol) {
        super(symbol);
        this.symbol = symbol;
    }

    /** The symbol's name as printed, e.g. "x" or "Factor". */
    public String ah() {
        return symbol.toString();
    }
}
