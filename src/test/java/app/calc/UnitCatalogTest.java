package app.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.converter.ui.UnitCalculator;
import app.expr.Expression;
import app.units.Category;
import app.units.ConversionUnit;
import calc.token.DigitTokens;
import editor.token.Token;
import engine.config.EvaluateConfig;

/**
 * The catalog behind the converter's trim: its categories and units, and conversions between
 * them as the converter computes them.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitCatalogTest {

    private static ConversionUnit unit(String category, String code) {
        for (Category each : UnitCatalog.createCategories()) {
            if (each.getCode().equals(category)) {
                return each.findItemByCode(code);
            }
        }
        throw new AssertionError(category);
    }

    /** Converts the value typed as digits from the source unit to the target unit. */
    private static BigDecimal convert(String digits, ConversionUnit source, ConversionUnit target) {
        Expression input = new Expression();
        for (char digit : digits.toCharArray()) {
            input.add(new Token[]{DigitTokens.zero(), DigitTokens.one(), DigitTokens.two(), DigitTokens.three(), DigitTokens.four(),
                    DigitTokens.five(), DigitTokens.six(), DigitTokens.seven(), DigitTokens.eight(), DigitTokens.nine()}[digit - '0']);
        }
        Expression output = UnitCalculator.convert(input, EvaluateConfig.createFromContext(RuntimeEnvironment.getApplication()), source, target).getOutputs();
        StringBuilder text = new StringBuilder();
        for (Token token : output) {
            text.append(token.getSymbol());
        }
        return new BigDecimal(text.toString());
    }

    @Test
    public void categoriesAndTheirFirstAndLastUnitsAreTheOnesTheTrimKeeps() {
        List<String> codes = new ArrayList<>();
        for (Category category : UnitCatalog.createCategories()) {
            codes.add(category.getCode() + ":" + category.getItems().get(0).getCode() + ".."
                    + category.getItems().get(category.getItems().size() - 1).getCode());
        }
        assertEquals("length:m..km", codes.get(0));
        assertEquals("[temperature:c..f, area:m2..ha, currency:USD..EUR]", codes.subList(codes.size() - 3, codes.size()).toString());
        assertTrue(unit("length", "russia_Verst") != null);
    }

    @Test
    public void hundredCelsiusIsTwoHundredTwelveFahrenheit() {
        assertEquals(0, new BigDecimal("212").compareTo(convert("100", unit("temperature", "c"), unit("temperature", "f"))));
    }

    @Test
    public void twoHectaresAreTwentyThousandSquareMetres() {
        assertEquals(0, new BigDecimal("20000").compareTo(convert("2", unit("area", "ha"), unit("area", "m2"))));
    }

    @Test
    public void unitsAreBoundByFactorNotByClassName() {
        assertEquals(0, new BigDecimal("0.3048").compareTo(convert("1", unit("length", "ft"), unit("length", "m"))));
        assertEquals(0, new BigDecimal("1000").compareTo(convert("1", unit("length", "km"), unit("length", "m"))));
        assertEquals(0, new BigDecimal("1000000").compareTo(convert("1", unit("area", "km2"), unit("area", "m2"))));
        // The Julian year is 365.25 days.
        assertEquals(0, new BigDecimal("365.25").compareTo(convert("1", unit("time", "aj"), unit("time", "d"))));
    }

    /** The pace units flip the value at scale 30 before they scale it: exact to 20 places. */
    @Test
    public void twelveKilometresAnHourAreAPaceOfFiveMinutesAKilometre() {
        assertEquals("5.00000000000000000000", convert("12", unit("speed", "kmph"), unit("speed", "min_km")).setScale(20, RoundingMode.HALF_UP).toPlainString());
        assertEquals("12.00000000000000000000", convert("5", unit("speed", "min_km"), unit("speed", "kmph")).setScale(20, RoundingMode.HALF_UP).toPlainString());
    }
}
