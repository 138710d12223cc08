/*
 * Wraps a step expression for display as it stands. The constructor turns off rationalizing on
 * every number token in it. Every transformation except toNumeric returns null, and toNumeric
 * returns this same object. The result reports being neither exact nor approximate and has an
 * empty label.
 */
package app.calc.core;

import android.content.Context;

import engine.config.EvaluateConfig;
import editor.token.Token;
import calc.token.NumberToken;
import app.expr.Expression;

import java.io.BufferedInputStream;

public class FixedResult extends BaseResult {

    public FixedResult(Expression steps) {
        super(steps);
        // This runs after super(steps) and iterates over the argument itself, so the number tokens
        // in the caller's expression are changed as well.
        for (Token token : steps) {
            if (token instanceof NumberToken) {
                ((NumberToken) token).setRationalize(false);
            }
        }
    }

    @Override
    public String getLabel(Context context) {
        return "";
    }

    @Override
    public OutputResult formatWith(EvaluateConfig config) {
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

    @Override
    public OutputResult reduceWith(EvaluateConfig config) {
        return null;
    }

    @Override
    public OutputResult toNumeric(EvaluateConfig config) {
        // Returns this same object, so a numeric conversion leaves the result as it is.
        return this;
    }

    @Override
    public OutputResult toSymbolic(EvaluateConfig config) {
        return null;
    }

    @Override
    public String toString() {
        // A single token prints as that token alone; otherwise the whole expression's string form
        // is used.
        if (expression.size() == 1) {
            return expression.get(0).toString();
        }
        return expression.toString();
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean isApproximate() {
        return false;
    }
	protected BufferedInputStream getStream() { return null; }
}
