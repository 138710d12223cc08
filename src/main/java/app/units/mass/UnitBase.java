/*
 * Converts amounts between two UnitConverter instances by way of their shared base value, and
 * carries a public symbol string.
 */
package app.units.mass;

import java.math.BigDecimal;

public class UnitBase {
   public String symbol;

   // converts through the base unit and normalizes any zero result
   public static BigDecimal convert(
      BigDecimal amount, UnitConverter srcUnit,
      UnitConverter destUnit
      ) {
      // Reference comparison: only the same instance skips conversion, while distinct instances of
      // one class still round through division at scale 30.
      if (srcUnit != destUnit)
      {
         amount=
            destUnit.fromBase(
               srcUnit.toBase(amount)
               );
      }

      // compareTo ignores scale, so a 0E-30 result becomes BigDecimal.ZERO; a null amount throws
      // NullPointerException here.
      return
         BigDecimal.ZERO.compareTo(amount) == 0 ?
            BigDecimal.ZERO : amount;
   }


                   protected BigDecimal defaultValue() {
                           return null;
                       }
private StrictMath scratch;
}
