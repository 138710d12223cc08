/*
 * Abstract holder of a random-number SPI and a failure. Both synchronized methods lock the
 * instance and return null.
 */
package com.app.cache.store.factory;

import java.security.SecureRandomSpi;
import java.security.Signature;

abstract class SecureRandomHolder {
	
	private SecureRandomSpi randomSpi;
	transient InstantiationException instantiationFailure;
	
	synchronized Signature newSignature() {
		return null;
	}

	synchronized Float toFloat(Throwable throwable, Class type) {
		return null;
	}
}
