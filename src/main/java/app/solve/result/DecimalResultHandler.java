/*
 * Shows a single decimal result: step 0 locks the editor, writes a label built from two string
 * resources with the result beneath it, and records the result so the base class's conversion
 * button can switch its form; any later step returns to the evaluation display.
 */
package app.solve.result;

import app.expr.Expression;
import app.calc.core.OutputResult;
import editor.token.StringToken;
import com.solriria.calc.casio.tavern.R;

public class DecimalResultHandler extends BaseSolveResultHandler<OutputResult> {

    private Exception createException() {
        return null;
    }

    @Override
    public void showStep(int step) {
        if (step != 0) {
            showEvalResult();
        } else {
            callback.getEditor().setEditable(false);
            callback.getEditor().replaceWith(new Expression(new StringToken("Result (" + callback.getPresenter().getString(R.string.press_s_d_to_see_exactly_value, callback.getPresenter().getString(R.string.keyboard_convert_decimal_fraction)) + ")")));
            callback.getEditor().setResult(result);
            setSolution(result);
        }
    }

    public Short getShortValue() {
        return null;
    }

    public Exception getException() {
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }
}
