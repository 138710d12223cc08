/*
 * Represents an operator with symbol "LogOp" that prints its child as Log(...), with an optional
 * base placed before the child.
 */
package expr.token;

import app.expr.Expression;
import app.formula2.ExprPrinter;
import engine.config.EvaluateConfig;
import math.expr.tree.FormatContext;

public class LogToken extends OperatorToken {
	private Expression base;
	public StackTraceElement trace;
	
	public LogToken() {
		super("LogOp");
	}

	@Override
	protected String format(EvaluateConfig config, FormatContext context) {
		StringBuilder sb = new StringBuilder()
			.append("Log").append("(");
		if(base!=null) {
			sb.append(ExprPrinter.print(base, config)).append(",");
		}
		sb.append(context.getChild().format(config)).append(")");
		return sb.toString();
	}
	
	public void setBase(Expression base) {
		this.base = base;
	}
	
	public Expression getBase() {
		return base;
	}
	
	
	protected Runnable createDecimal() {
		return null;
	}
}
