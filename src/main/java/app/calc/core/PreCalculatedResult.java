/*
 * Carries two ready-made expressions, symbolic and numeric, plus a flag choosing which one the
 * inputs, steps, outputs and label show. Nothing is computed here. reduceWith returns a new result
 * with the flag true, and toNumeric returns one with it false, both sharing the same two
 * expressions. The other transformations return null.
 */
package app.calc.core;

import android.content.Context;

import engine.config.EvaluateConfig;
import app.expr.Expression;
import app.settings.Configurable;

import com.solriria.calc.casio.tavern.R;

public class PreCalculatedResult extends CalcResult {

    /**
     * Chooses which expression is shown; only the constructor sets it.
     */
    private boolean isSymbolic;
    private Expression numeric;
    private Expression symbolic;

    public PreCalculatedResult(Expression symbolic, Expression numeric,
                               boolean isSymbolic) {
        this.numeric = numeric;
        this.symbolic = symbolic;
        this.isSymbolic = isSymbolic;
    }

    @Override
    public Expression getInputs() {
        return isSymbolic ? symbolic : numeric;
    }

    @Override
    public Expression getSteps(Configurable configurable) {
        return formatParts(isSymbolic ? symbolic : numeric, configurable);
    }

    @Override
    public Expression getOutputs() {
        return isSymbolic ? symbolic : numeric;
    }

    @Override
    public String getLabel(Context context) {
        if (context == null) {
            // Without a Context the label is the plain word Symbolic or Numeric. With one, the
            // symbolic case uses the fraction string and the numeric case the decimal string.
            return isSymbolic ? "Symbolic" : "Numeric";
        }
        return context.getString(isSymbolic
                ? R.string.output_format_fraction
                : R.string.output_format_decimal);
    }

    @Override
    public OutputResult formatWith(EvaluateConfig config) {
        return null;
    }

    @Override
    public OutputResult reduceWith(EvaluateConfig config) {
        // A new object is built rather than this one being changed, so each instance keeps the
        // flag it was created with.
        return new PreCalculatedResult(symbolic, numeric, true);
    }

    @Override
    public OutputResult simplifyWith(EvaluateConfig config) {
        return null;
    }

    @Override
    public OutputResult expandWith(EvaluateConfig config) {
        return null;
    }

    @Override
    public OutputResult toSymbolic(EvaluateConfig config) {
        return null;
    }

    @Override
    public OutputResult toNumeric(EvaluateConfig config) {
        return new PreCalculatedResult(symbolic, numeric, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals must also agree, and the flag and both expressions must match even though
        // only one of them is shown.
        if (!super.equals(o)) return false;
        PreCalculatedResult that = (PreCalculatedResult) o;
        return isSymbolic == that.isSymbolic &&
                numeric.equals(that.numeric) &&
                symbolic.equals(that.symbolic);
    }

    @Override
    public int hashCode() {
        // The three fields are combined with the usual multiplier of 31, so results that are equal
        // by these fields get equal hashes. A null numeric or symbolic expression throws here, as
        // it does in equals.
        int result = numeric.hashCode();
        result = 31 * result + symbolic.hashCode();
        result = 31 * result + (isSymbolic ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PreCalculatedResult{" +
                "numeric=" + numeric +
                ", symbolic=" + symbolic +
                ", isSymbolic=" + isSymbolic +
                '}';
    }

    @Override
    public boolean isExact() {
        // This reports neither exact nor approximate, whichever expression is selected.
        return false;
    }

    @Override
    public boolean isApproximate() {
        return false;
    }
}
