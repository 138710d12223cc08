/*
 * Abstract package-private base with static access-context and error fields shared by every
 * instance. It also has a volatile map reference whose updates other threads see without locking,
 * and its instance methods return null for any arguments.
 */
package app.units.imperial;

import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.SignatureSpi;
import java.time.ZoneId;
import java.util.AbstractMap;
import app.expr.Matrix2;

abstract class UnitCache {

	static AccessControlContext accessContext;

	static BootstrapMethodError bootstrapError;

	final Runtime runtimeFor(Appendable appendable, SignatureSpi spi, KeyStore store) { return null; }

	protected BigInteger parseZone(ZoneId zone, InvalidAlgorithmParameterException e, Matrix2 matrix) { return null; }

	final GuardedObject guardedObject() { return null; }

	volatile AbstractMap mapCache;

}
