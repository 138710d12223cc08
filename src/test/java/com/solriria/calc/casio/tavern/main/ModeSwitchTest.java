package com.solriria.calc.casio.tavern.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.menu2.Calculator;
import app.menu2.ComplexMenuFragment;
import calc.fragment.ComplexDisplayFragment;
import calc.fragment.ComputeDisplayFragment;

/**
 * The mode label of the calculator screen as its MODE key, from the launcher activity: the
 * chooser, the mode kept over a recreation, the history of each mode, and the CALC prompt that
 * keeps the key.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeSwitchTest extends CalcScreenDriver {

    @Before
    public void startActivity() {
        start();
    }

    /** Returns the mode label of the status line. */
    private String label() {
        return ((TextView) activity.findViewById(R.id.txt_mode)).getText().toString();
    }

    /** Returns the fragment that shows the display. */
    private Fragment shownDisplay() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.display_container);
    }

    @Test
    public void labelOffersEachMode() {
        assertEquals("MATH", label());
        press(R.id.txt_mode);
        PopupMenu chooser = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(16, chooser.getMenu().size());
        assertEquals("Calculate", chooser.getMenu().getItem(0).getTitle().toString());
        assertEquals("Complex", chooser.getMenu().getItem(1).getTitle().toString());
        assertEquals("Base-N", chooser.getMenu().getItem(2).getTitle().toString());
        assertEquals("Matrix", chooser.getMenu().getItem(3).getTitle().toString());
        assertEquals("Vector", chooser.getMenu().getItem(4).getTitle().toString());
        assertEquals("Statistics", chooser.getMenu().getItem(5).getTitle().toString());
        assertEquals("Table", chooser.getMenu().getItem(6).getTitle().toString());

        pick("Complex");
        assertEquals("CMPLX", label());
        assertEquals("ComplexDisplayFragment", shownDisplay().getTag());
        assertTrue(shownDisplay() instanceof ComplexDisplayFragment);
        assertTrue(Calculator.getInstance().getCurrentCallback() instanceof ComplexMenuFragment);

        pickMode(R.string.mode_compute);
        assertEquals("MATH", label());
        assertEquals(ComputeDisplayFragment.class, shownDisplay().getClass());
    }

    @Test
    public void complexModeOutlivesRecreationAndKeepsItsHistory() {
        pickMode(R.string.mode_complex);
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_alpha, R.id.btn_eng,
                R.id.btn_closed_parentheses, R.id.btn_open_parentheses, R.id.btn_three, R.id.btn_subtract,
                R.id.btn_alpha, R.id.btn_eng, R.id.btn_closed_parentheses, R.id.btn_equals);

        controller.recreate();
        activity = controller.get();
        settle();
        assertEquals("CMPLX", label());
        assertTrue(shownDisplay() instanceof ComplexDisplayFragment);

        // The compute display takes over the input that the complex display saved.
        pickMode(R.string.mode_compute);
        assertEquals("(1+2i)(3\u2212i)", input());
        press(R.id.btn_clear, R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_equals);
        assertEquals("5", output());

        pickMode(R.string.mode_complex);
        press(R.id.btn_clear, R.id.btn_up);
        assertEquals("(1+2i)(3\u2212i)", input());
    }

    @Test
    public void calcPromptKeepsTheModeKey() {
        // ALPHA ( is x.
        press(R.id.btn_alpha, R.id.btn_open_parentheses, R.id.btn_add, R.id.btn_one, R.id.btn_calc);
        assertEquals("x=?", input());
        PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        press(R.id.txt_mode);
        assertSame(before, ShadowPopupMenu.getLatestPopupMenu());

        press(R.id.btn_two, R.id.btn_equals);
        assertEquals("3", output());
    }
}
