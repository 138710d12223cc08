/*
 * Wraps a single double. Inputs and outputs are each a fresh one-token expression holding that
 * number, and the steps format it with the display settings. formatWith switches the config to
 * decimal form before the superclass runs. reduceWith, simplifyWith and expandWith all return
 * null.
 */
package app.calc.core;

import android.content.Context;

import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import app.format2.DisplayFormat;
import app.format2.DisplayFormatter;
import editor.token.Token;
import calc.token.NumberToken;
import app.expr.Expression;
import app.settings.Configurable;

import com.solriria.calc.casio.tavern.R;

import java.io.FileWriter;

public class DecimalResult extends CalcResult {

    private final double value;
    public String text;

    public DecimalResult(double value) {
        this.value = value;
    }
	public Cloneable getCloneable() { return null; }
	public ExceptionInInitializerError getErrorType() { return null; }
	private IllegalStateException getError() { return null; }
	public FileWriter getWriter() { return null; }

    @Override
    public Expression getOutputs() {
        // A new Expression is built on every call, so a caller that changes the returned one
        // doesn't affect later calls.
        return new Expression(new Token[]{new NumberToken(value)});
    }

    @Override
    public Expression getSteps(Configurable configurable) {
        return DisplayFormatter.formatWithSettings(new NumberToken(value), DisplayFormat.NORMAL, configurable);
    }

    @Override
    public String getLabel(Context context) {
        // With no Context, the resource key name is returned as the label instead of a looked-up
        // string.
        if (context == null) return "output_format_decimal";
        return context.getString(R.string.output_format_decimal);
    }

    @Override
    public OutputResult formatWith(EvaluateConfig config) {
        // This changes the caller's config object to decimal form before the superclass uses it.
        config.setCalculateType(ExprForm.DECIMAL);
        return super.formatWith(config);
    }

    @Override
    public Expression getInputs() {
        return new Expression(new Token[]{new NumberToken(value)});
    }

    @Override
    public OutputResult reduceWith(EvaluateConfig config) {
        // Returns null, so a plain decimal offers no reduced form; simplifyWith and expandWith
        // below do the same.
        return null;
    }

    @Override
    public OutputResult simplifyWith(EvaluateConfig config) {
        return null;
    }

    @Override
    public OutputResult expandWith(EvaluateConfig config) {
        return null;
    }
}
