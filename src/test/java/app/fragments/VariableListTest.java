package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.expr.Expression;
import app.formula2.ExprPrinter;
import calc.token.DigitTokens;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.solriria.calc.casio.tavern.view.display.ExpressionView;
import symbolic.constants.VariableRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The variables dialog, opened with RCL after STO has stored a value: the stored value shows in
 * its row; a long press clears one, the clear-all button clears every value after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class VariableListTest extends CalcScreenDriver {

    private VariableFragment dialog;
    private RecyclerView list;

    @Before
    public void storeFiveInDAndRecall() {
        VariableRegistry.variableB().setExpressionValue(new Expression(DigitTokens.two()));
        start();
        press(R.id.btn_five, R.id.btn_equals, R.id.btn_rcl, R.id.btn_sin, R.id.btn_shift, R.id.btn_rcl);
        dialog = (VariableFragment) activity.getSupportFragmentManager().findFragmentByTag(VariableFragment.TAG);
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
        assertEquals("d=", row(3).first().toString());
        assertEquals("5", ExprPrinter.print(row(3).subExpression(1, row(3).size())));

        list.getChildAt(3).performLongClick();
        assertEquals(1, row(3).size());
        assertTrue(VariableRegistry.lookupValue(VariableRegistry.VAR_D).isEmpty());
        assertEquals("2", ExprPrinter.print(VariableRegistry.lookupValue(VariableRegistry.VAR_B)));
    }

    @Test
    public void clearAllEmptiesEveryVariableAfterConfirmation() {
        dialog.getView().findViewById(R.id.btn_clear).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        layout();

        assertTrue(VariableRegistry.lookupValue(VariableRegistry.VAR_D).isEmpty());
        assertTrue(VariableRegistry.lookupValue(VariableRegistry.VAR_B).isEmpty());
        assertEquals(1, row(1).size());
    }
}
