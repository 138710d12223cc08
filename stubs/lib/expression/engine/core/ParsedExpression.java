package lib.expression.engine.core;

import net.objecthunter.exp4j.Expression;

import java.util.List;

/**
 * Stand-in for the expression library's parsed expression. It holds an exp4j expression and
 * the codes of its postfix program: 1 a number, 2 a variable, 3 a function, and a negative
 * code per operator (see ExpressionContext.OPERATORS).
 */
public class ParsedExpression implements CompiledExpression {

    /** The step of the central difference that derivative takes, relative to the point. */
    private static final double STEP = 1e-6;

    private final Expression expression;
    private final List<Variable> variables;
    private final int[] codes;

    ParsedExpression(Expression expression, List<Variable> variables, int[] codes) {
        this.expression = expression;
        this.variables = variables;
        this.codes = codes;
    }

    /**
     * Evaluates with the current values of the context's variables; a division by zero gives
     * NaN.
     */
    @Override
    public double evaluate() {
        for (Variable variable : variables) {
            expression.setVariable(variable.getName(), variable.getValue());
        }
        try {
            return expression.evaluate();
        } catch (ArithmeticException e) {
            return Double.NaN;
        }
    }

    /** Returns the number of codes. */
    public int size() {
        return codes.length;
    }

    /** Returns the codes of the postfix program; an equation's comparison is the last. */
    public int[] getCodes() {
        return codes;
    }

    /**
     * Returns the derivative in the variable, taken numerically by central difference at the
     * variable's value when it is evaluated.
     */
    public CompiledExpression derivative(final Variable variable) {
        return new CompiledExpression() {
            @Override
            public double evaluate() {
                double at = variable.getValue();
                double h = STEP * Math.max(1, Math.abs(at));
                variable.setValue(at + h);
                double above = ParsedExpression.this.evaluate();
                variable.setValue(at - h);
                double below = ParsedExpression.this.evaluate();
                variable.setValue(at);
                return (above - below) / (2 * h);
            }
        };
    }
}
