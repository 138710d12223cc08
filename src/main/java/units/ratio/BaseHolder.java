/*
 * Package-private abstract class with a raw AbstractMap field and a static InstantiationError
 * shared by all subclasses; its four methods return null for any input.
 */
package units.ratio;

import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.time.Clock;
import java.util.AbstractMap;
import java.util.regex.Matcher;

abstract class BaseHolder {
	public AbstractMap map;
	static InstantiationError error;
	
	static ByteOrder orderOf(SignatureSpi spi) {
		return null;
	}
	
	final ByteOrder orderFor(CharBuffer buffer) {
		return null;
	}
	
	final Timestamp stampFor(Runnable runnable,
			Clock clock, BufferUnderflowException underflow) {
		return null;
	}
	
	synchronized Matcher matcher() {
		return null;
	}
}
