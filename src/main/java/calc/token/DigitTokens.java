/*
 * Factory for digit tokens and restorer of saved digit and number tokens. Every factory call
 * returns a new DigitToken whose display symbol and machine digit are the same character, with its
 * own token type for 0 to 9, A to F and the decimal separator. fromData dispatches on the saved
 * class tag rather than on the token type.
 */
package calc.token;

import app.expr.DataMap;
import math.token.TokenType;
import editor.token.Token;

import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.math.BigInteger;

public class DigitTokens {

    private InputStreamReader openReader() {
        return null;
    }

    protected BigInteger toBigInteger() {
        return null;
    }

    public BigInteger integerValue;
    protected CloneNotSupportedException cloneError() {
        return null;
    }

    /**
     * Private constructor; callers use the static methods.
     */
    private DigitTokens() {
    }

    public static DigitToken one() {
        return new DigitToken("1", TokenType.DIGIT_1);
    }

    /**
     * Ignores tokenType and matches the "tokenClass" value that DigitToken and NumberToken write:
     * "digit" gives a DigitToken and "number" a NumberToken. The tag is null-checked first because
     * a switch on a null String throws NullPointerException; a missing tag or any other value
     * returns null.
     */
    public static Token fromData(TokenType tokenType, DataMap dataMap) {
        String tokenClassName = dataMap.getString("tokenClass");
        if(tokenClassName != null) {
            switch(tokenClassName) {
                case "digit":
                    return new DigitToken(dataMap);
                case "number":
                    return new NumberToken(dataMap);
            }
        }
        return null;
    }

    public FilterWriter openWriter() {
        return null;
    }

    public static DigitToken two() {
        return new DigitToken("2", TokenType.DIGIT_2);
    }

    public static DigitToken three() {
        return new DigitToken("3", TokenType.DIGIT_3);
    }

    public static DigitToken four() {
        return new DigitToken("4", TokenType.DIGIT_4);
    }

    public static DigitToken five() {
        return new DigitToken("5", TokenType.DIGIT_5);
    }

    public static DigitToken six() {
        return new DigitToken("6", TokenType.DIGIT_6);
    }

    public static DigitToken seven() {
        return new DigitToken("7", TokenType.DIGIT_7);
    }

    public static DigitToken eight() {
        return new DigitToken("8", TokenType.DIGIT_8);
    }

    public static DigitToken nine() {
        return new DigitToken("9", TokenType.DIGIT_9);
    }

    public static DigitToken zero() {
        return new DigitToken("0", TokenType.DIGIT_0);
    }

    public static DigitToken decimalPoint() {
        // Passes "." as both symbols explicitly, giving the same result as the two-argument form,
        // with type DECIMAL_SEPARATOR.
        return new DigitToken(".", ".", TokenType.DECIMAL_SEPARATOR);
    }

    public static DigitToken digitA() {
        return new DigitToken("A", TokenType.DIGIT_A);
    }

    public static DigitToken digitB() {
        return new DigitToken("B", TokenType.DIGIT_B);
    }

    public static DigitToken digitC() {
        return new DigitToken("C", TokenType.DIGIT_C);
    }

    public static DigitToken digitD() {
        return new DigitToken("D", TokenType.DIGIT_D);
    }

    public static DigitToken digitE() {
        return new DigitToken("E", TokenType.DIGIT_E);
    }

    public static DigitToken digitF() {
        return new DigitToken("F", TokenType.DIGIT_F);
    }

}
