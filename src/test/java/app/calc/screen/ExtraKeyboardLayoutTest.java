package app.calc.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The full keyboard on a phone-sized screen: the main keys keep room for their own labels and
 * show their SHIFT labels on one line, the menu keys show their whole word, and the pages of
 * menu keys above them stay reachable.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ExtraKeyboardLayoutTest extends CalcScreenDriver {

    @Before
    public void startAndLayOut() {
        start();
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2340);
    }

    @Test
    public void multiLabelKeysShowTheirOwnLabelWhole() {
        for (int id : new int[]{R.id.btn_sin, R.id.btn_cos, R.id.btn_open_parentheses, R.id.btn_s_to_d}) {
            ViewGroup key = (ViewGroup) activity.findViewById(id);
            TextView label = (TextView) key.getChildAt(key.getChildCount() - 1);
            TextView shift = (TextView) ((ViewGroup) key.getChildAt(0)).getChildAt(0);
            String name = activity.getResources().getResourceEntryName(id);
            assertTrue(name + " label height " + label.getHeight(), label.getHeight() >= label.getTextSize());
            assertTrue(name + " label bottom " + label.getBottom(), label.getBottom() <= key.getHeight());
            assertEquals(name + " SHIFT label lines", 1, shift.getLineCount());
        }
    }

    @Test
    public void storeKeyShowsStoreRecallAndClear() {
        ViewGroup key = (ViewGroup) activity.findViewById(R.id.btn_rcl);
        ViewGroup top = (ViewGroup) key.getChildAt(0);
        assertEquals("STO", ((TextView) key.getChildAt(1)).getText().toString());
        assertEquals("RCL", ((TextView) top.getChildAt(0)).getText().toString());
        assertEquals("CLR", ((TextView) top.getChildAt(1)).getText().toString());
    }

    @Test
    public void menuKeysShowTheirWholeWord() {
        for (int id : new int[]{R.id.btn_factor_expr, R.id.btn_expand_expr, R.id.btn_simplify_expr}) {
            TextView label = (TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
            String name = activity.getResources().getResourceEntryName(id);
            float width = label.getPaint().measureText(label.getText().toString());
            assertEquals(name + " lines", 1, label.getLineCount());
            assertTrue(name + " text width " + width + " in " + label.getWidth(),
                    width <= label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight());
        }
    }

    @Test
    public void lastMenuRowScrollsIntoViewAndTypes() {
        View key = activity.findViewById(R.id.btn_var_x_2);
        ScrollView pages = (ScrollView) key.getParent().getParent().getParent();
        View row = (View) key.getParent();
        pages.scrollTo(0, row.getTop());
        assertTrue(key.getGlobalVisibleRect(new Rect()));
        press(R.id.btn_var_x_2);
        assertEquals("x", input());
    }
}
