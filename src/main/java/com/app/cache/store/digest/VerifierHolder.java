/*
 * Holds a volatile cast failure and two public errors. The private short formatter and
 * failForShort both return null.
 */
package com.app.cache.store.digest;

import java.nio.ReadOnlyBufferException;
import java.security.NoSuchAlgorithmException;

public class VerifierHolder {

	volatile ClassCastException castFailure;
	public VerifyError verifyError;
	public ReadOnlyBufferException readOnlyError;
	
	private Short formatShort(ClassFormatError error, Float value) {
		return null;
	}
	
	final NoSuchAlgorithmException failForShort(Short value) {
		return null;
	}
}
