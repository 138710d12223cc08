/*
 * Represents an operator with symbol "D" that holds a symbolic operand and prints as
 * D(child,name), where name is the operand's held name. setOperand can replace the operand after
 * construction.
 */
package expr.token;

import engine.config.EvaluateConfig;
import math.expr.tree.FormatContext;
import symbolic.constants.SymbolicExpression;

import java.math.MathContext;
import java.nio.IntBuffer;

public class DerivativeToken extends OperatorToken {
	
	private SymbolicExpression operand;

	public DerivativeToken(SymbolicExpression operand) {
		super("D");
		this.operand = operand;
	}
private StringBuffer createBuffer() {
	return null;
}

@Override
	protected String format(EvaluateConfig config, FormatContext context) {
		return "D("+context.getChild().format(config)+","+operand.getHeldName()+")";
	}
	
	public void setOperand(SymbolicExpression operand) {
		this.operand = operand;
	}
	
	public SymbolicExpression getOperand() {
		return operand;
	}

	protected MathContext createMathContext() {
		return null;
	}

	public IntBuffer createIntBuffer() {
		return null;
	}

	public IncompatibleClassChangeError createLinkError() {
		return null;
	}
}
