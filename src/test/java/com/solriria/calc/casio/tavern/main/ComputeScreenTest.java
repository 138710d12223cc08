package com.solriria.calc.casio.tavern.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.conversion.ConverterActivity;
import com.solriria.calc.casio.tavern.formulas.FormulasActivity;
import com.solriria.calc.casio.tavern.premium.PremiumActivity;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;
import com.solriria.calc.casio.tavern.view.display.MathDisplayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.display.formula.view.FormulaView;
import app.expr.Expression;
import calc.operator.MathConfig;
import app.menu2.Calculator;
import engine.config.EvaluateConfig;
import math.eval.AbstractEvaluator;
import math.token.TokenType;

/**
 * The compute mode from the launcher activity: keys clicked on the keyboard, results read from the
 * display.
 */
@RunWith(RobolectricTestRunner.class)
public class ComputeScreenTest extends CalcScreenDriver {

    @Before
    public void startActivity() {
        start();
    }

    private int cursor() {
        return Calculator.getDisplay().getCursorIndex();
    }

    @Test
    public void typedExpressionEvaluatesAndNextUsesAns() {
        assertEquals("MATH", ((TextView) activity.findViewById(R.id.txt_mode)).getText().toString());
        press(R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_multiply, R.id.btn_four, R.id.btn_equals);
        assertEquals("14", output());

        // An operator right after a result continues from Ans.
        press(R.id.btn_subtract, R.id.btn_four, R.id.btn_equals);
        assertEquals("10", output());
        press(R.id.btn_ans, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("20", output());
    }

    @Test
    public void deleteClearAndCursorEditTheInput() {
        press(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_delete);
        assertEquals("12", input());

        // Left twice puts the cursor before 1; a digit typed there goes in front.
        press(R.id.btn_left, R.id.btn_left);
        assertEquals(0, cursor());
        press(R.id.btn_nine);
        assertEquals("912", input());
        press(R.id.btn_right, R.id.btn_add);
        assertEquals("91+2", input());
        press(R.id.btn_equals);
        assertEquals("93", output());

        press(R.id.btn_clear);
        assertEquals("", input());
        assertEquals("", output());
    }

    @Test
    public void errorShowsEngineMessageAndCalculatorGoesOn() {
        String expected = null;
        try {
            new AbstractEvaluator.DoubleEvaluator().evaluate(new Expression(MathConfig.times()), EvaluateConfig.create());
        } catch (Exception e) {
            expected = e.getMessage();
        }
        assertNotNull(expected);

        press(R.id.btn_multiply, R.id.btn_equals);
        assertEquals(expected, output());

        press(R.id.btn_clear, R.id.btn_two, R.id.btn_multiply, R.id.btn_seven, R.id.btn_equals);
        assertEquals("14", output());
    }

    @Test
    public void sToDSwitchesFractionAndDecimal() {
        press(R.id.btn_one, R.id.btn_divied, R.id.btn_three, R.id.btn_equals);
        assertEquals("1\u00f73", output());
        press(R.id.btn_s_to_d);
        assertTrue(output().startsWith("0.3333"));
        press(R.id.btn_s_to_d);
        assertEquals("1\u00f73", output());
    }

    @Test
    public void fixFormatsDecimalsWhileAFractionKeepsItsForm() {
        openSettings();
        decimalFormat("Fix", 3);
        back();
        press(R.id.btn_seven, R.id.btn_divied, R.id.btn_three, R.id.btn_equals);
        assertEquals("7\u00f73", output());
        press(R.id.btn_s_to_d);
        assertEquals("2.3333", output());
        press(R.id.btn_two, R.id.btn_decimal_separator, R.id.btn_seven, R.id.btn_one, R.id.btn_eight, R.id.btn_two,
                R.id.btn_eight, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        assertEquals("8.1548", output());
        press(R.id.btn_sqrt, R.id.btn_one, R.id.btn_eight, R.id.btn_equals);
        assertFalse(output(), output().contains("."));
    }

    @Test
    public void rootResultDrawsTheRootSign() {
        press(R.id.btn_sqrt, R.id.btn_one, R.id.btn_eight, R.id.btn_equals);
        FormulaView drawn = ((FormulaDisplay) activity.findViewById(R.id.display_output)).getFormulaView();
        Expression shown = drawn.getExpression();
        assertEquals(TokenType.B_SQRT_OPEN, shown.get(shown.size() - 3).getType());
        assertEquals("2", shown.get(shown.size() - 2).getSymbol());
        assertEquals(TokenType.B_SQRT_CLOSE, shown.get(shown.size() - 1).getType());
        assertTrue(output(), output().startsWith("3\u00d7") && !output().contains("Sqrt"));
        // The root sign is drawn: the line is wider than the same tokens without the root bracket.
        FormulaView plain = new FormulaView(activity);
        plain.setTextSize(drawn.getTextSize());
        Expression withoutRoot = shown.subExpression(0, shown.size() - 3);
        withoutRoot.add(shown.get(shown.size() - 2));
        plain.setExpression(withoutRoot);
        assertTrue(drawn.getContentWidth() > plain.getContentWidth());

        press(R.id.btn_sqrt, R.id.btn_four, R.id.btn_nine, R.id.btn_equals);
        assertEquals("7", output());
    }

    @Test
    public void displayButtonsStartTheirScreens() {
        assertStarts(R.id.btn_setting, SettingsActivity.class);
        assertStarts(R.id.btn_unit_converter, ConverterActivity.class);
        assertStarts(R.id.btn_math_formulas, FormulasActivity.class);
        assertStarts(R.id.btn_upgrade_small, PremiumActivity.class);
    }

    private void assertStarts(int buttonId, Class<?> screen) {
        activity.findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue(activity.getPackageManager().resolveActivity(intent, 0) != null);
    }

    @Test
    public void zoomInGrowsTheInputAgainAfterZoomingFarOut() {
        FormulaView input = ((MathDisplayView) activity.findViewById(R.id.display_input)).getFormulaView();
        // 20sp shrinks to 18, 16, 14, 12, 10, then 9.
        for (int i = 0; i < 6; i++) {
            press(R.id.btn_zoom_out);
        }
        float nine = input.getTextSize();
        press(R.id.btn_zoom_in);
        assertEquals(nine * 10 / 9, input.getTextSize(), 0.01f);
    }
}
