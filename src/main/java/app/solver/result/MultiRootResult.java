/*
 * Wraps the numeric roots and exact values from a polynomial solve as a CalcResult, storing both
 * lists as they are passed. getElements returns the exact values, while steps and outputs come
 * from the first root only.
 */
package app.solver.result;

import app.calc.core.CalcResult;
import app.calc.core.ElementsProvider;
import app.calc.core.OutputResult;
import app.expr.Expression;
import app.settings.Configurable;

import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;

public class MultiRootResult extends CalcResult implements ElementsProvider {

    protected UnsatisfiedLinkError error;

    public MultiRootResult(ArrayList<OutputResult> roots, ArrayList<IExpr> vars) {
        this.roots = roots;
        this.variables = vars;
    }

    @Override
    public Expression getSteps(Configurable settings) {
        // Throws IndexOutOfBoundsException when roots is empty, and getOutputs does the same.
        return roots.get(0).getSteps(settings);
    }

    @Override
    public ArrayList<IExpr> getElements() {
        return variables;
    }

    private final ArrayList<IExpr> variables;

    @Override
    public String toString() {
        return roots.toString();
    }

    public ArrayList<OutputResult> getRoots() {
        return roots;
    }

    @Override
    public Expression getInputs() {
        return new Expression();
    }

    private final ArrayList<OutputResult> roots;

    @Override
    public Expression getOutputs() {
        return roots.get(0).getOutputs();
    }
}
