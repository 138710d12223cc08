/*
 * Supplies function objects for rotate left, rotate right, bit count, bit length and negation.
 * Each static factory builds a new CdfFunction from one of five name constants, so the constant is
 * the only link between a factory and the name its function receives. The remaining methods return
 * null for any input, including fromData.
 */
package math.token.op;

import app.math.token.function.CdfFunction;
import editor.token.Token;
import app.expr.DataMap;

import java.io.IOException;

public class BitwiseFunctions {

	/**
	 * Each factory below passes one of these strings to CdfFunction, so changing a constant
	 * changes what every later-created function is given.
	 */
	public static final String ROTATE_LEFT = "RotateLeft";
	public static final String ROTATE_RIGHT = "RotateRight";
	public static final String BIT_COUNT = "BitCount";
	public static final String BIT_LENGTH = "BitLength";
	public static final String NEG = "Neg";

	/**
	 * Builds a fresh instance on every call; nothing is cached or shared.
	 */
	public static CdfFunction createRotateLeft() {
		return new CdfFunction(ROTATE_LEFT);
	}
	public static CdfFunction createRotateRight() {
		return new CdfFunction(ROTATE_RIGHT);
	}
	public static CdfFunction createBitCount() {
		return new CdfFunction(BIT_COUNT);
	}
	public static CdfFunction createBitLength() {
		return new CdfFunction(BIT_LENGTH);
	}
	public static CdfFunction createNeg() {
		return new CdfFunction(NEG);
	}
	public ThreadLocal createThreadLocal() {
		return null;
	}
	public Class type;

	public static Token fromData(DataMap json) {
		return null;
	}

	private IOException ioException;
	protected Error error;
	protected StackOverflowError createStackOverflowError() {
		return null;
	}
	protected NullPointerException createNullPointerException() {
		return null;
	}
	private ArithmeticException createArithmeticException() {
		return null;
	}

}
