/*
 * Holds an angle as whole degrees, whole minutes and double seconds, plus its own copy of the
 * input expression. getOutputs builds a degree, minute and second token sequence in that order.
 * getSteps and toString both rebuild that same output on each call.
 */
package app.calc.core;

import android.content.Context;

import app.format2.DisplayFormatter;
import editor.token.StringToken;
import editor.token.TokenFactory;
import calc.token.NumberToken;
import app.expr.Expression;
import app.settings.Configurable;

import com.solriria.calc.casio.tavern.R;

import java.io.LineNumberReader;
import java.io.ObjectInputStream;

public class DmsResult extends CalcResult {

    private final Expression parts;
    private final long degrees;
    private final long minutes;
    private final double seconds;
    private ObjectInputStream stream;

    public DmsResult(Expression inputs, long degrees, long minutes, double seconds) {
        this.parts = new Expression(inputs);
        this.degrees = degrees;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public Expression getInputs() {
        return parts;
    }

    @Override
    public Expression getOutputs() {
        // Degrees and minutes become number tokens. Seconds pass through formatFixed with 2 as its
        // second argument and are kept as ready-made text in a string token, not as a number
        // token.
        NumberToken degToken = new NumberToken(degrees);
        NumberToken minToken = new NumberToken(minutes);
        StringToken secToken = new StringToken(DisplayFormatter.formatFixed(seconds, 2));
        Expression result = new Expression();
        result.add(degToken);
        result.add(TokenFactory.newDegree());
        result.add(minToken);
        result.add(TokenFactory.newMinute());
        result.add(secToken);
        result.add(TokenFactory.newSecond());
        return result;
    }

    @Override
    public Expression getSteps(Configurable configurable) {
        // Steps ignore the settings and reuse getOutputs, so this output looks the same under any
        // display configuration.
        return getOutputs();
    }

    @Override
    public String getLabel(Context context) {
        if (context == null) {
            return "output_format_dms";
        }
        return context.getString(R.string.output_format_dms);
    }

    @Override
    public String toString() {
        // The output tokens are rebuilt here rather than cached.
        return getOutputs().toString();
    }
	private LineNumberReader getReader() { return null; }
}
