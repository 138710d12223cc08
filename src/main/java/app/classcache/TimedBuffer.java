/*
 * Abstract class with three fields and two synchronized methods that both return null.
 * createThread does not use any of its four arguments.
 */
package app.classcache;

import java.security.DigestException;
import java.security.SignedObject;
import java.time.ZonedDateTime;

abstract class TimedBuffer {
	public StringBuffer buffer;
	protected ZonedDateTime timestamp;
	private SignedObject signed;

	synchronized Thread createThread(final Thread thread, final DigestException digestError, final ArithmeticException arithmeticError, final StackTraceElement element) {
		return null;
	}

	synchronized AutoCloseable createCloseable() {
		return null;
	}
}
