package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.expr.Expression;
import app.formula2.ExprPrinter;
import calc.token.DigitTokens;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.MainActivity;
import com.solriria.calc.casio.tavern.view.display.ExpressionView;
import symbolic.constants.VariableRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The variables dialog: a stored value shows in its row; a long press clears one, the clear-all
 * button clears every value after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class VariableListTest {

    private VariableFragment dialog;
    private RecyclerView list;

    @Before
    public void showWithFiveInA() {
        VariableRegistry.resetVariables();
        VariableRegistry.variableA().setExpressionValue(new Expression(DigitTokens.five()));
        VariableRegistry.variableB().setExpressionValue(new Expression(DigitTokens.two()));
                dialog = VariableFragment.createClassFormatError();
        dialog.show(Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager(), VariableFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        list = dialog.getView().findViewById(R.id.recycler_view);
        layout();
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
    }

    /** The row of the n-th variable as its tokens print. */
    private Expression row(int position) {
        return ((ExpressionView) list.getChildAt(position)).getExpression();
    }

    @Test
    public void showsTheStoredValueAndClearsItOnLongPress() {
        assertEquals("a=", row(0).first().toString());
        assertEquals("5", ExprPrinter.print(row(0).subExpression(1, row(0).size())));

        list.getChildAt(0).performLongClick();
        assertEquals(1, row(0).size());
        assertTrue(VariableRegistry.lookupValue(VariableRegistry.VAR_A).isEmpty());
        assertEquals("2", ExprPrinter.print(VariableRegistry.lookupValue(VariableRegistry.VAR_B)));
    }

    @Test
    public void clearAllEmptiesEveryVariableAfterConfirmation() {
        dialog.getView().findViewById(R.id.btn_clear).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout();

        assertTrue(VariableRegistry.lookupValue(VariableRegistry.VAR_A).isEmpty());
        assertTrue(VariableRegistry.lookupValue(VariableRegistry.VAR_B).isEmpty());
        assertEquals(1, row(1).size());
    }
}
