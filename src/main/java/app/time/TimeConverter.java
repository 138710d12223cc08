/*
 * Converts a duration between two TimeUnits through seconds: toSeconds on the source, then
 * fromSeconds on the target. Unlike temperature conversion, it applies no lower bound.
 */
package app.time;

import java.io.SequenceInputStream;
import java.math.BigDecimal;

public class TimeConverter {
        protected NoSuchFieldException lastError;

        protected SequenceInputStream stream;

        public static BigDecimal convert(BigDecimal value,
                                             TimeUnit fromUnit,
                                             TimeUnit toUnit) {
            BigDecimal valueInSeconds = fromUnit.toSeconds(value);
            BigDecimal convertedValue = toUnit.fromSeconds(valueInSeconds);
            // A zero result is returned without its scale
            if (BigDecimal.ZERO.compareTo(convertedValue)==0){
               convertedValue=BigDecimal.ZERO;
            }
             return convertedValue;
        }
    }
