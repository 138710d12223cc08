/*
 * Token holding a numeric literal as base-10 text plus a parsed value, along with display radix,
 * bit size and rationalize and high-precision flags. updateNumeric parses the text into a
 * BigDecimal for radix 10 or a BigInteger otherwise, on every construction and on setRadix.
 * getSymbol shows the text as-is in base 10 and otherwise reformats the value, masked to the bit
 * size; writeTo and the DataMap constructor save and restore all these fields.
 */
package calc.token;

import app.expr.DataMap;
import app.math.eval.radix.NumberFormat;
import math.token.TokenType;
import editor.token.Token;

import java.io.InvalidClassException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;

public class NumberToken extends Token {

    protected NoSuchMethodError methodError() {
        return null;
    }

    /**
     * Radix changes only the display and the parsed type; bitSize -1 means no fixed width, so
     * radixString uses the full long value.
     */
    private int radix = 10;
    private int bitSize = -1;
    private boolean rationalize = true;
    private boolean highPrecision = false;

    /**
     * text always holds base-10 digits whatever the radix, and numericValue is derived from it.
     */
    private String text;
    private Number numericValue;

    public NumberToken(Number number) {
        this(number, 10);
    }

    public NumberToken(Number number, int radix) {
        // Number.toString gives base-10 text, so new NumberToken(255, 16) stores "255" and shows
        // "ff".
        this(number.toString(), radix);
    }

    public NumberToken(Number number, int radix, int bitSize) {
        this(number.toString(), radix, bitSize);
    }

    public NumberToken(String numText) {
        this(numText, 10);
    }

    public NumberToken(String numText, int radix) {
        this(numText, radix, -1);
    }

    public NumberToken(String numText, int radix, int bitSize) {
        super("", TokenType.NUMBER);

        text = numText;
        this.bitSize = bitSize;

        precedence = 290;

        this.radix = radix;
        // Parsed last, after radix is set, since radix decides between BigDecimal and BigInteger.
        updateNumeric();
    }

    public NumberToken(DataMap dataMap) {
        super(dataMap);
        // These four keys must be present; highPrecision is optional and stays false when absent.
        dataMap.requireKeys("displayRadix", "bitSize", "value", "rationalize");

        radix = dataMap.getInt("displayRadix");
        bitSize = dataMap.getInt("bitSize");

        this.text = dataMap.getString("value");
        rationalize = dataMap.getBoolean("rationalize");

        if(dataMap.containsKey("highPrecision")) {
            highPrecision = dataMap.getBoolean("highPrecision");
        }

        updateNumeric();
    }

    /**
     * Renders radix 2, 8 or 16 at the bit size as unsigned: for -1 at radix 16, bit size 8 gives
     * -1 & 0xFF = 255, "ff"; 32 gives "ffffffff" because Integer.toHexString already reads the int
     * as unsigned; any other size uses the full long, sixteen f's. Other radixes use
     * Long.toString, which keeps the sign, so -5 in radix 3 is "-12". A BigDecimal's fraction is
     * dropped by longValue.
     */
    private String radixString() {
        switch(radix) {
            case 2:
                switch(getBitSize()) {
                    case 8:
                        return Integer.toBinaryString(numericValue.byteValue() & 0xFF); // the bitmask changes the byte to unsigned value
                    case 16:
                        return Integer.toBinaryString(numericValue.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toBinaryString(numericValue.intValue());
                    default:
                        return Long.toBinaryString(numericValue.longValue());
                }
            case 8:
                switch(getBitSize()) {
                    case 8:
                        return Integer.toOctalString(numericValue.byteValue() & 0xFF); // the bitmask changes the byte to unsigned value
                    case 16:
                        return Integer.toOctalString(numericValue.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toOctalString(numericValue.intValue());
                    default:
                        return Long.toOctalString(numericValue.longValue());
                }
            case 16:
                switch(getBitSize()) {
                    case 8:
                        return Integer.toHexString(numericValue.byteValue() & 0xFF); // the bitmask changes the byte to unsigned value
                    case 16:
                        return Integer.toHexString(numericValue.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toHexString(numericValue.intValue());
                    default:
                        return Long.toHexString(numericValue.longValue());
                }
            default:
                return Long.toString(numericValue.longValue(), radix);
        }
    }

    private void updateNumeric() {
        // BigInteger(text) parses base 10, so for any radix but 10 the text must be a whole
        // number; "1.5" at radix 2 throws NumberFormatException.
        numericValue = radix == 10 ? new BigDecimal(text) : new BigInteger(text);
    }

    @Override
    public String getSymbol() {
        return radix == 10 ? text : radixString();
    }

    public String getText() {
        return text;
    }

    /**
     * Unlike getSymbol this ignores bitSize and keeps the sign: a BigDecimal loses its fraction
     * through toBigInteger, so "-2.7" in hex becomes "-2"; letters are upper-cased.
     */
    public String format(NumberFormat format) {
        if(format == NumberFormat.DECIMAL) {
            return text;
        }
        String stringForm = numericValue instanceof BigInteger ?
            ((BigInteger) numericValue).toString(format.radix()) : numericValue instanceof BigDecimal ?
            ((BigDecimal) numericValue).toBigInteger().toString(format.radix()) : new BigInteger(String.valueOf(numericValue)).toString(format.radix());
        return stringForm.toUpperCase();
    }

    /**
     * Does not reparse; it only changes the width radixString uses.
     */
    public void setBitSize(int size) {
        bitSize = size;
    }

    @Override
    public boolean isPostfix() {
        return true;
    }

    @Override
    public void writeTo(DataMap dataMap) {
        super.writeTo(dataMap);
        dataMap.put("value", text);
        dataMap.put("bitSize", bitSize);
        dataMap.put("rationalize", rationalize);
        dataMap.put("displayRadix", radix);
        dataMap.put("highPrecision", highPrecision);
        dataMap.put("tokenClass", "number");
    }

    public void setRationalize(boolean rationalize) {
        this.rationalize = rationalize;
    }

    /**
     * Reparses text, so switching radix can change the value's type or throw for fractional text.
     */
    public void setRadix(int radix) {
        this.radix = radix;
        updateNumeric();
    }

    public void setHighPrecision(boolean highPrecision) {
        this.highPrecision = highPrecision;
    }

    public boolean isRationalize() {
        return rationalize;
    }

    public boolean isHighPrecision() {
        return highPrecision;
    }

    @Override
    public String toString() {
        return format(NumberFormat.DECIMAL);
    }

    public Process process;
    protected InvalidClassException classError;

    public int getBitSize() {
        return bitSize;
    }

    public double doubleValue() {
        return numericValue.doubleValue();
    }

    public BigDecimal decimal;

    protected PrintStream printStream() {
        return null;
    }

    public BigDecimal toDecimal() {
        return numericValue instanceof BigDecimal ? (BigDecimal) numericValue : new BigDecimal(text);
    }

    protected StringBuffer stringBuffer() {
        return null;
    }

    /**
     * BigDecimal.equals compares scale too, so text "1.0" is not one here.
     */
    public boolean isOne() {
        return toDecimal().equals(BigDecimal.ONE);
    }

    public boolean isTwo() {
        return toDecimal().equals(new BigDecimal(2));
    }

    /**
     * compareTo ignores scale, so "0.00" counts as zero, unlike the equals checks above.
     */
    public boolean isZero() {
        return toDecimal().compareTo(BigDecimal.ZERO) == 0;
    }

    protected PrintWriter writer;

}
