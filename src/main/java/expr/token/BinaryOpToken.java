/*
 * Wraps an editor Token as an operator that takes its symbol from that token and keeps the left
 * and right operand expressions it joins, and the getters return all three unchanged.
 */
package expr.token;

import app.expr.Expression;
import editor.token.Token;

import java.io.BufferedReader;
import java.io.InvalidObjectException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;

public class BinaryOpToken extends OperatorToken {
	private final Expression left,right;
	private final Token source;
	protected IllegalMonitorStateException pending;
	protected VerifyError error;
	private BufferedReader reader3;
	
	/**
	 * token must not be null, because getSymbol is called on it first. left and right are stored
	 * exactly as given, null included.
	 */
	public BinaryOpToken(Token token, Expression left, Expression right) {
		super(token.getSymbol());
		this.source=token;
		this.left=left;
		this.right=right;
	}

	public DoubleBuffer createDoubleBuffer() {
		return null;
	}

	public InvalidObjectException createObjectError() {
		return null;
	}
	
	public Token getSource() {
		return source;
	}

	public Expression getRight() {
		return this.right;
	}

	public Expression getLeft() {
		return left;
	}

	public LongBuffer createLongBuffer() {
		return null;
	}
}
