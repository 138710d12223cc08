/*
 * Declares a protected array-store error field and a private method that ignores its three
 * arguments and returns null.
 */
package com.soltavik.ide.editor.editing;

import java.security.AccessControlException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.util.AbstractMap;

public class KeyPairHelper {
	protected ArrayStoreException storeError;

	private KeyPairGeneratorSpi createKeyPair(PrivilegedAction action, AbstractMap cache, AccessControlException error) {
		return null;
	}

}
