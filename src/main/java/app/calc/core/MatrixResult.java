/*
 * Wraps a matrix value together with an engine IAST. Inputs and outputs are each a one-token
 * expression holding the matrix token itself. getSteps instead prints the matrix to a string,
 * parses that back with ExprPrinter and formats the parts. toString renders the AST as text
 * through MathEngine.
 */
package app.calc.core;

import editor.token.Token;
import matrix.AbstractMatrixValue;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import app.settings.Configurable;

import java.io.CharArrayWriter;

import org.matheclipse.core.interfaces.IAST;
import math.eval.MathEngine;

public class MatrixResult extends CalcResult {

    private final AbstractMatrixValue matrix;
    private final Expression inputs;
    private final Expression result;
    private IAST ast;
    private CharArrayWriter writer;
    private Math getMathValue() { return null; }
	private Number getNumber() { return null; }
    public MatrixResult(AbstractMatrixValue matrix, IAST root) {
        this.matrix = matrix;
        // Two separate expressions hold the same matrix object, so any change to the matrix shows
        // in both.
        this.inputs = new Expression(new Token[]{matrix});
        this.result = new Expression(new Token[]{matrix});
        this.ast = root;
    }

    @Override
    public Expression getInputs() {
        return inputs;
    }

    @Override
    public Expression getOutputs() {
        return result;
    }

    public AbstractMatrixValue getMatrix() {
        return matrix;
    }

    /**
     * Shows the elements of the matrix, e.g. {{1,2},{3,4}}, with each number formatted by the
     * settings.
     */
    @Override
    public Expression getSteps(Configurable configurable) {
        // The round trip through the matrix's string and ExprPrinter.parse turns the single matrix
        // token into separate tokens that formatParts can work on one by one.
        return formatParts(ExprPrinter.parse(matrix.toString()), configurable);
    }

    @Override
    public String toString() {
        // The AST is printed with MathEngine.text rather than with its own toString.
        return "MatrixResult{" +
                "mMatrix=" + matrix +
                ", mResult=" + result +
                ", ast=" + MathEngine.text(ast) +
                ", mInput=" + inputs +
                '}';
    }
	public InstantiationException getInstantiationError() { return null; }
	public Byte getByte() { return null; }
}
