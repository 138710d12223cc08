package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import calc.token.DigitTokens;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.MainActivity;
import editor.token.Token;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import expr.conversion.ConversionCommand;
import math.eval.MathEngine;
import symbolic.constants.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The constant and conversion dialogs shown over the launcher activity: a tapped row reaches the
 * listener as one token, which then evaluates through the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class PickIntoExpressionTest {

    /** Keeps the last result a dialog reported. */
    private static class Picked implements BaseAsyncRunner.ResultListener {
        OutputResult result;

        @Override
        public void onResult(OutputResult output) {
            result = output;
        }

        @Override
        public void onError(Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the dialog over the launcher activity and returns its laid-out list. */
    private static RecyclerView show(DialogFragment dialog) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "picker");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Evaluates the tokens to a decimal. */
    private static double evaluate(Token... tokens) {
        OutputResult result = MathEngine.calculate(new Expression(tokens),
                EvaluateConfig.create().setCalculateType(ExprForm.DECIMAL), false);
        MathEngine engine = MathEngine.getInstance();
        return engine.getEvaluator().evaluateDouble(engine.parse(ExprPrinter.print(result.getOutputs())));
    }

    @Test
    public void pickedConstantEvaluatesToItsValue() {
        Picked picked = new Picked();
        ConstantsFragment dialog = ConstantsFragment.newInstance(picked);
        RecyclerView list = show(dialog);

        View row = list.getChildAt(0);
        assertEquals("c", ((TextView) row.findViewById(R.id.txt_symbol)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Expression picks = picked.result.getInputs();
        assertEquals(1, picks.size());
        assertTrue(picks.first() instanceof Constant);
        assertFalse(dialog.isAdded());
        // 2c = 2 * 299792458 m/s
        assertEquals(599584916, evaluate(DigitTokens.two(), picks.first()), 1e-3);
    }

    @Test
    public void pickedConversionConvertsTheNumberBeforeIt() {
        Picked picked = new Picked();
        RecyclerView list = show(ConverterFragment.newInstance(picked, null));

        View row = list.getChildAt(0);
        assertEquals("1:", ((TextView) row.findViewById(R.id.txt_number)).getText().toString());
        row.performClick();

        Token conversion = picked.result.getInputs().first();
        assertTrue(conversion instanceof ConversionCommand);
        // 5 in = 12.7 cm
        assertEquals(12.7, evaluate(DigitTokens.five(), conversion), 1e-9);
    }
}
