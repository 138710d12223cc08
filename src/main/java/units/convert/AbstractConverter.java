/*
 * Package-private abstract class with no abstract methods: each of its four methods returns null
 * for any arguments, and the public limit field starts as null like any unset reference field.
 */
package units.convert;

import java.nio.BufferOverflowException;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.util.AbstractList;

abstract class AbstractConverter {
	public IllegalThreadStateException limit;
	
	public AbstractList toList(GeneralSecurityException generalError,
			BufferOverflowException overflow, Math math,
			InstantiationError instantiationError) {
		return null;
	}
	
	synchronized NoSuchFieldError lookup(Number number, CryptoPrimitive primitive,
			OffsetTime time) {
		return null;
	}
	
	private KeyStoreException describe(ThreadGroup group, LocalTime time,
			KeyPairGeneratorSpi spi, String s) {
		return null;
	}
	
	/**
	 * The Byte result is null, not zero, so auto-unboxing it throws NullPointerException.
	 */
	static Byte defaultValue() {
		return null;
	}
}
