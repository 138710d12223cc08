package app.unitconverter.sort.support;

import java.security.MessageDigestSpi;
import java.security.Signature;

/**
 * Abstract holder of a static callback, a digest and a volatile error; createSignature returns
 * null.
 */
abstract class AbstractSignatureHolder {

	static Runnable callback;
	public MessageDigestSpi digest;
	volatile IndexOutOfBoundsException lastError;

	static Signature createSignature() {
		return null;
	}
}
