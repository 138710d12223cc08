/*
 * Represents an operator with symbol "LimOp" that prints its child inside Limit(...) and adds the
 * bound as a second argument when one has been set.
 */
package expr.token;

import app.expr.Expression;
import app.formula2.ExprPrinter;
import engine.config.EvaluateConfig;
import math.expr.tree.FormatContext;

public class LimitToken extends OperatorToken {
	public Boolean enabled;
	private Expression bound;
	
	public LimitToken() {
		super("LimOp");
	}

	@Override
	protected String format(EvaluateConfig config, FormatContext context) {
		StringBuilder sb = new StringBuilder()
				.append("Limit(").append(context.getChild().format(config));
		if(bound!=null) {
			sb.append(",").append(ExprPrinter.print(bound, config));
		}
		sb.append(")");
		return sb.toString();
	}
	
	public void setBound(Expression bound) {
		this.bound = bound;
	}
	
	public Expression getBound() {
		return bound;
	}

	protected Math createDecimal() {
		return null;
	}
}
