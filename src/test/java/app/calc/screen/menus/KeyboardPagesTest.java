package app.calc.screen.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The extra keyboard's pages and popups from the launcher activity: keys clicked on the real
 * keyboard, dialog rows and popup items picked, results read from the display.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPagesTest extends CalcScreenDriver {

    @Before
    public void startActivity() {
        start();
    }

    /** Returns the text of the formula display with the id. */
    private String text(int displayId) {
        return display(displayId);
    }

    /** Returns the dialog shown with the tag, its list laid out. */
    private RecyclerView dialogList(String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void calculusPageInsertsDerivativeAndIntegral() {
        press(R.id.btn_symbolic_derivative, R.id.btn_var_x_2, R.id.btn_power, R.id.btn_three);
        assertEquals("d/dx(x^3,x)", text(R.id.display_input));
        press(R.id.btn_equals);
        assertEquals("3\u00d7x^2", text(R.id.display_output));

        press(R.id.btn_clear, R.id.btn_undefined_integral, R.id.btn_two, R.id.btn_multiply, R.id.btn_var_x_2, R.id.btn_equals);
        assertEquals("x^2", text(R.id.display_output));
    }

    @Test
    public void functionListOpensHelpAndInsertsTheFunction() {
        press(R.id.btn_func_list);
        RecyclerView list = dialogList("functions");
        // Of the category menus' functions, those with a help asset, sorted
        assertEquals(4, list.getAdapter().getItemCount());
        TextView factor = (TextView) list.getChildAt(2);
        assertEquals("Factor", factor.getText().toString());
        factor.performLongClick();
        View page = activity.getSupportFragmentManager().findFragmentByTag("functions").getView().findViewById(R.id.scroll_view);
        assertEquals("Factor", ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) page).getChildAt(0)).getChildAt(0)).getText().toString());

        activity.getSupportFragmentManager().findFragmentByTag("functions").getView().findViewById(R.id.btn_back).performClick();
        factor.performClick();
        settle();
        press(R.id.btn_var_x_2, R.id.btn_square, R.id.btn_subtract, R.id.btn_one, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("(\u22121+x)\u00d7(1+x)", text(R.id.display_output));
    }

    @Test
    public void constantKeyInsertsAPickedConstant() {
        press(R.id.btn_two, R.id.btn_constant);
        View row = dialogList("constants").getChildAt(0);
        assertEquals("c", ((TextView) row.findViewById(R.id.txt_symbol)).getText().toString());
        row.performClick();
        settle();
        assertEquals("2c", text(R.id.display_input));
        press(R.id.btn_equals);
        assertEquals("5.99584916\u00d710^8", text(R.id.display_output));
    }

    @Test
    public void convKeyConvertsTheNumberBeforeIt() {
        press(R.id.btn_five, R.id.btn_conversion);
        dialogList("conversions").getChildAt(0).performClick();
        settle();
        press(R.id.btn_equals);
        assertEquals("12.7", text(R.id.display_output));
    }

    @Test
    public void hyperbolicFunctionPickedFromItsPopup() {
        press(R.id.btn_shift, R.id.btn_calc);
        pick(activity.getString(R.string.action_hyperbolic_function));
        pick("cosh");
        press(R.id.btn_zero, R.id.btn_closed_parentheses);
        assertEquals("cosh(0)", text(R.id.display_input));
        press(R.id.btn_equals);
        assertEquals("1", text(R.id.display_output));

        // The hyp key shows the same menu at itself.
        press(R.id.btn_clear, R.id.btn_hyp);
        pick("tanh");
        assertEquals("tanh(", text(R.id.display_input));
    }
}
