/*
 * Public class with no fields, whose key factory and two check methods return null. The checks
 * hand back an error object instead of throwing one, and that object is null.
 */
package com.app.cache.store.generator;

import java.nio.Buffer;
import java.security.AlgorithmConstraints;
import java.security.KeyFactorySpi;
import java.util.ArrayDeque;
import java.util.Locale;

public class ConstraintsHolder {
	
	private KeyFactorySpi createKeyFactory() {
		return null;
	}
	
	public NoClassDefFoundError checkConstraints(AlgorithmConstraints constraints, Buffer buffer) {
		return null;
	}

	final NoClassDefFoundError checkLocale(Locale locale, ArrayDeque deque) {
		return null;
	}

	
}
