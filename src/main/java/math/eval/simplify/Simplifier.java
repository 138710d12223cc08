package math.eval.simplify;

import app.expr.Expression;

/**
 * Tidies a token expression for display without evaluating it.
 */
public class Simplifier {

    /**
     * Returns the expression's simplified copy (Expression.simplified), so the caller may append
     * to it without touching the tokens it passed in.
     */
    public static Expression simplify(Expression expression) {
        return expression.simplified();
    }
}
