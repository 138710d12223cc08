package app.menu2;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.expr.Expression;
import calc.operator.MathConfig;
import editor.token.Token;
import engine.config.EvaluateConfig;
import math.eval.AbstractEvaluator;

/**
 * Complex mode from the launcher activity: i typed with ALPHA ENG, the Conj and Abs keys, the
 * OPTN items of the mode, and an error shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplexModeTest extends CalcScreenDriver {

    @Before
    public void startInComplexMode() {
        start();
        pickMode(R.string.mode_complex);
    }

    /** Types 3+4i) after a function. */
    private void typeThreePlusFourI() {
        press(R.id.btn_three, R.id.btn_add, R.id.btn_four, R.id.btn_alpha, R.id.btn_eng, R.id.btn_closed_parentheses);
    }

    /** Opens OPTN (SHIFT CALC) and picks the item with the title. */
    private void option(String title) {
        press(R.id.btn_shift, R.id.btn_calc);
        pick(title);
    }

    @Test
    public void productOfComplexNumbers() {
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_alpha, R.id.btn_eng,
                R.id.btn_closed_parentheses, R.id.btn_open_parentheses, R.id.btn_three, R.id.btn_subtract,
                R.id.btn_alpha, R.id.btn_eng, R.id.btn_closed_parentheses);
        assertEquals("(1+2i)(3\u2212i)", input());
        press(R.id.btn_equals);
        assertEquals("5+i\u00d75", output());
    }

    @Test
    public void conjugateKeyAndAbs() {
        press(R.id.btn_conjugate);
        typeThreePlusFourI();
        assertEquals("Conjugate(3+4i)", input());
        press(R.id.btn_equals);
        assertEquals("3\u2212i\u00d74", output());

        press(R.id.btn_clear, R.id.btn_shift, R.id.btn_open_parentheses);
        typeThreePlusFourI();
        press(R.id.btn_equals);
        assertEquals("5", output());
    }

    @Test
    public void optionsListTheComplexFunctionsFirst() {
        press(R.id.btn_shift, R.id.btn_calc);
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        String[] titles = {"arg", "conjg", "Re", "Im", "\u25b6r\u2220\u03b8", "\u25b6a+bi",
                activity.getString(R.string.action_eng_symbol), activity.getString(R.string.action_hyperbolic_function)};
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
        pick("arg");
        press(R.id.btn_subtract, R.id.btn_one, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("\u03c0", output());

        press(R.id.btn_clear);
        option("Re");
        typeThreePlusFourI();
        press(R.id.btn_equals);
        assertEquals("3", output());

        press(R.id.btn_clear);
        option("Im");
        typeThreePlusFourI();
        press(R.id.btn_equals);
        assertEquals("4", output());
    }

    @Test
    public void polarAndRectangularFormsLeaveAns() {
        press(R.id.btn_subtract, R.id.btn_two, R.id.btn_equals);
        assertEquals("\u22122", output());
        option("\u25b6r\u2220\u03b8");
        assertEquals("2\u2220\u03c0", output());
        option("\u25b6a+bi");
        assertEquals("\u22122", output());

        press(R.id.btn_ans, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("\u22121", output());
    }

    @Test
    public void errorShowsTheEnginesMessage() {
        String message = null;
        try {
            new AbstractEvaluator.DoubleEvaluator().evaluate(new Expression(new Token[]{MathConfig.times()}), EvaluateConfig.create());
        } catch (RuntimeException e) {
            message = e.getMessage();
        }
        press(R.id.btn_multiply, R.id.btn_equals);
        assertEquals(message, output());

        press(R.id.btn_clear, R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        assertEquals("6", output());
    }
}
