/*
 * Holds a list of engine IExpr elements together with the expression that displays them. The
 * elements are exposed through ElementsProvider and the expression serves as the outputs.
 */
package app.calc.core;

import app.expr.Expression;

import java.io.OutputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;

public class ArrayResult extends CalcResult implements ElementsProvider {

    private final ArrayList<IExpr> elements;
    private final Expression steps;
    protected ByteOrder order;
    public OutputStream stream;
    private BufferOverflowException overflow;
    private IllegalArgumentException getArgumentError() { return null; }
    private ThreadLocal getLocal() { return null; }
    public ArrayResult(ArrayList<IExpr> elements, Expression steps) {
        this.elements = elements;
        this.steps = steps;
    }

    @Override
    public Expression getInputs() {
        // Inputs are a fresh empty expression on every call; only the display steps are kept by
        // this result.
        return new Expression();
    }

    @Override
    public Expression getOutputs() {
        return steps;
    }

    @Override
    public String toString() {
        // A one-token expression prints as that token alone. For example, steps holding only the
        // number 5 give that token's string rather than the whole expression's string form.
        if (steps.size() == 1) {
            return steps.get(0).toString();
        }

        return steps.toString();
    }

    @Override
    public ArrayList<IExpr> getElements() {
        return elements;
    }
    public Runnable getRunnable() { return null; }
}
