package app.math.eval.util;

import java.util.function.Predicate;

import app.expr.Expression;
import editor.token.Token;
import math.editor.token.TokenFactory;
import symbolic.constants.SymbolicExpression;

/**
 * Helpers for the evaluation of expressions.
 */
public class EvalUtil {

    /**
     * Returns a copy of the expression in which each variable that the filter accepts, and that
     * has a value, stands replaced by its value in brackets.
     */
    public static Expression substitute(Expression expression, Predicate<SymbolicExpression> filter) {
        Expression result = new Expression();
        for (Token token : expression) {
            Expression value = token instanceof SymbolicExpression && filter.test((SymbolicExpression) token)
                    ? ((SymbolicExpression) token).createValue() : null;
            if (value == null || value.isEmpty()) {
                result.add(token);
            } else {
                result.add(TokenFactory.parenOpen());
                result.addAll(value);
                result.add(TokenFactory.parenClose());
            }
        }
        return result;
    }
}
