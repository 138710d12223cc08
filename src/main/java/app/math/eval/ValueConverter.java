package app.math.eval;

import math.eval.MathEngine;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Numeric forms of engine values.
 */
public class ValueConverter {
    /**
     * Returns the decimal (numeric) value of an engine value, e.g. 1.41421 for Sqrt(2).
     */
    public static IExpr toDecimal(IExpr value) {
        return MathEngine.getInstance().evaluate("N(" + MathEngine.text(value) + ")");
    }
}
