/*
 * Represents a complex number as a real and an imaginary double plus an input expression. When no
 * expression is supplied, one is built from real, plus, imaginary, times and the imaginary
 * constant. getSteps formats each part through the display settings, and getOutputs reuses
 * getSteps with null settings. formatWith forces decimal calculation before deferring to the
 * superclass.
 */
package app.calc.core;

import android.content.Context;

import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import app.format2.DisplayFormat;
import app.format2.DisplayFormatter;
import symbolic.constants.ConstantFactory;
import calc.token.NumberToken;
import calc.operator.MathConfig;
import app.expr.Expression;
import app.settings.Configurable;

import com.solriria.calc.casio.tavern.R;

import java.io.ObjectStreamException;
import java.math.RoundingMode;

public class ComplexResult extends CalcResult {

    private final double real;
    private final double imaginary;
    private final Expression expression;
    public StringBuffer buffer;
    private Process process;
    public Iterable parts;
    private Double defaultValue() { return null; }
	private ThreadDeath stubError() { return null; }

    public ComplexResult(double real, double imaginary) {
        this(null, real, imaginary);
    }

    public ComplexResult(Expression expression, double real, double imaginary) {
        // A null expression is replaced by the tokens real, +, imaginary, ×, i. For real 3 and
        // imaginary -2 this gives 3 + -2 × i.
        if (expression == null) {
            expression = new Expression();
            expression.add(new NumberToken(real));
            expression.add(MathConfig.plus());
            expression.add(new NumberToken(imaginary));
            expression.add(MathConfig.times());
            expression.add(ConstantFactory.imaginaryConstant());
        }
        // The result keeps its own Expression built from the given one rather than the caller's
        // object.
        this.expression = new Expression(expression);
        this.real = real;
        this.imaginary = imaginary;
    }

    @Override
    public Expression getInputs() {
        return expression;
    }

    @Override
    public Expression getSteps(Configurable configurable) {
        Expression steps = new Expression();
        steps.addAll(DisplayFormatter.formatWithSettings(new NumberToken(real), DisplayFormat.NORMAL, configurable));
        // A plus token is added only when imaginary is zero or positive. For 3 and 2 the tokens
        // are 3, +, 2, i; for 3 and -2 no plus is placed between the two formatted numbers.
        if (imaginary >= 0) {
            steps.add(MathConfig.plus());
        }
        steps.addAll(DisplayFormatter.formatWithSettings(new NumberToken(imaginary), DisplayFormat.NORMAL, configurable));
        steps.add(ConstantFactory.imaginaryConstant());
        return steps;
    }

    @Override
    public String getLabel(Context context) {
        if (context == null) {
            return "output_format_numeric_complex";
        }
        return context.getString(R.string.output_format_numeric_complex);
    }

    @Override
    public OutputResult formatWith(EvaluateConfig config) {
        // The config object passed in is itself switched to decimal form before the superclass
        // formats, so the caller sees the change too.
        config.setCalculateType(ExprForm.DECIMAL);
        return super.formatWith(config);
    }

    @Override
    public Expression getOutputs() {
        // Outputs pass null settings, so they show whatever formatWithSettings produces without a
        // Configurable.
        return getSteps(null);
    }

	protected RoundingMode getRoundingMode() { return null; }
	protected ObjectStreamException getStreamException() { return null; }
}
