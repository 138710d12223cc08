package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.fragments.ResultPopup;

/**
 * The table mode from the launcher activity: Table picked on the mode label, f(x), g(x), Start,
 * End and Step typed on the keyboard, the table read from the grid's titles and cells.
 */
@RunWith(RobolectricTestRunner.class)
public class TableModeTest extends CalcScreenDriver {

    @Before
    public void pickTable() {
        start();
        pickMode(R.string.mode_table);
    }

    /** Types the keys, then =. */
    private void enter(int... ids) {
        press(ids);
        press(R.id.btn_equals);
    }

    /** f(x)=x²+1, g(x)=2×x, Start 1, End 5, and the step's key. */
    private void enterTable(int step) {
        enter(R.id.btn_var_x_2, R.id.btn_square, R.id.btn_add, R.id.btn_one);
        enter(R.id.btn_two, R.id.btn_multiply, R.id.btn_var_x_2);
        enter(R.id.btn_one);
        enter(R.id.btn_five);
        enter(step);
    }

    private ViewGroup grid() {
        return activity.findViewById(R.id.matrix_display_view);
    }

    /** The titles over the columns, then each row's cells, "|" between cells. */
    private List<String> table() {
        List<String> rows = new ArrayList<>();
        for (int r = 0; r < grid().getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid().getChildAt(r);
            StringBuilder cells = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                cells.append(c > 0 ? "|" : "").append(cell instanceof FormulaDisplay
                        ? text(((FormulaDisplay) cell).getExpression()) : ((TextView) cell).getText());
            }
            rows.add(cells.toString());
        }
        return rows;
    }

    private static final String TABLE = "[x|f(x)|g(x), 1|2|2, 2|5|4, 3|10|6, 4|17|8, 5|26|10]";

    @Test
    public void promptsInTurnThenShowsTheTable() {
        assertEquals("TABLE", ((TextView) activity.findViewById(R.id.txt_mode)).getText().toString());
        assertEquals("f(x)=", display(R.id.display_hint));
        enter(R.id.btn_var_x_2, R.id.btn_square, R.id.btn_add, R.id.btn_one);
        assertEquals("g(x)=", display(R.id.display_hint));
        enter(R.id.btn_two, R.id.btn_multiply, R.id.btn_var_x_2);
        assertEquals("Start?", display(R.id.display_hint));
        enter(R.id.btn_one);
        assertEquals("End?", display(R.id.display_hint));
        enter(R.id.btn_five);
        assertEquals("Step?", display(R.id.display_hint));
        enter(R.id.btn_one);
        assertEquals(View.GONE, activity.findViewById(R.id.display_hint).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.container_input).getVisibility());
        assertEquals(TABLE, table().toString());
    }

    @Test
    public void emptyGIsZeroAndANegativeStepRunsDown() {
        enter(R.id.btn_var_x_2, R.id.btn_square);
        enter();
        enter(R.id.btn_five);
        enter(R.id.btn_one);
        enter(R.id.btn_neg, R.id.btn_two);
        assertEquals("[x|f(x)|g(x), 5|25|0, 3|9|0, 1|1|0]", table().toString());
    }

    @Test
    public void tapOnAnFCellShowsItsResultReadablyUnderTheDefaultAndALightTheme() {
        for (String theme : DEFAULT_AND_LIGHT_THEMES) {
            restartUnder(theme);
            pickMode(R.string.mode_table);
            if (theme.isEmpty()) {
                enterTable(R.id.btn_one);
            } else {
                // A new start asks for f(x) again, then offers the entries kept: = takes each.
                enter(R.id.btn_var_x_2, R.id.btn_square, R.id.btn_add, R.id.btn_one);
                press(R.id.btn_equals, R.id.btn_equals, R.id.btn_equals, R.id.btn_equals);
            }
            ((ViewGroup) grid().getChildAt(2)).getChildAt(1).performClick();
            settle();
            assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow() instanceof ResultPopup);
            View content = latestPopup();
            RecyclerView list = content.findViewById(R.id.recycler_view);
            List<String> forms = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                forms.add(text(((FormulaDisplay) list.getChildAt(i).findViewById(R.id.display_output)).getExpression()));
            }
            assertEquals(forms.toString(), "5", forms.get(0));
            assertReadable(textColour(list.getChildAt(0).findViewById(R.id.display_output)), colour(content.getBackground()));
        }
    }

    @Test
    public void clearOnTheTableAsksAgainWithTheStoredEntries() {
        enterTable(R.id.btn_one);
        press(R.id.btn_clear);
        assertEquals("f(x)=", display(R.id.display_hint));
        assertEquals("x^2+1", input());
        for (int i = 0; i < 5; i++) {
            press(R.id.btn_equals);
        }
        assertEquals(TABLE, table().toString());
    }

    @Test
    public void xStoredInComputeModeIsKeptAfterATable() {
        pickMode(R.string.mode_compute);
        // STO, then ALPHA ( that is x.
        press(R.id.btn_seven, R.id.btn_equals, R.id.btn_rcl, R.id.btn_open_parentheses);
        pickMode(R.string.mode_table);
        enterTable(R.id.btn_one);
        assertEquals(TABLE, table().toString());
        pickMode(R.string.mode_compute);
        press(R.id.btn_clear, R.id.btn_var_x_2, R.id.btn_equals);
        assertEquals("7", output());
    }

    @Test
    public void entriesAreKeptWhenTheModeIsLeft() {
        enterTable(R.id.btn_one);
        pickMode(R.string.mode_compute);
        pickMode(R.string.mode_table);
        press(R.id.btn_clear);
        assertEquals("f(x)=", display(R.id.display_hint));
        assertEquals("x^2+1", input());
    }

    @Test
    public void tooManyStepsShowTheOverflowErrorAndNoTable() {
        enterTable(R.id.btn_zero);
        assertEquals("Memory overflow error", output());
        assertEquals(0, grid().getChildCount());

        press(R.id.btn_clear);
        for (int i = 0; i < 4; i++) {
            press(R.id.btn_equals);
        }
        assertEquals("Step?", display(R.id.display_hint));
        press(R.id.btn_delete);
        enter(R.id.btn_one);
        assertEquals(TABLE, table().toString());

        // Start 0, End 201, Step 1: 201 steps.
        press(R.id.btn_clear, R.id.btn_equals, R.id.btn_equals, R.id.btn_delete);
        enter(R.id.btn_zero);
        press(R.id.btn_delete);
        enter(R.id.btn_two, R.id.btn_zero, R.id.btn_one);
        enter();
        assertEquals("Memory overflow error", output());
        assertEquals(View.GONE, grid().getVisibility());
    }

    @Test
    public void aWrongOrClearedEntryStaysAtItsPrompt() {
        enter(R.id.btn_var_x_2, R.id.btn_closed_parentheses);
        assertEquals("f(x)=", display(R.id.display_hint));
        assertTrue(output().length() > 0);

        press(R.id.btn_delete);
        enter();
        assertEquals("g(x)=", display(R.id.display_hint));
        press(R.id.btn_var_x_2, R.id.btn_clear);
        assertEquals("g(x)=", display(R.id.display_hint));
        assertEquals("", input());
    }
}
