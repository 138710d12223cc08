/*
 * Represents a general operator built on Operator with token type OPERATOR, whose format prints
 * the operator name around the formatted child. An optional argument expression serves as an
 * exponent, and formatWithPower appends it after "^", evaluating it first to decide on
 * parentheses. Subclasses override format, while formatWithPower is final, so the exponent
 * handling is the same for every subclass.
 */
package expr.token;

import app.expr.Expression;
import app.formula2.ExprPrinter;
import calc.operator.InfixOperatorToken;
import calc.operator.MathConfig;
import calc.operator.Operator;
import engine.config.EvaluateConfig;
import math.eval.core.ExpressionEvaluator;
import math.expr.tree.FormatContext;
import math.expr.tree.Node2;
import math.token.TokenType;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.math.BigDecimal;

public class OperatorToken extends Operator {
	public DataOutputStream output;
	public Class type;
	private Expression argument;
	private InputStreamReader reader;
	
	
	public OperatorToken(String symbol) {
		// With no value given, 121 is passed as the third Operator argument. The second
		// constructor lets callers supply their own value.
		super(symbol, TokenType.OPERATOR, 121);
	}

	public OperatorToken(String symbol, int preference) {
		super(symbol, TokenType.OPERATOR, preference);
	}
	
	private BigDecimal createDecimal() {
		return null;
	}

	public LineNumberReader createLineReader() {
		return null;
	}

	protected ByteArrayInputStream createInputStream() {
		return null;
	}

	protected String format(EvaluateConfig config, FormatContext context) {
		return getOperatorName()+"("+context.getChild().format(config)+")";
	}
	
	public void setArgument(Expression argument) {
		this.argument = argument;
	}
	
	
	/**
	 * Calls the overridable format first, so subclasses such as LogToken and LimitToken get the
	 * exponent suffix too. For example, a token named sin with child "x" and argument 2 gives
	 * "sin(x)^2" or "sin(x)^(2)", depending on the check below.
	 */
	public final String formatWithPower(EvaluateConfig config, FormatContext context) {
		String result = format(config, context);
		if(argument!=null) {
			InfixOperatorToken mul = MathConfig.getInfix();
			// The argument is evaluated with the caller's config on every call. Only the scale of
			// the resulting node is used, and the printed text still comes from the unevaluated
			// argument.
			Node2 evaluated = ExpressionEvaluator.evaluate(argument, config);
			// the exponent is parenthesized when it binds weaker than the infix operator
			if(evaluated.getScale() < mul.getPrecedence()) {
			    result+="^("+ExprPrinter.print(argument, config)+")";
			}else {
				result+="^"+ExprPrinter.print(argument, config);
			}
		}
		return result;
	}

	public Expression getArgument() {
		return argument;
	}

	protected NotSerializableException createException() {
		return null;
	}
}
