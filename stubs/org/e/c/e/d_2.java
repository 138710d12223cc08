// Stand-in for the shrunk CAS (a shrunk copy of Symja): ExprEvaluator under its shrunk name. It
// holds a real Symja evaluator and hands every call on to it. Symja's syntax and math errors come
// out as the shrunk library's exceptions: org.e.d.a.d_2 (SyntaxError) and org.e.d.a.c.a_2
// (MathException).
package org.e.c.e;

import org.e.c.l.z;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.parser.client.SyntaxError;
import org.matheclipse.parser.client.math.MathException;

public class d_2 {
    private final ExprEvaluator evaluator;

    /** An evaluator with its own engine, in Symja's relaxed syntax (Sin(x), {1,2}, x^2). */
    public d_2() {
        evaluator = new ExprEvaluator();
    }

    /** The engine that this evaluator evaluates in. */
    public c_2 a() {
        return new c_2(evaluator.getEvalEngine());
    }

    /** Evaluates the expression. */
    public z a(z expr) {
        try {
            return z.of(evaluator.eval(expr.symja()));
        } catch (MathException e) {
            throw translate(e);
        }
    }

    /** Parses and evaluates the text, e.g. "1/3+1/6" gives 1/2; rules (f(x_):=...) are stored. */
    public z b(String text) {
        try {
            return z.of(evaluator.eval(text));
        } catch (MathException e) {
            throw translate(e);
        }
    }

    /** Parses the text without evaluating it. */
    public z parse(String text) {
        try {
            return z.of(evaluator.parse(text));
        } catch (MathException e) {
            throw translate(e);
        }
    }

    /** Evaluates the expression to a double; throws when it has no numeric value. */
    public double evaluateDouble(z expr) {
        try {
            return evaluator.evalf(expr.symja());
        } catch (MathException e) {
            throw translate(e);
        }
    }

    /** The shrunk library's exception for Symja's error: d_2 for syntax, a_2 for the rest. */
    private static RuntimeException translate(MathException e) {
        if (e instanceof SyntaxError) {
            return new org.e.d.a.d_2(e.getMessage());
        }
        return new org.e.d.a.c.a_2(e.getMessage());
    }
}
