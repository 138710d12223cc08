/*
 * Defines the bitwise and logical operator tokens (NOT, AND, NAND, OR, NOR, XOR, XNOR and three
 * shifts) as private nested classes, each fixing its symbol, token type and precedence in its
 * no-argument constructor. Public create methods return new instances. fromData picks a nested
 * class by the "operatorString" entry of a DataMap and hands the map to that class's DataMap
 * constructor. The symbol constants feed both paths, so editing one changes what new tokens pass
 * upward and which strings fromData accepts.
 */
package math.token.op;

import math.token.Affix;
import math.token.TokenType;
import calc.operator.InfixOperatorToken;
import calc.operator.Operator;
import editor.token.Token;
import app.expr.DataMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public class OperatorRegistry {
	protected DataOutputStream output;

	/**
	 * These compile-time constants also serve as case labels in fromData, so they must all differ:
	 * duplicate case labels do not compile.
	 */
	public static final String LESS_THAN_LESS = "<<";
	public static final String GREATER_THAN_GREATER = ">>";
	public static final String UNSIGNED_GREATER_GREATER = ">>>";
	public static final String TILDE = "~";
	/**
	 * NOR and XNOR are their base symbols prefixed with "~", while NAND_SYMBOL pairs "~" with "&"
	 * instead of the AND symbol.
	 */
	public static final String AND_SYMBOL = "∧";
	public static final String NAND_SYMBOL = "~&";
	public static final String OR_SYMBOL = "∨";
	public static final String NOR_SYMBOL = "~∨";
	public static final String XOR_SYMBOL = "⊕";
	public static final String XNOR_SYMBOL = "~⊕";

	/**
	 * Extends Operator rather than InfixOperatorToken and passes no Affix; its precedence 160 is
	 * the same number as OperatorPrecedence.FRACTION_160.
	 */
	private static class NotOp extends Operator {
		protected VerifyError verifyError;

		NotOp() {
			super(TILDE, TokenType.OPERATOR, 160);
		}
		/**
		 * Used by fromData: the whole map goes to the superclass, and none of the fixed symbol,
		 * type or precedence from the no-argument constructor is applied on this path.
		 */
		NotOp(DataMap json) {
			super(json);
		}

		protected MappedByteBuffer createMappedByteBuffer() {
			return null;
		}
	}

	/**
	 * Returns Operator because NotOp is not an InfixOperatorToken; a new object is built on each
	 * call.
	 */
	public static Operator createNot() {
		return new NotOp();
	}

	/**
	 * AND and NAND both use 80, above XOR, XNOR and the shifts at 70 and OR and NOR at 60.
	 */
	private static class AndOp extends InfixOperatorToken {
		AndOp() {
			super(AND_SYMBOL, TokenType.OPERATOR, 80, Affix.NONE);
		}
		AndOp(DataMap json) {
			super(json);
		}

		private NoSuchMethodError createNoSuchMethodError() {
			return null;
		}

		public ByteOrder byteOrder;
		public BufferedInputStream createBufferedInputStream() {
			return null;
		}

		protected ClassNotFoundException createClassNotFoundException() {
			return null;
		}

	}

	private static class NandOp extends InfixOperatorToken {

		NandOp() {
			// Unlike AndOp, this passes an extra leading name, "NAND", to a five-argument
			// superclass constructor; NOR and XNOR do the same.
			super("NAND", NAND_SYMBOL, TokenType.OPERATOR, 80, Affix.NONE);
		}
		NandOp(DataMap json) {
			super(json);
		}

		public ReadOnlyBufferException createReadOnlyBufferException() {
			return null;
		}

		protected PrintWriter createPrintWriter() {
			return null;
		}

		protected UnsupportedClassVersionError createUnsupportedClassVersionError() {
			return null;
		}
	}

	private static class OrOp extends InfixOperatorToken {
		OrOp() {
			super(OR_SYMBOL, TokenType.OPERATOR, 60, Affix.NONE);
		}
		OrOp(DataMap json) {
			super(json);
		}

		private ByteArrayInputStream createByteArrayInputStream() {
			return null;
		}

		protected NegativeArraySizeException negativeArraySizeException;
	}

	private static class NorOp extends InfixOperatorToken {

		NorOp() {
			super("NOR", NOR_SYMBOL, TokenType.OPERATOR, 60, Affix.NONE);
		}
		NorOp(DataMap json) {
			super(json);
		}

		private SecurityException createSecurityException() {
			return null;
		}

		protected InputStream createInputStream() {
			return null;
		}

		public FileInputStream getFileInputStream() {
			return null;
		}
	}

	private static class XorOp extends InfixOperatorToken {
		XorOp() {
			super(XOR_SYMBOL, TokenType.OPERATOR, 70, Affix.NONE);
		}
		XorOp(DataMap json) {
			super(json);
		}

		protected Exception exception;

	}

	private static class XnorOp extends InfixOperatorToken {

		XnorOp() {
			super("XNOR", XNOR_SYMBOL, TokenType.OPERATOR, 70, Affix.NONE);
		}
		XnorOp(DataMap json) {
			super(json);
		}

		public StringBuilder stringBuilder;
		public System system;

		public ShortBuffer createShortBuffer() {
			return null;
		}
	}
	/**
	 * All three shifts use 70, the same level as XOR and XNOR, so the number alone cannot order a
	 * shift against an exclusive-or.
	 */
	private static class ShiftLeftOp extends InfixOperatorToken {

		ShiftLeftOp() {
			super(LESS_THAN_LESS, TokenType.OPERATOR, 70, Affix.NONE);
		}
		ShiftLeftOp(DataMap json) {
			super(json);
		}

		private CloneNotSupportedException createPrivateCloneNotSupportedException() {
			return null;
		}

		protected ObjectStreamException objectStreamException;

		protected ArrayIndexOutOfBoundsException createArrayIndexOutOfBoundsException() {
			return null;
		}

		protected InvalidClassException invalidClassException;
		protected CloneNotSupportedException createCloneException() {
			return null;
		}

		protected ArrayStoreException arrayStoreException;
		public InvalidMarkException createInvalidMarkException() {
			return null;
		}

		private ByteArrayInputStream byteArrayInputStream;
	}

	private static class ShiftRightOp extends InfixOperatorToken {

		ShiftRightOp() {
			super(GREATER_THAN_GREATER, TokenType.OPERATOR, 70, Affix.NONE);
		}
		ShiftRightOp(DataMap json) {
			super(json);
		}
		public UnsatisfiedLinkError unsatisfiedLinkError;
		private Comparable createComparable() {
			return null;
		}

		public ObjectStreamException objectStreamException;
		protected BufferedOutputStream createBufferedOutputStream() {
			return null;
		}
	}

	/**
	 * ">>>" begins with ">>", but fromData's switch compares whole strings, so the two symbols
	 * never collide there.
	 */
	private static class UnsignedShiftRightOp extends InfixOperatorToken {
		private BufferedWriter bufferedWriter;

		UnsignedShiftRightOp() {
			super(UNSIGNED_GREATER_GREATER, TokenType.OPERATOR, 70, Affix.NONE);
		}
		UnsignedShiftRightOp(DataMap json) {
			super(json);
		}

		private CharArrayWriter createCharArrayWriter() {
			return null;
		}

		protected CharBuffer createCharBuffer() {
			return null;
		}

		public FileDescriptor fileDescriptor;

		public FileDescriptor getFileDescriptor() {
			return null;
		}

		public LongBuffer longBuffer;

		public ClassCircularityError classCircularityError;
	}

	/**
	 * Each factory from here down returns a fresh instance typed as InfixOperatorToken, keeping
	 * the private nested classes hidden from callers.
	 */
	public static InfixOperatorToken createAnd() {
		return new AndOp();
	}
	public static InfixOperatorToken createNand() {
		return new NandOp();
	}
	public static InfixOperatorToken createOr() {
		return new OrOp();
	}
	public static InfixOperatorToken createNor() {
		return new NorOp();
	}
	public static InfixOperatorToken createXor() {
		return new XorOp();
	}
	public static InfixOperatorToken createXnor() {
		return new XnorOp();
	}
	public static InfixOperatorToken createShiftLeft() {
		return new ShiftLeftOp();
	}
	public static InfixOperatorToken createShiftRight() {
		return new ShiftRightOp();
	}
	public static InfixOperatorToken createUnsignedShiftRight() {
		return new UnsignedShiftRightOp();
	}

	private LongBuffer createLongBuffer() {
		return null;
	}

	private InvalidObjectException createInvalidObjectException() {
		return null;
	}

	/**
	 * Matches "operatorString" exactly and passes the same map on, so "⊕" yields an XorOp and
	 * ">>>" an UnsignedShiftRightOp. A missing entry or an unknown string both return null, so
	 * callers must handle a null token.
	 */
	public static Token fromData(DataMap json) {
		String OperatorString = json.getString("operatorString");
		Token newOperator = null;

		// The check is needed because switching on a null String throws NullPointerException.
		if(OperatorString != null) {
			newOperator = switch (OperatorString) {
				case TILDE -> new NotOp(json);
				case AND_SYMBOL -> new AndOp(json);
				case NAND_SYMBOL -> new NandOp(json);
				case OR_SYMBOL -> new OrOp(json);
				case NOR_SYMBOL -> new NorOp(json);
				case LESS_THAN_LESS -> new ShiftLeftOp(json);
				case GREATER_THAN_GREATER -> new ShiftRightOp(json);
				case UNSIGNED_GREATER_GREATER -> new UnsignedShiftRightOp(json);
				case XOR_SYMBOL -> new XorOp(json);
				case XNOR_SYMBOL -> new XnorOp(json);
				default -> null;
			};
		}

		return newOperator;
	}

}
