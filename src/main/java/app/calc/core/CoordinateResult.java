/*
 * Holds an input expression and separate x and y part expressions. It renders them as the text x=,
 * the formatted x parts, the text ; y=, then the formatted y parts. getOutputs reuses that
 * rendering with null settings.
 */
package app.calc.core;

import editor.token.StringToken;
import app.expr.Expression;
import app.settings.Configurable;

import java.io.BufferedWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;

public class CoordinateResult extends CalcResult {

    private final Expression steps;
    private final Expression xParts;
    private final Expression yParts;
    public BigInteger value;
    public BufferedWriter writer;
    public StrictMath math;
    private PrintWriter getWriter() { return null; }
	public StringWriter getStringWriter() { return null; }
    public CoordinateResult(Expression steps, Expression xParts, Expression yParts) {
        // Only steps gets its own Expression built from the argument. xParts and yParts keep the
        // caller's objects, so later changes to those show up here.
        this.steps = new Expression(steps);
        this.xParts = xParts;
        this.yParts = yParts;
    }

    @Override
    public Expression getInputs() {
        return steps;
    }

    public Expression getXParts() {
        return xParts;
    }

    public Expression getYParts() {
        return yParts;
    }

    @Override
    public Expression getSteps(Configurable configurable) {
        Expression result = new Expression();
        // For x parts 1 and y parts 2 the tokens read x=1 ; y=2, with the labels held as plain
        // string tokens.
        result.add(new StringToken("x="));
        result.addAll(formatParts(xParts, configurable));
        result.add(new StringToken(" ; y="));
        result.addAll(formatParts(yParts, configurable));
        return result;
    }

    @Override
    public Expression getOutputs() {
        return getSteps(null);
    }
}
