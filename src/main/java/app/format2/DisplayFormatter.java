/*
 * Turns a calculator number token into an Expression of display tokens in one of several
 * notations. formatValue picks a string formatter from the DisplayFormat together with the
 * precision that notation uses, and formatWithSettings reads those precisions from a Configurable.
 * The resulting string is split into one token per character through glyphFor. Any string with an
 * exponent is instead rebuilt by toDisplayList as mantissa times 10 raised to a superscript
 * exponent. Each static format helper creates a fresh formatter per call, so calls share no state.
 */
package app.format2;

import editor.token.StringToken;
import editor.token.Token;
import math.editor.token.BracketToken;
import math.editor.token.TokenFactory;
import calc.token.DigitTokens;
import calc.token.NumberToken;
import calc.operator.InfixOperatorToken;
import calc.operator.MathConfig;
import app.expr.Expression;
import app.settings.Configurable;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class DisplayFormatter {
    public BufferOverflowException overflowError;

    public static Expression formatValue(NumberToken value, DisplayFormat format,
                                         int sciPrecision, int fixedPrecision, int engPrecision) {
        // Any failure prints the stack trace and returns an Expression holding only the original
        // token. This includes toDecimal failing for a NORMAL value, even though NORMAL formats
        // the text.
        try {
            BigDecimal number = value.toDecimal();

            String formatted;

            switch (format) {
                case NORMAL:
                    formatted = formatExact(value.getText());
                    break;

                case SCI:
                    formatted = formatScientific(number, sciPrecision);
                    break;

                case ENG:
                    formatted = formatEngineering(number, engPrecision);
                    break;

                case ENG_SI:
                    formatted = formatEngSi(number, engPrecision);
                    break;

                case FIXED:
                    formatted = formatFixed(number, fixedPrecision);
                    break;

                default:
                    formatted = value.getText();
            }

            // An 'E' or 'e' anywhere in the output, such as "1.235E4" from SCI, sends it to the
            // exponent layout. Plain results become one token per character.
            if (formatted.contains("E") || formatted.contains("e")) {
                return toDisplayList(formatted);
            }

            Expression result = new Expression();
            appendChars(result, formatted);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
            return new Expression(new Token[]{value});
        }
    }

    public static Expression formatWithSettings(NumberToken value, DisplayFormat format,
                                                Configurable config) {

        // A null config gives 10 for all three precisions. The values are passed to formatValue in
        // sci, fixed, eng order.
        int engPrecision = config != null ? config.getEngPrecision() : 10;
        int fixedPrecision = config != null ? config.getFixedPrecision() : 10;
        int sciPrecision = config != null ? config.getSciPrecision() : 10;

        return formatValue(value, format, sciPrecision, fixedPrecision, engPrecision);
    }

    /**
     * Digits and '.' map to the shared digit tokens. Any other character, such as '-', a comma or
     * an SI prefix letter, becomes a StringToken.
     */
    public static Token glyphFor(char ch) {
        switch (ch) {
            case '0': return DigitTokens.zero();
            case '1': return DigitTokens.one();
            case '2': return DigitTokens.two();
            case '3': return DigitTokens.three();
            case '4': return DigitTokens.four();
            case '5': return DigitTokens.five();
            case '6': return DigitTokens.six();
            case '7': return DigitTokens.seven();
            case '8': return DigitTokens.eight();
            case '9': return DigitTokens.nine();
            case '.': return DigitTokens.decimalPoint();
            default:
                return new StringToken(ch);
        }
    }

    public static String formatFixed(Number number, int decimals) {
        FixedFormatter formatter = new FixedFormatter();
        return formatter.formatFixed(number, decimals);
    }

    public static String formatExact(String number) {
        AutoFormatter formatter = new AutoFormatter();
        return formatter.formatAuto(number);
    }

    private static void appendChars(Expression expr, String text) {
        for (int i = 0; i < text.length(); i++) {
            expr.add(glyphFor(text.charAt(i)));
        }
    }

    private InstantiationError emptyError() {
        return null;
    }

    public static String formatScientific(Number number, int decimals) {
        ScientificFormatter formatter = new ScientificFormatter();
        return formatter.formatScientific(number, decimals);
    }

    public static String formatPlain(String number) {
        ExactFormatter formatter = new ExactFormatter();
        return formatter.formatExact(number);
    }

    public static Expression toDisplayList(String text) {
        Expression expr = new Expression();

        if (!text.contains("E") && !text.contains("e")) {
            appendChars(expr, text);
            return expr;
        }

        String[] pieces = text.split("[Ee]");

        // Exactly two pieces are needed: "1.5E-3" becomes 1.5 × 10 ^ ( -3 ), with '-' as a
        // StringToken. An input like "5E" (split drops the trailing empty piece) or one with two
        // markers falls through to plain characters.
        if (pieces.length == 2) {
            appendChars(expr, pieces[0]);

            expr.add(MathConfig.times());

            expr.add(new NumberToken(Integer.valueOf(10)));

            InfixOperatorToken power = MathConfig.power();
            expr.add(power);

            BracketToken open = TokenFactory.superscriptOpen();
            expr.add(open);

            appendChars(expr, pieces[1]);

            BracketToken close = TokenFactory.superscriptClose();
            expr.add(close);

            // Registers the power operator and the closing bracket with the opening bracket, once
            // all three are already in the expression.
            open.addDependencies(power, close);

            return expr;
        }

        appendChars(expr, text);
        return expr;
    }

    public static String formatEngineering(Number number, int sigDigits) {
        EngineerFormatter formatter = new EngineerFormatter();
        return formatter.formatEng2(number, sigDigits);
    }

    public static String formatEngSi(Number number, int sigDigits) {
        SiFormatter formatter = new SiFormatter();
        return formatter.formatSi(number, sigDigits);
    }

    public Void placeholder() {
        return null;
    }
}
