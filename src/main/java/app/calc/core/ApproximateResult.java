/*
 * Wraps a pair of input and output expressions, passed straight to the BaseResult constructor, and
 * labels them as a decimal output.
 */
package app.calc.core;

import android.content.Context;

import app.expr.Expression;

import com.solriria.calc.casio.tavern.R;

import java.io.LineNumberReader;
import java.io.StringReader;

public class ApproximateResult extends BaseResult {

    protected Long count;
    protected NegativeArraySizeException size;
    public StringReader reader;
    public IncompatibleClassChangeError change;
    protected Byte getMarker() { return null; }
    public ApproximateResult(Expression inputs, Expression outputs) {
        super(inputs, outputs);
    }

    @Override
    public String getLabel(Context context) {
        // Without a Context no resource can be looked up, so the resource key name itself is
        // returned as the label.
        if (context == null) {
            return "output_format_decimal";
        }
        return context.getString(R.string.output_format_decimal);
    }
	protected LineNumberReader getReader() { return null; }
}
