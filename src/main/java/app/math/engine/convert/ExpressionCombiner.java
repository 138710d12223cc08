package app.math.engine.convert;

import app.expr.Expression;
import calc.operator.MathConfig;
import math.editor.token.TokenFactory;

/**
 * Joins two expressions into one fraction.
 */
public class ExpressionCombiner {

    /**
     * Returns the fraction numerator/denominator as a fraction group, e.g. 1 and 2 give 1/2.
     */
    public static Expression merge(Expression numerator, Expression denominator) {
        Expression fraction = new Expression();
        fraction.add(TokenFactory.fractionOpen());
        fraction.addAll(numerator);
        fraction.add(MathConfig.division());
        fraction.addAll(denominator);
        fraction.add(TokenFactory.fractionClose());
        return fraction;
    }
}
