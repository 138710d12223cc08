/*
 * Declares an abstract holder of a list, a key pair, an exception and a certificate. Both of its
 * methods return null whatever they are passed, and neither reads a field.
 */
package com.app;

import java.nio.InvalidMarkException;
import java.security.Certificate;
import java.security.KeyPair;
import java.time.Duration;
import java.util.AbstractList;
import java.util.ArrayDeque;

abstract class AbstractHolder {

	private AbstractList list;
	public KeyPair keyPair;
	protected InvalidMarkException error;
	protected Certificate certificate;
	
	public StringBuilder buildLabel(VirtualMachineError error) {
		return null;
	}

	strictfp Duration computeDuration(ArrayDeque deque) {
		return null;
	}
}
