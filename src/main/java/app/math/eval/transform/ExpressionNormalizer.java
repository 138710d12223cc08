package app.math.eval.transform;

import app.expr.Expression;
import editor.token.Token;
import math.editor.token.BracketToken;
import math.editor.token.TokenFactory;

/**
 * Brings an input into the form that the computation reads.
 */
public final class ExpressionNormalizer {

    private ExpressionNormalizer() {
    }

    /**
     * Returns a copy of the expression with the brackets it leaves open closed at its end.
     */
    public static Expression normalize(Expression expression) {
        int open = 0;
        for (Token token : expression) {
            if (token instanceof BracketToken) {
                open += ((BracketToken) token).isOpen() ? 1 : -1;
            }
        }
        Expression normalized = new Expression(expression);
        for (; open > 0; open--) {
            normalized.add(TokenFactory.parenClose());
        }
        return normalized;
    }
}
