/*
 * Holds a polar value as its own copies of the input, radius and angle expressions. getSteps
 * writes the formatted radius, the angle operator and then the formatted angle, with a precedence
 * check deciding whether the angle gets parentheses. getOutputs reuses that with null settings,
 * and formatWith returns this unchanged.
 */
package app.calc.core;

import android.content.Context;

import engine.config.EvaluateConfig;
import math.editor.token.TokenFactory;
import calc.operator.InfixOperatorToken;
import calc.operator.MathConfig;
import math.eval.core.ExpressionEvaluator;
import app.expr.Expression;
import app.settings.Configurable;

import com.solriria.calc.casio.tavern.R;

import java.io.NotActiveException;
import java.math.RoundingMode;

public class PolarResult extends CalcResult {

    private final Expression radiusParts;
    private final Expression angleParts;
    private final Expression input;
    private ArithmeticException error;
    protected RoundingMode getRoundingMode() { return null; }
	public NotActiveException getNotActiveError() { return null; }
    public PolarResult(Expression inputs, Expression xParts, Expression yParts) {
        // The constructor's xParts become the radius and yParts the angle. Each is copied into a
        // new Expression, so the caller's objects aren't shared.
        this.input = new Expression(inputs);
        this.radiusParts = new Expression(xParts);
        this.angleParts = new Expression(yParts);
    }

    @Override
    public OutputResult formatWith(EvaluateConfig config) {
        // Returns the same object, so formatting leaves the polar form as it is.
        return this;
    }

    public Expression getRadiusParts() {
        return radiusParts;
    }

    public Expression getAngleParts() {
        return angleParts;
    }

    @Override
    public Expression getInputs() {
        return input;
    }

    @Override
    public Expression getSteps(Configurable configurable) {
        Expression steps = new Expression();
        Expression radius = formatParts(radiusParts, configurable);
        steps.addAll(radius);
        InfixOperatorToken angle = MathConfig.angle();
        steps.add(angle);
        try {
            // Wrap the angle in brackets when it binds no tighter than the angle operator
            int precedence = ExpressionEvaluator.evaluate(angleParts, null).getScale();
            // Equality also adds parentheses: a value equal to the operator's precedence is
            // wrapped, and only a strictly greater value goes unwrapped.
            if (precedence <= angle.getPrecedence()) {
                steps.add(TokenFactory.parenOpen());
                steps.addAll(formatParts(angleParts, configurable));
                steps.add(TokenFactory.parenClose());
            } else {
                steps.addAll(formatParts(angleParts, configurable));
            }
        } catch (Exception e) {
            steps.addAll(formatParts(angleParts, configurable));
        }
        return steps;
    }

    @Override
    public Expression getOutputs() {
        // Outputs pass null settings to getSteps, so the radius and angle are formatted without a
        // Configurable.
        return getSteps(null);
    }

    @Override
    public String getLabel(Context context) {
        if (context == null) {
            return "output_format_polar";
        }
        return context.getString(R.string.output_format_polar);
    }

    @Override
    public String toString() {
        return "PolarResult{" +
                "radiusResult=" + radiusParts +
                ", angleResult=" + angleParts +
                ", input=" + input +
                '}';
    }
}
