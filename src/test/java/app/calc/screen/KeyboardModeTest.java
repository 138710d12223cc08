package app.calc.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.MainActivity;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.menu2.BaseCalcFragment;
import app.menu2.Calculator;
import editor.token.Token;

/**
 * The SHIFT and ALPHA modes of the full keyboard, from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardModeTest {

    @Test
    public void shiftAndAlphaLastOneKeyAndASecondPressCancelsThem() {
        Calculator.getInstance().setMode(new BaseCalcFragment());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        press(activity, R.id.btn_sin);
        String sin = input(activity);
        press(activity, R.id.btn_clear, R.id.btn_shift, R.id.btn_sin);
        String arcSin = input(activity);
        // SHIFT changed what sin enters for one key only.
        press(activity, R.id.btn_sin);
        assertEquals(arcSin + sin, input(activity));

        // A second SHIFT cancels it; ALPHA turns ")" into Y for one key.
        press(activity, R.id.btn_clear, R.id.btn_shift, R.id.btn_shift, R.id.btn_sin,
                R.id.btn_alpha, R.id.btn_closed_parentheses, R.id.btn_closed_parentheses);
        assertEquals(sin + "y)", input(activity));
    }

    private static void press(MainActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String input(MainActivity activity) {
        StringBuilder builder = new StringBuilder();
        for (Token token : ((FormulaDisplay) activity.findViewById(R.id.display_input)).getExpression()) {
            builder.append(token.getSymbol());
        }
        return builder.toString();
    }
}
