package app.math.eval;

import math.eval.MathEngine;

import org.matheclipse.core.form.output.OutputFormFactory;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Numeric forms of engine values.
 */
public class ValueConverter {
    /**
     * Returns the decimal (numeric) value of an engine value, e.g. 1.41421 for Sqrt(2).
     */
    public static IExpr toDecimal(IExpr value) {
        OutputFormFactory form = OutputFormFactory.get(true, false, 7, 16);
        form.setIgnoreNewLine(true);
        return MathEngine.getInstance().evaluate("N(" + form.toString(value) + ")");
    }
}
