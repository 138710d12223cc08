package app.math.engine.convert.tree;

import app.math.token.function.CdfFunction;
import math.eval.MathEngine;

/**
 * Checks a function token against the CAS.
 */
public class TreeChecker {

    private final CdfFunction function;

    public TreeChecker(CdfFunction function) {
        this.function = function;
    }

    /**
     * True when the CAS evaluates the function numerically on numeric arguments (it has the
     * NumericFunction attribute), so its value follows the scale of its arguments.
     */
    public boolean check() {
        return MathEngine.getInstance().evaluate("MemberQ(Attributes(" + function.describe() + "),NumericFunction)").isTrue();
    }
}
