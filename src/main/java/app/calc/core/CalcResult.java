package app.calc.core;

import android.content.Context;

import app.expr.Expression;
import app.format2.DisplayFormat;
import app.format2.DisplayFormatter;
import app.settings.Configurable;
import app.settings.SettingsBase;
import calc.token.NumberToken;
import editor.token.Token;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import math.eval.MathEngine;
import math.token.TokenType;

/**
 * Base of every result. Subclasses give the inputs and outputs as tokens; the steps show the
 * outputs with each number of a decimal value formatted by the display settings, and the other forms are worked out
 * again from the inputs.
 */
public abstract class CalcResult implements OutputResult {

    @Override
    public abstract Expression getInputs();

    @Override
    public abstract Expression getOutputs();

    /**
     * Returns the outputs with every number token formatted by the settings.
     */
    @Override
    public Expression getSteps(Configurable configurable) {
        return formatParts(getOutputs(), configurable);
    }

    /**
     * Returns the steps for display settings that are also Configurable, the plain outputs
     * otherwise.
     */
    @Override
    public Expression format(SettingsBase settings) {
        return getSteps(settings instanceof Configurable ? (Configurable) settings : null);
    }

    /**
     * Replaces each number token of parts by its display tokens, in the display format the
     * settings choose (NORMAL without settings); other tokens are kept. The format is for decimal
     * values: parts that hold a ÷ or a root, an exact form, keep their numbers as they are.
     */
    protected Expression formatParts(Expression parts, Configurable configurable) {
        DisplayFormat format = configurable instanceof SettingsBase ? ((SettingsBase) configurable).getDisplayMode() : DisplayFormat.NORMAL;
        boolean exact = false;
        for (Token token : parts) {
            exact |= token.getType() == TokenType.OPERATOR_DIV || token.getType() == TokenType.B_SQRT_OPEN;
        }
        Expression result = new Expression();
        for (Token token : parts) {
            if (token instanceof NumberToken && !exact) {
                result.addAll(DisplayFormatter.formatWithSettings((NumberToken) token, format, configurable));
            } else {
                result.add(token);
            }
        }
        return result;
    }

    /**
     * Results carry no label of their own unless a subclass names its form.
     */
    @Override
    public String getLabel(Context context) {
        return "";
    }

    /**
     * Evaluates the inputs again with the given config.
     */
    @Override
    public OutputResult formatWith(EvaluateConfig config) {
        return MathEngine.toOutput(getInputs(), config);
    }

    @Override
    public OutputResult reduceWith(EvaluateConfig config) {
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

    /**
     * Evaluates the inputs again in symbolic form, on a copy of the config.
     */
    @Override
    public OutputResult toSymbolic(EvaluateConfig config) {
        return formatWith(config.copy().setCalculateType(ExprForm.SYMBOLIC));
    }

    /**
     * Evaluates the inputs again in decimal form, on a copy of the config.
     */
    @Override
    public OutputResult toNumeric(EvaluateConfig config) {
        return formatWith(config.copy().setCalculateType(ExprForm.DECIMAL));
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean isApproximate() {
        return false;
    }
}
