/*
 * Holds a mixed-number result as two expressions. The first is returned as inputs and the second
 * as outputs, and the result is labeled as a mixed fraction.
 */
package app.calc.core;

import android.content.Context;

import app.expr.Expression;

import com.solriria.calc.casio.tavern.R;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;

public class MixedFractionResult extends CalcResult {

    public ProcessBuilder builder;
    private final Expression wholeParts;
    private final Expression fractionParts;
    private BigInteger integer;
    private BigDecimal decimal;
    private PrintWriter getWriter() { return null; }
	protected MappedByteBuffer getBuffer() { return null; }
	public RuntimeException getRuntimeError() { return null; }

    /**
     * This constructor is package-private. FractionResult.simplifyWith calls it with the plain
     * fraction first and the whole-plus-fraction tokens second. Both expressions are stored as
     * given, not copied.
     */
    MixedFractionResult(Expression wholeParts, Expression fractionParts) {
        this.wholeParts = wholeParts;
        this.fractionParts = fractionParts;
    }

    @Override
    public Expression getInputs() {
        return wholeParts;
    }

    @Override
    public Expression getOutputs() {
        return fractionParts;
    }

    @Override
    public String getLabel(Context context) {
        // With no Context, the resource key name is returned as the label.
        if (context == null) {
            return "output_format_mixed_fraction";
        }
        return context.getString(R.string.output_format_mixed_fraction);
    }
}
