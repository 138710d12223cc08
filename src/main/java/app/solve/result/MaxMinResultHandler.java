/*
 * Walks through a quadratic result one equals press at a time: step 0 shows x1, step 1 x2, step 2
 * the x-value and step 3 the y-value of the extremum, labelled MAXIMUM when isLessThanZero is true
 * and MINIMUM otherwise. Step 4 returns to the evaluation display and later steps do nothing.
 * setResult also stores both roots' inputs in the X and Y variables.
 */
package app.solve.result;

import app.expr.Expression;
import app.calc.core.OutputResult;
import app.solver.result.QuadraticResult;
import editor.token.StringToken;
import symbolic.constants.VariableRegistry;

import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;

public class MaxMinResultHandler extends BaseSolveResultHandler<QuadraticResult> {
    protected ObjectStreamException error;
    public OutputStreamWriter writer;


    public Long getLongValue() {
        return null;
    }

    @Override
    public void showStep(int step) {
        // Unlike the other handlers, a missing result resets the display instead of throwing.
        if (result == null) {
            callback.resetDisplay();
            return;
        }
        OutputResult output;
        Expression exp;
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    if (step != 3) {
                        if (step != 4) {
                            return;
                        }
                        showEvalResult();
                        return;
                    }
                    // Uses the same isLessThanZero test as the x-value label, so both labels say
                    // MAXIMUM or both say MINIMUM.
                    exp = result.isLessThanZero() ? new Expression(new StringToken("y-VALUE MAXIMUM=")) : new Expression(new StringToken("y-VALUE MINIMUM="));
                    callback.getEditor().replaceWith(exp);
                    callback.getEditor().setResult(result.getYMinMax());
                    output = result.getYMinMax();
                } else {
                    if (result.isLessThanZero()) {
                        callback.getEditor().replaceWith(new Expression(new StringToken("x-VALUE MAXIMUM=")));
                        callback.getEditor().setResult(result.getXMinMax());
                        output = result.getXMinMax();
                    } else {
                        callback.getEditor().replaceWith(new Expression(new StringToken("x-VALUE MINIMUM=")));
                        callback.getEditor().setResult(result.getXMinMax());
                        output = result.getXMinMax();
                    }
                }
            } else {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression(new StringToken("x2=")));
                callback.getEditor().setResult(result.getX2());
                output = result.getX2();
            }
        } else {
            callback.getEditor().setEditable(false);
            callback.getEditor().replaceWith(new Expression(new StringToken("x1=")));
            callback.getEditor().setResult(result.getX1());
            output = result.getX1();
        }
        // Only steps 0 to 3 get here, so each value shown becomes the target of the conversion
        // button.
        setSolution(output);
    }

    @Override
    public void setResult(QuadraticResult result) {
        // The base call shows step 0 first; x1 and x2 are then copied into the variable registry,
        // so the result and both roots must be non-null here.
        super.setResult(result);
        VariableRegistry.variableX().setExpressionValue(result.getX1().getInputs());
        VariableRegistry.variableY().setExpressionValue(result.getX2().getInputs());
    }
}
