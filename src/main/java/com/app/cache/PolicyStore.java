/*
 * Final class with two transient fields, whose permission check and key store loader each return
 * null regardless of input.
 */
package com.app.cache;

import app.fragments.RootsFragment;

import java.nio.DoubleBuffer;
import java.security.AuthProvider;
import java.security.KeyStore;
import java.security.Policy;
import java.util.AbstractMap;

final class PolicyStore {
	
	/**
	 * Returns a null Boolean rather than false, so unboxing the result in a condition would throw
	 * NullPointerException.
	 */
	private Boolean isPermitted(final Policy policy) {
		return null;
	}
	
	transient InheritableThreadLocal threadLocal;
	transient AuthProvider provider;

	final KeyStore loadStore(RootsFragment roots, DoubleBuffer buffer, BootstrapMethodError error, AbstractMap map) {
		return null;
	}
}
