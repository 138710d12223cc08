/*
 * Holds an exact fraction both as a BigFraction and as an expression built by
 * ExpressionUtils.fromBounds. The constructor also precomputes a mixed-number form when the
 * absolute value is at least 1. expandWith turns the fraction into a decimal through
 * DecimalConverter. simplifyWith offers the mixed form if one exists, and reduceWith returns this.
 */
package app.calc.core;

import android.content.Context;

import engine.config.EvaluateConfig;
import app.formula2.ExpressionUtils;
import calc.token.NumberToken;
import calc.operator.MathConfig;
import app.expr.Expression;

import com.solriria.calc.casio.tavern.R;

import java.io.FilterWriter;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.interfaces.IFraction;

public final class FractionResult extends CalcResult {

    private final Expression fraction;
    private final BigFraction bigFraction;
    private Expression mixedParts;
    public FilterWriter writer;
    private ByteOrder order;
    public InvalidMarkException getMarkError() { return null; }
    private Void nothing() { return null; }
    public FractionResult(BigFraction fraction) {
        this.fraction = ExpressionUtils.fromBounds(fraction);
        this.bigFraction = fraction;
        // This must run in the constructor; otherwise mixedParts stays null and simplifyWith
        // returns null.
        computeMixed(fraction);
    }

    public FractionResult(IFraction fraction) {
        this(fraction.toBigFraction());
    }

    // Splits an improper fraction into its whole part and the remaining proper fraction
    private void computeMixed(BigFraction value) {
        // The sign is removed first so the division below works on a non-negative value; it comes
        // back later as a leading minus token.
        boolean negative = value.compareTo(
            new BigFraction(new BigInteger("0"))
        ) < 0;

        if (negative) {
            value = value.negate();
        }

        BigInteger num = value.getNumerator();
        BigInteger den = value.getDenominator();

        // BigInteger division truncates, so for a non-negative numerator this is the whole part.
        // For example, 7/2 gives 3.
        BigInteger intPart = num.divide(den);

        // Proper fractions have a zero whole part and leave mixedParts null. For example, 1/2
        // gives 0, so there is no mixed form.
        if (intPart.compareTo(BigInteger.ONE) >= 0) {
            // For 7/2 the remainder is 7 - 3×2 = 1, so the tokens read 3 then 1/2. For -7/2 a
            // minus token comes first.
            BigInteger remainder = num.subtract(intPart.multiply(den));

            mixedParts = new Expression();
            if (negative) {
                mixedParts.add(MathConfig.minus());
            }
            mixedParts.add(new NumberToken(intPart));
            // For a whole value such as 4/1, the whole part is 4 and a remainder fraction of 0/1
            // is still appended.
            mixedParts.addAll(ExpressionUtils.fromBounds(new BigFraction(remainder, den)));
        }
    }

    @Override
    public Expression getInputs() {
        return fraction;
    }

    @Override
    public Expression getOutputs() {
        return fraction;
    }

    @Override
    public String toString() {
        return "FractionResult{" +
                "fraction=" + fraction +
                ", bigFraction=" + bigFraction +
                ", mixedFraction=" + mixedParts +
                '}';
    }

    @Override
    public String getLabel(Context context) {
        if (context == null) {
            return "output_format_fraction";
        }
        return context.getString(R.string.output_format_fraction);
    }

    @Override
    public OutputResult expandWith(EvaluateConfig config) {
        return DecimalConverter.fromFraction(bigFraction);
    }

    @Override
    public OutputResult simplifyWith(EvaluateConfig config) {
        if (mixedParts != null) {
            // The plain fraction is passed first and becomes the new result's inputs; the mixed
            // tokens become its outputs.
            return new MixedFractionResult(fraction, mixedParts);
        }
        return null;
    }

    @Override
    public OutputResult reduceWith(EvaluateConfig config) {
        // Returns this same object, so reducing leaves the fraction unchanged.
        return this;
    }

}
