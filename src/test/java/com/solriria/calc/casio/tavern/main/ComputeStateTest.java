package com.solriria.calc.casio.tavern.main;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;

import com.solriria.calc.casio.tavern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * History, saved state, memory keys and the SHIFT/ALPHA indicators of the compute mode, from the
 * launcher activity with clicks on the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ComputeStateTest extends CalcScreenDriver {

    private void useSimpleKeyboard() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KEY_KEYBOARD_LAYOUT", false).commit();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void evaluate(int... keys) throws InterruptedException {
        press(keys);
        press(R.id.btn_equals);
        // Entries are named by their time in ms.
        Thread.sleep(5);
    }

    @Test
    public void upAndDownBringBackEarlierExpressions() throws InterruptedException {
        start();
        evaluate(R.id.btn_one, R.id.btn_add, R.id.btn_one);
        evaluate(R.id.btn_two, R.id.btn_add, R.id.btn_two);
        evaluate(R.id.btn_three, R.id.btn_add, R.id.btn_three);

        press(R.id.btn_up);
        assertEquals("2+2", input());
        assertEquals("4", output());
        press(R.id.btn_up);
        assertEquals("1+1", input());
        press(R.id.btn_down);
        assertEquals("2+2", input());

        // A recalled expression is edited again after DEL.
        press(R.id.btn_delete, R.id.btn_delete, R.id.btn_five, R.id.btn_equals);
        assertEquals("7", output());
    }

    @Test
    public void ansVariableAndDisplaySurviveRecreateAndRestart() throws InterruptedException {
        useSimpleKeyboard();
        start();
        evaluate(R.id.btn_six, R.id.btn_multiply, R.id.btn_seven);
        press(R.id.btn_m_plus);

        controller.recreate();
        activity = controller.get();
        assertEquals("6\u00d77", input());
        assertEquals("42", output());
        press(R.id.btn_ans, R.id.btn_add, R.id.btn_m_recall, R.id.btn_equals);
        assertEquals("84", output());

        controller.pause().stop().destroy();
        newProcess();
        start();
        assertEquals("Ans+m", input());
        assertEquals("84", output());
        press(R.id.btn_clear, R.id.btn_ans, R.id.btn_add, R.id.btn_m_recall, R.id.btn_equals);
        assertEquals("126", output());
    }

    @Test
    public void memoryKeysOfTheSimpleKeyboard() {
        useSimpleKeyboard();
        start();
        press(R.id.btn_five, R.id.btn_m_plus);
        assertEquals(true, shown(R.id.txt_m_value));
        press(R.id.btn_clear, R.id.btn_three, R.id.btn_m_plus, R.id.btn_clear, R.id.btn_one, R.id.btn_m_minus);
        press(R.id.btn_clear, R.id.btn_m_recall, R.id.btn_equals);
        assertEquals("7", output());

        press(R.id.btn_m_clear, R.id.btn_clear, R.id.btn_m_recall, R.id.btn_equals);
        assertEquals("0", output());
    }

    @Test
    public void shiftAndAlphaIndicatorsFollowTheKeyboard() {
        start();
        assertEquals(false, shown(R.id.txt_status_shift));
        press(R.id.btn_shift);
        assertEquals(true, shown(R.id.txt_status_shift));
        press(R.id.btn_alpha);
        assertEquals(false, shown(R.id.txt_status_shift));
        assertEquals(true, shown(R.id.txt_status_alpha));
        press(R.id.btn_two);
        assertEquals(false, shown(R.id.txt_status_alpha));
    }
}
