package app.solve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.graph.GraphActivity;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.graph.GraphListFragment;

/**
 * The solve modes from the launcher activity: the mode picked on the mode label, coefficients
 * typed on the keyboard and kept with =, the result's steps read from the display.
 */
@RunWith(RobolectricTestRunner.class)
public class SolveModeTest extends CalcScreenDriver {

    @Before
    public void startActivity() {
        start();
    }

    /** Types each coefficient (a leading "-" as the (−) key) and keeps it with =. */
    private void coefficients(String... values) {
        for (String value : values) {
            if (value.startsWith("-")) {
                press(R.id.btn_neg);
                value = value.substring(1);
            }
            for (char digit : value.toCharArray()) {
                press(DIGITS[digit - '0']);
            }
            press(R.id.btn_equals);
        }
    }

    private static final int[] DIGITS = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};

    /** Presses = and returns the step shown: its label and its value. */
    private String next() {
        press(R.id.btn_equals);
        return shown();
    }

    private String shown() {
        return input() + " " + output();
    }

    /** Taps the mode label, which shows the chooser anew, and picks the mode with the title. */
    private void mode(String title) {
        PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        press(R.id.txt_mode);
        assertNotSame(before, ShadowPopupMenu.getLatestPopupMenu());
        pick(title);
    }

    /** Presses = for each step of a result and returns the steps shown. */
    private String steps(int count) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < count; i++) {
            shown.append(i == 0 ? shown() : next()).append(i + 1 < count ? "; " : "");
        }
        return shown.toString();
    }

    @Test
    public void quadraticStepsThroughRootsAndVertex() {
        pickMode(R.string.mode_solve_quadratic);
        assertEquals("SOLVE", ((TextView) activity.findViewById(R.id.txt_mode)).getText().toString());
        coefficients("1", "-3", "2");
        press(R.id.btn_equals);
        assertEquals("x1= 1; x2= 2; x-VALUE MINIMUM= 3\u00f72; y-VALUE MINIMUM= -1\u00f74", steps(4));
        press(R.id.btn_equals, R.id.btn_var_x_2, R.id.btn_add, R.id.btn_var_y_2, R.id.btn_equals);
        assertEquals("3", output());

        press(R.id.btn_clear, R.id.btn_clear);
        coefficients("-1", "2", "3");
        press(R.id.btn_equals);
        assertEquals("x1= 3; x2= \u22121; x-VALUE MAXIMUM= 1; y-VALUE MAXIMUM= 4", steps(4));

        press(R.id.btn_clear, R.id.btn_clear);
        coefficients("1", "2", "5");
        press(R.id.btn_equals);
        assertEquals("x1= \u22121\u2212i\u00d72; x2= \u22121+i\u00d72", steps(2));
    }

    @Test
    public void cubicGivesItsThreeRoots() {
        pickMode(R.string.mode_solve_cubic);
        coefficients("1", "-6", "11", "-6");
        press(R.id.btn_equals);
        assertEquals("x1= 1; x2= 2; x3= 3", steps(3));

        // S⇔D acts on the root shown.
        press(R.id.btn_clear, R.id.btn_clear);
        coefficients("1", "0", "0", "1");
        press(R.id.btn_equals, R.id.btn_equals, R.id.btn_s_to_d);
        assertEquals("x2= 0.5+i\u00d70.86602540378", shown());
    }

    @Test
    public void systemsOfTwoThreeAndFourUnknowns() {
        pickMode(R.string.mode_solve_two_unknowns);
        coefficients("2", "1", "5", "1", "-1", "1");
        press(R.id.btn_equals);
        assertEquals("x= 2; y= 1", steps(2));

        mode(activity.getString(R.string.mode_solve_three_unknowns));
        coefficients("1", "1", "1", "6", "1", "-1", "1", "2", "2", "1", "-1", "1");
        press(R.id.btn_equals);
        assertEquals("x= 1; y= 2; z= 3", steps(3));

        pickMode(R.string.mode_solve_four_unknowns);
        coefficients("1", "1", "1", "1", "10", "1", "-1", "0", "0", "-1", "0", "1", "-1", "0", "-1", "0", "0", "1", "-1", "-1");
        press(R.id.btn_equals);
        assertEquals("x= 1; y= 2; z= 3; t= 4", steps(4));
    }

    @Test
    public void systemsWithoutOneSolutionSaySo() {
        pickMode(R.string.mode_solve_two_unknowns);
        coefficients("1", "1", "1", "1", "1", "2");
        press(R.id.btn_equals);
        assertEquals(" No Solution", shown());

        press(R.id.btn_clear, R.id.btn_clear);
        coefficients("1", "1", "1", "2", "2", "2");
        press(R.id.btn_equals);
        assertEquals(" Infinite Solution", shown());

        pickMode(R.string.mode_solve_four_unknowns);
        coefficients("1", "1", "0", "0", "2", "0", "0", "1", "1", "2", "1", "1", "1", "1", "4", "1", "0", "0", "0", "1");
        press(R.id.btn_equals);
        assertEquals(" Infinite Solution", shown());
    }

    @Test
    public void quadraticInequalities() {
        mode("ax\u00b2+bx+c>0");
        coefficients("1", "-3", "2");
        press(R.id.btn_equals);
        assertEquals("x<1||x>2", output());
        assertEquals("Result (press S\u21d4D to see the exact value)", input());

        mode("ax\u00b2+bx+c\u22640");
        coefficients("1", "-3", "2");
        press(R.id.btn_equals);
        assertEquals("1<=x<=2", output());
    }

    @Test
    public void coefficientInErrorIsToldAndCanBeTypedAgain() {
        pickMode(R.string.mode_solve_quadratic);
        press(R.id.btn_one, R.id.btn_add, R.id.btn_equals);
        coefficients("-3", "2");
        press(R.id.btn_equals);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        coefficients("1");
        press(R.id.btn_equals);
        assertEquals("x1= 1", shown());
    }

    @Test
    public void graphKeyHandsThePolynomialOn() throws Exception {
        pickMode(R.string.mode_solve_quadratic);
        coefficients("1", "-3", "2");
        press(R.id.btn_equals, R.id.btn_graph);
        String document = new String(Files.readAllBytes(new File(activity.getFilesDir(), "graph/Solve.xml").toPath()), "UTF-8");
        assertTrue(document, document.contains("<cartesian color=\"-2818048\" function=\"(1)*x^(2)+(-3)*x+(2)\"/>"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Solve.xml", intent.getStringExtra(GraphListFragment.KEY_DOCUMENT_FILE));
    }
}
