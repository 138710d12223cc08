/*
 * Keeps a copy of the inputs and builds one output expression. It holds the label tokens, then ";
 * ", then "R=", then the result tokens, so label A and result 5 read A; R=5.
 */
package app.calc.core;

import editor.token.StringToken;
import app.expr.Expression;

import java.io.FileDescriptor;

public class LabeledResult extends CalcResult {

    private final Expression inputs;
    private final Expression labeled;
    public Runtime runtime;
    private Process process;
    protected FileDescriptor descriptor;

    public LabeledResult(Expression inputs, Expression label, Expression result) {
        this.inputs = new Expression(inputs);
        // labeled starts empty, and the label and result are only read, with their tokens added in
        // order.
        this.labeled = new Expression();
        this.labeled.addAll(label);
        this.labeled.add(new StringToken("; "));
        this.labeled.add(new StringToken("R="));
        this.labeled.addAll(result);
    }

    @Override
    public Expression getInputs() {
        return inputs;
    }

    @Override
    public Expression getOutputs() {
        return labeled;
    }
	public StringBuffer getBuffer() { return null; }
}
