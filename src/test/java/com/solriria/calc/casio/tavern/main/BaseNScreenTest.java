package com.solriria.calc.casio.tavern.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.PopupMenu;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * BASE-N, picked at the mode label, from the launcher activity: keys clicked on the keyboard, the
 * input, the output and the base hint read from the display.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNScreenTest extends CalcScreenDriver {

    @Before
    public void startBaseN() {
        start();
        pickMode(R.string.mode_base_n);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertShows(String input, String output) {
        assertTrue(input + " / " + input(), input.equalsIgnoreCase(input()));
        assertTrue(output + " / " + output(), output.equalsIgnoreCase(output()));
    }

    @Test
    public void pickedAtTheLabelItAdds() {
        assertEquals("BASE", text(R.id.txt_mode));
        assertEquals("DECIMAL(32 bits)", text(R.id.display_hint));
        press(R.id.btn_one, R.id.btn_zero, R.id.btn_add, R.id.btn_five, R.id.btn_equals);
        assertEquals("15", output());
    }

    @Test
    public void baseKeysWriteTheInputInTheirBase() {
        press(R.id.btn_two, R.id.btn_five, R.id.btn_five, R.id.btn_power);
        assertShows("FF", "FF");
        assertEquals("HEXADECIMAL(32 bits)", text(R.id.display_hint));
        press(R.id.btn_log10);
        assertShows("11111111", "11111111");
        press(R.id.btn_two);
        assertShows("11111111", "11111111");
        assertNull(ShadowToast.getLatestToast());
        press(R.id.btn_ln);
        assertShows("377", "377");
        press(R.id.btn_square);
        assertShows("255", "255");
    }

    @Test
    public void hexDigitsOnlyInHex() {
        press(R.id.btn_power, R.id.btn_tan, R.id.btn_tan, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertShows("FF+1", "100");
        // A digit after a result starts a new input.
        press(R.id.btn_tan);
        assertEquals("F", input());
        press(R.id.btn_clear, R.id.btn_square, R.id.btn_one, R.id.btn_sin);
        assertEquals("1", input());
    }

    @Test
    public void shiftOneWrapsAtEightBits() {
        press(R.id.btn_shift, R.id.btn_one);
        assertEquals("DECIMAL(8 bits)", text(R.id.display_hint));
        press(R.id.btn_one, R.id.btn_two, R.id.btn_seven, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("-128", output());
        press(R.id.btn_power);
        assertShows("7F+1", "80");
    }

    @Test
    public void optnInsertsBitwiseOperators() {
        press(R.id.btn_shift, R.id.btn_calc);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(12, menu.getMenu().size());
        assertEquals(R.id.btn_bit_neg, menu.getMenu().getItem(0).getItemId());
        assertEquals("RotateRight", menu.getMenu().getItem(11).getTitle().toString());

        assertBitwise("8", "and", R.id.btn_one, R.id.btn_two);
        assertBitwise("14", "or", R.id.btn_one, R.id.btn_two);
        assertBitwise("6", "xor", R.id.btn_one, R.id.btn_two);
        assertBitwise("16", "<<", R.id.btn_one);
        press(R.id.btn_clear, R.id.btn_shift, R.id.btn_calc);
        pick("not");
        press(R.id.btn_zero, R.id.btn_equals);
        assertEquals("-1", output());
        press(R.id.btn_clear, R.id.btn_shift, R.id.btn_calc);
        pick("BitCount");
        press(R.id.btn_two, R.id.btn_five, R.id.btn_five, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("8", output());
    }

    /** Types the left operand, the operator from OPTN, then 10 (or 4 after <<) and =. */
    private void assertBitwise(String result, String operator, int... left) {
        press(R.id.btn_clear);
        press(left);
        press(R.id.btn_shift, R.id.btn_calc);
        pick(operator);
        if (operator.equals("<<")) {
            press(R.id.btn_four);
        } else {
            press(R.id.btn_one, R.id.btn_zero);
        }
        press(R.id.btn_equals);
        assertEquals(operator, result, output());
    }

    @Test
    public void divisionByZeroShowsTheErrorAndTheNextInputComputes() {
        press(R.id.btn_one, R.id.btn_divied, R.id.btn_zero, R.id.btn_equals);
        assertEquals("/ by zero", output());
        press(R.id.btn_clear, R.id.btn_seven, R.id.btn_divied, R.id.btn_two, R.id.btn_equals);
        assertEquals("3", output());
    }

    @Test
    public void upBringsBackTheHistory() {
        press(R.id.btn_five, R.id.btn_add, R.id.btn_three, R.id.btn_equals, R.id.btn_clear,
                R.id.btn_one, R.id.btn_zero, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals, R.id.btn_clear);
        press(R.id.btn_up);
        assertShows("5+3", "8");
    }

    @Test
    public void baseAndWidthOutliveRecreationAndModeSwitch() {
        press(R.id.btn_power, R.id.btn_shift, R.id.btn_one);
        controller.recreate();
        activity = controller.get();
        settle();
        assertEquals("BASE", text(R.id.txt_mode));
        assertEquals("HEXADECIMAL(8 bits)", text(R.id.display_hint));

        pickMode(R.string.mode_compute);
        assertEquals("MATH", text(R.id.txt_mode));
        // The keys 1 to 4 type digits again outside BASE-N.
        press(R.id.btn_one, R.id.btn_add, R.id.btn_four, R.id.btn_equals);
        assertEquals("5", output());
        pickMode(R.string.mode_base_n);
        assertEquals("BASE", text(R.id.txt_mode));
        assertEquals("HEXADECIMAL(8 bits)", text(R.id.display_hint));
    }
}
