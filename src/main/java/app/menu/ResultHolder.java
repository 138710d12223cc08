package app.menu;

import app.expr.Expression;
import app.math.eval.radix.NumberFormat;
import app.calc.core.CalcResult;
import app.settings.Configurable;

/**
 * Holds one expression, returned by getResult, getValue and getDisplay alike, plus its number
 * format.
 */
public class ResultHolder extends CalcResult {

    protected Thread worker;
    private Expression result;
    private NumberFormat mode;

    public ResultHolder(Expression value, NumberFormat mode) {
        result = value;
        this.mode = mode;
    }

    public Expression getResult() {
        return result;
    }

    public void setResult(Expression result) {
        this.result = result;
    }

    public void setMode(NumberFormat mode) {
        this.mode = mode;
    }

    public NumberFormat getMode() {
        return mode;
    }

    @Override
    public Expression getInputs() {
        return result;
    }

    @Override
    public Expression getOutputs() {
        return result;
    }

    /**
     * Shows the expression as it is: its number is already written in the result's base.
     */
    @Override
    public Expression getSteps(Configurable configurable) {
        return result;
    }
}
