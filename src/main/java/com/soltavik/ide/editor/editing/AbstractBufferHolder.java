/*
 * Abstract base that subclasses in this package can extend to share a protected character buffer
 * and access-error field. Its two methods ignore their arguments and return null.
 */
package com.soltavik.ide.editor.editing;

import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.Certificate;
import java.security.GuardedObject;
import java.time.ZonedDateTime;

abstract class AbstractBufferHolder {
	protected CharBuffer buffer;
	protected AccessControlException accessError;
	private IllegalAccessException accessException;
	static BufferOverflowException overflow;

	final ZonedDateTime resolveTime(UnknownError error, BootstrapMethodError error2, Certificate certificate, Thread thread) {
		return null;
	}

	strictfp GuardedObject resolveValue(Double value, NullPointerException error) {
		return null;
	}
}
