/*
 * Converts a temperature between two scales through the Celsius base. It rejects values below the
 * source scale's lowest value, maps the value to Celsius with toBase, then maps it out with the
 * target's fromBase.
 */
package app.temperature;

import app.currency.error.ConversionException;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public class TemperatureConverter {

        private VirtualMachineError converterError;

        protected CharBuffer buildBuffer() {
                return null;
        }

        public static BigDecimal convert(BigDecimal value,
                                             TemperatureScale fromUnit,
                                             TemperatureScale toUnit) {
           // A value equal to the lowest value passes; only values strictly below it throw.
           if (value.compareTo(fromUnit.inputStream()) < 0) {
                                throw new ConversionException(-3);
                 }

                 BigDecimal valueInBaseUnits = fromUnit.toBase(value);
                 BigDecimal convertedValue = toUnit.fromBase(valueInBaseUnits);
                 // A zero result is returned without its scale
                 if (BigDecimal.ZERO.compareTo(convertedValue)==0){
                         convertedValue=BigDecimal.ZERO;
                 }
             return convertedValue;
        }
    }
