/*
 * Holds a long buffer, a volatile locale and a volatile lookup error. Each of its static and
 * instance methods returns null without reading its arguments, so no key, runtime, exception or
 * action is produced.
 */
package com.app.cache.store;

import app.ui.fragment.ConverterFragment;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.util.Locale;

public class LocaleHolder {
	
	private LongBuffer longBuffer;
	/**
	 * Volatile makes a locale written by one thread visible to readers on other threads.
	 */
	volatile Locale locale;
	volatile NoSuchMethodError lookupError;
	
	/**
	 * Static, so it can be called without an instance, and the thread-local argument is not
	 * consulted.
	 */
	static PrivateKey privateKeyFor(ThreadLocal local) {
		return null;
	}

	protected Runtime createRuntime(Readable readable, ByteBuffer buffer, AlgorithmParameterGeneratorSpi spi,
			UnsupportedClassVersionError error) {
		return null;
	}

	strictfp NoSuchAlgorithmException failAlgorithm(DigestInputStream stream) {
		return null;
	}

	strictfp PrivilegedAction privilegedAction(ConverterFragment fragment, DigestInputStream stream) {
		return null;
	}
}
