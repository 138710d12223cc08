package app.format2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.preference.PreferenceManager;

import app.expr.Expression;
import app.settings.AppPreferences;
import calc.token.NumberToken;
import com.solriria.calc.casio.tavern.R;
import editor.token.Token;
import engine.config.AngleMode;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A result shown in the display format and precision that the settings hold, as the decimal
 * format dialog previews it, and the settings read by the evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayFormatSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Chooses a format and precision as the dialog does, then shows the value as the settings say. */
    private String show(double value, DisplayFormat format, int precision) {
        AppPreferences settings = AppPreferences.getInstance(context);
        settings.setDecimalMode(format);
        settings.setDecimalPrecision(format, precision);
        AppPreferences stored = new AppPreferences(context);
        Expression shown = DisplayFormatter.formatWithSettings(new NumberToken(Double.valueOf(value)),
                stored.getDecimalMode(), stored);
        StringBuilder text = new StringBuilder();
        for (Token token : shown) {
            text.append(token.getSymbol());
        }
        return text.toString();
    }

    @Test
    public void resultShowsInTheChosenFormat() {
        assertEquals("1231.12345678911", show(1231.1234567891124, DisplayFormat.NORMAL, 3));
        assertEquals("1231.123", show(1231.1234567891124, DisplayFormat.FIXED, 3));
        assertEquals("1.23×10^3", show(1231.1234567891124, DisplayFormat.SCI, 2));
        assertEquals("1.5×10^6", show(1500000, DisplayFormat.ENG, 2));
    }

    @Test
    public void eachFormatKeepsItsOwnPrecision() {
        AppPreferences settings = AppPreferences.getInstance(context);
        assertEquals(10, settings.getFixedPrecision());
        settings.setDecimalPrecision(DisplayFormat.FIXED, 2);
        settings.setDecimalPrecision(DisplayFormat.SCI, 5);
        settings.setDecimalPrecision(DisplayFormat.ENG_SI, 3);
        assertEquals(2, settings.getFixedPrecision());
        assertEquals(5, settings.getSciPrecision());
        assertEquals(3, settings.getEngPrecision());
    }

    @Test
    public void evaluationReadsTheStoredSettings() {
        assertEquals(ExprForm.SYMBOLIC, EvaluateConfig.createFromContext(context).getCalculateType());
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.key_fraction), "false")
                .putString(context.getString(R.string.pref_key_angle_unit), AngleMode.DEGREE.name())
                .apply();
        EvaluateConfig config = EvaluateConfig.createFromContext(context);
        assertEquals(ExprForm.DECIMAL, config.getCalculateType());
        assertEquals(AngleMode.DEGREE, config.getAngleUnit());
        assertEquals(EvaluateConfig.ROUND_DOWN, config.getRoundingMode());
    }
}
