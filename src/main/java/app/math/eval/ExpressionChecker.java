package app.math.eval;

import app.expr.Expression;
import app.math.token.function.CdfFunction;
import calc.operator.Operator;
import calc.token.DigitToken;
import calc.token.NumberToken;
import editor.token.Token;
import editor.token.TokenFactory;
import engine.error.detail.TokenException;
import math.editor.token.BracketToken;
import math.token.TokenType;

/**
 * Checks an input of the programmer calculator before it is computed.
 */
public final class ExpressionChecker {

    private ExpressionChecker() {
    }

    /**
     * Throws a TokenException at the first token that an integer computation cannot take: a
     * decimal separator, or anything but digits, numbers, operators, brackets, commas and
     * functions.
     */
    public static void check(Expression expression) {
        for (Token token : expression) {
            boolean integral = token instanceof DigitToken || token instanceof NumberToken || token instanceof Operator
                    || token instanceof BracketToken || token instanceof CdfFunction || token instanceof TokenFactory.TermSeparator;
            if (!integral || token.getType() == TokenType.DECIMAL_SEPARATOR) {
                throw new TokenException(token);
            }
        }
    }
}
