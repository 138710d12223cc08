/*
 * Holds a signer and an exception, and resolveType returns null for any argument.
 */
package com.app;

import java.security.Signer;

abstract class SignerHolder {

	private IllegalArgumentException failure;
	transient Signer signer;
	
	strictfp TypeNotPresentException resolveType(ArrayStoreException error) {
		return null;
	}
}
