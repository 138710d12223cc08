package app.calc.core;

import app.expr.Expression;

/**
 * A plain token result: the inputs and the outputs as given.
 */
public class BaseResult extends CalcResult {

    private final Expression inputs;
    protected final Expression expression;

    /**
     * A result whose inputs and outputs are the same tokens.
     */
    public BaseResult(Expression expression) {
        this(expression, expression);
    }

    public BaseResult(Expression inputs, Expression outputs) {
        this.inputs = inputs;
        this.expression = outputs;
    }

    @Override
    public Expression getInputs() {
        return inputs;
    }

    @Override
    public Expression getOutputs() {
        return expression;
    }
}
