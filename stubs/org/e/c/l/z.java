// Stand-in for the shrunk CAS (a shrunk copy of Symja): the expression type, IExpr under its
// shrunk name. It holds the real Symja expression and hands every call on to it.
package org.e.c.l;

import org.matheclipse.core.form.output.OutputFormFactory;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.core.interfaces.ISymbol;

public class z {
    private final IExpr expr;

    /** Wraps the Symja expression; use of(expr) to get the stand-in of its kind. */
    protected z(IExpr expr) {
        this.expr = expr;
    }

    /**
     * Wraps a Symja expression in the stand-in of its kind (list or function, built-in symbol,
     * symbol, fraction, machine real, machine complex, or plain expression); null stays null.
     */
    public static z of(IExpr expr) {
        if (expr == null) {
            return null;
        }
        if (expr instanceof IAST) {
            return new org.e.c.f.i((IAST) expr);
        }
        if (expr instanceof IBuiltInSymbol) {
            return new l((IBuiltInSymbol) expr);
        }
        if (expr instanceof ISymbol) {
            return new ay((ISymbol) expr);
        }
        if (expr instanceof IFraction) {
            return new ac((IFraction) expr);
        }
        if (expr instanceof INum) {
            return new org.e.c.f.ak((INum) expr);
        }
        if (expr instanceof IComplexNum) {
            return new org.e.c.f.t((IComplexNum) expr);
        }
        return new z(expr);
    }

    /** The Symja expression held here, for the other stand-ins. */
    public IExpr symja() {
        return expr;
    }

    /** The head: the function of a function call, or the kind symbol of an atom. */
    public z n() {
        return of(expr.head());
    }

    /** The number of arguments. */
    public int b() {
        return expr.argSize();
    }

    /** The number of arguments plus one for the head. */
    public int H() {
        return expr.size();
    }

    /** The argument at the index, counting the head as 0. */
    public z l(int index) {
        return of(expr.getAt(index));
    }

    /** True when this is the symbol True. */
    public boolean bL_() {
        return expr.isTrue();
    }

    /** True for an exact complex number. */
    public boolean ck() {
        return expr.isComplex();
    }

    /** True for a machine-precision complex number. */
    public boolean cl() {
        return expr.isComplexNumeric();
    }

    /** True for a real number. */
    public boolean cw() {
        return expr.isReal();
    }

    /** True for a symbol. */
    public boolean cF() {
        return expr.isSymbol();
    }

    /** The numeric value as a double; throws when the expression has none. */
    public double ch() {
        return expr.evalDouble();
    }

    /** The real value as a double, for a real number. */
    public double F() {
        return expr.evalReal().doubleValue();
    }

    /** The value as an int, or the default when this is no integer in int range. */
    public int d_(int defaultValue) {
        return expr.toIntDefault(defaultValue);
    }

    /** The comparison this == that: True, False, or the unevaluated Equal. */
    public z A(z that) {
        return of(expr.equalTo(that.expr));
    }

    /** The comparison this < that: True, False, or the unevaluated Less. */
    public z H(z that) {
        return of(expr.less(that.expr));
    }

    /** Equal when both hold the same Symja expression. */
    @Override
    public boolean equals(Object o) {
        return o instanceof z && expr.equals(((z) o).expr);
    }

    /** The hash of the Symja expression. */
    @Override
    public int hashCode() {
        return expr.hashCode();
    }

    /**
     * The expression in Symja's input syntax on one line, which Symja parses back: decimals with
     * 15 significant digits, from 10^7 up as 1.5*10^7.
     */
    @Override
    public String toString() {
        OutputFormFactory form = OutputFormFactory.get(true, false, 7, 16);
        form.setIgnoreNewLine(true);
        return form.toString(expr);
    }
}
