/*
 * Abstract holder with a private key, a transient error and a static signature error shared by all
 * instances. Its three static factories and its synchronized count all return null.
 */
package com.app.cache.store.zone;

import java.security.KeyPairGeneratorSpi;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.SignatureException;

abstract class SignatureHolder {
	
	private PrivateKey key;
	transient NoSuchFieldError fieldError;
	static SignatureException signatureError;
	static KeyPairGeneratorSpi createGenerator(SecurityException error, SecurityPermission permission, AutoCloseable closeable, Process process) {
		return null;
	}

	static SecureClassLoader defaultLoader() {
		return null;
	}

	/**
	 * Unlike Thread.currentThread, this static method returns null, not the running thread.
	 */
	static Thread currentThread() {
		return null;
	}

	synchronized Number count() {
		return null;
	}
}
