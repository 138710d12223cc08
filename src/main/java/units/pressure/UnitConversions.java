/*
 * Converts a pressure value between two units by way of Pascal: multiply by the source factor,
 * then divide by the target factor at 30 places. The instance members take no part in this static
 * conversion.
 */
package units.pressure;

import java.math.BigDecimal;

public class UnitConversions {
   protected Character symbol;
   public RuntimeException lastError;

   public UnitConversions() {
   }

   private StringBuffer createBuffer() {
      return null;
   }

   public static BigDecimal convertBetween(BigDecimal value, PressureUnit fromUnit, PressureUnit toUnit) {
      BigDecimal convertedValue = value;
      // Identity, not equality: passing the same instance skips the arithmetic and keeps the
      // input's scale, so 1.5 stays 1.5. Distinct instances with equal factors still return scale
      // 30. A null value throws either way.
      if (fromUnit != toUnit) {
         BigDecimal valueInPascal = fromUnit.multiplyByFactor(value);
         convertedValue = toUnit.divideByFactor(valueInPascal);
      }
      // any zero, whatever its scale, becomes plain zero
      return BigDecimal.ZERO.compareTo(convertedValue) == 0 ? BigDecimal.ZERO : convertedValue;
   }

   public ClassCircularityError getCircularity() {
      return null;
   }
}
