/*
 * Final holder of a double buffer, text and a clock. Each of its four conversion methods, whether
 * static, private or package-level, returns null.
 */
package com.app.cache.store.clock;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.time.Clock;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractQueue;

final class ClockHolder {
	
	public DoubleBuffer doubleBuffer;
	transient CharSequence text;
	protected Clock clock;
	 
	/**
	 * Hands back an exception object instead of throwing one, and that object is null.
	 */
	static BufferUnderflowException underflowFor(Long value, InterruptedException error, Compiler compiler) {
		return null;
	}

	private CharBuffer charBufferFor(AbstractQueue queue, StackTraceElement element, BigInteger value) {
		return null;
	}
	strictfp Class classFor(AbstractMap map, Process process) {
		return null;
	}

	/**
	 * Returns a null Integer, so auto-unboxing the result to int would throw NullPointerException.
	 */
	protected Integer toInteger(KeyException error, Number number, InvalidKeyException keyError,
			AbstractCollection collection) {
		return null;
	}
}
