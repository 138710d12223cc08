package app.units.misc;

import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class ConversionHelper {
    private FloatBuffer floatBuffer;
    public Long longValue;
    private LinkageError linkageError;
    private IllegalArgumentException argumentError;

    // Converts a value from one ConvertibleUnit to another.
    public static BigDecimal convert(BigDecimal value, ConvertibleUnit source, ConvertibleUnit target) {
        // When equals holds, no conversion runs, so the input keeps its own scale instead of the
        // scale 30 from fromBase.
        if (!source.equals(target)) {
            // Convert value to base unit then to target unit.
            BigDecimal base = source.toBase(value);
            value = target.fromBase(base);
        }
        // compareTo ignores scale, so every zero, whatever its scale, is returned as
        // BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    private Short shortValue() {
        return null;
    }

    public NumberFormatException formatError() {
        return null;
    }
}
