/*
 * Converts a BigDecimal between two AngleUnit objects by passing it through the source's toBase
 * and then the destination's fromBase.
 */
package app.units.angle;

import java.io.CharConversionException;
import java.math.BigDecimal;

public
class
AngleConverter
{
   // converts through the base unit and normalizes any zero result
   public static
   BigDecimal
   convert(
      BigDecimal value, AngleUnit srcUnit,
      AngleUnit destUnit
      )
   {
      // The check compares references, so only the very same instance skips both steps; two
      // separate instances of one unit class still convert.
      if (srcUnit != destUnit)
      {
         value= destUnit.fromBase(
                   srcUnit.toBase(value)
                   );
      }

      // compareTo ignores scale, so a zero such as 0E-30 from a scaled division comes back as
      // plain BigDecimal.ZERO; a null value throws NullPointerException here.
      return
         BigDecimal.ZERO.compareTo(value) == 0 ?
            BigDecimal.ZERO : value;
   }

                protected ClassNotFoundException fallbackUnit;
  public CharConversionException describe() {
        return null;
    }
}
