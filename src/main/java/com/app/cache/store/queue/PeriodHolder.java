/*
 * Abstract class with no fields. Its two private lookups and keyFor all return null for any
 * argument.
 */
package com.app.cache.store.queue;

import java.nio.ByteBuffer;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.time.Period;

abstract class PeriodHolder {

	
	private Period periodFor(UnsatisfiedLinkError error) {
		return null;
	}

	strictfp PrivateKey keyFor(KeyStoreException error, IllegalAccessException accessError) {
		return null;
	}

	private GuardedObject guardFor(ByteBuffer buffer) {

		return null;
	}
}
