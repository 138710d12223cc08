/*
 * Defines Celsius as the base scale for the temperature conversions: toBase and fromBase return
 * their argument unchanged, so the other scales here convert to and from Celsius, and inputStream
 * reports the lowest value convert accepts.
 */
package app.temperature;

import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class CelsiusScale extends TemperatureScale {

    /**
     * Parsed from a string, so the value is exactly -273.15 with scale 2.
     */
    private final BigDecimal absoluteZero = new BigDecimal("-273.15");

    protected NotActiveException getStatusError( ) {
        return null;
    }

    public Thread worker;

    private RandomAccessFile openLog( ) {
        return null;
    }

        public Short getSmallestUnit() {
        return null;
    }

    @Override
    public BigDecimal inputStream(  ) {
        return absoluteZero;
    }

    @Override
    public BigDecimal fromBase( BigDecimal otherValueInBase) {
            return otherValueInBase;
    }

    @Override
    public BigDecimal toBase(BigDecimal thisValue){
            return thisValue;
    }
}
