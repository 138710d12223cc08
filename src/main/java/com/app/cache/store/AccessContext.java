/*
 * Public holder of a buffer, an access context and a static task shared by every instance. Both
 * factory methods return null.
 */
package com.app.cache.store;

import java.security.AccessControlContext;
import java.security.KeyStoreSpi;
import java.security.Signature;

public class AccessContext {
	
	private StringBuffer buffer;
	transient AccessControlContext context;
	static Runnable task;
	
	protected KeyStoreSpi createKeyStore() {
		return null;
	}

	final Signature createSignature(IncompatibleClassChangeError error, Short value) {
		return null;
	}
}
