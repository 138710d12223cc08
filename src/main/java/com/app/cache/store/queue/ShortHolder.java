/*
 * Abstract holder whose static short is shared by all instances. The private parseNumber returns
 * null rather than an exception.
 */
package com.app.cache.store.queue;

import java.math.BigInteger;
import java.security.KeyPair;

abstract class ShortHolder {
	
	static Short shortValue;
	public Thread thread;
	private ReflectiveOperationException reflectiveError;
	volatile NoClassDefFoundError classDefError;
	
	private NumberFormatException parseNumber(BigInteger integer, KeyPair pair, Double value, Number number) {
		return null;
	}
}
