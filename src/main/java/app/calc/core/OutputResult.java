/*
 * Declares what every result provides: input, step and output expressions, a label read through an
 * optional Context, and exactness and approximation flags. Results are also serializable and
 * cloneable.
 */
package app.calc.core;

import android.content.Context;

import app.expr.Expression;
import app.settings.Configurable;

import java.io.Serializable;

public interface OutputResult extends Displayable, Serializable, Cloneable {
	Expression getInputs();
	Expression getSteps(Configurable configurable);
	@Override
	boolean equals(Object other);
	Expression getOutputs();
	String getLabel(Context context);
	boolean isExact();
	boolean isApproximate();
}
