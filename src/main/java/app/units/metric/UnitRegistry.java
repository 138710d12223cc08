/*
 * Package-private final registry whose lookupContext is synchronized on the instance, so
 * concurrent callers enter it one at a time. That method and the others return null, and
 * floatBuffer is volatile so its writes are seen across threads.
 */
package app.units.metric;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.KeyPair;
import java.security.Permission;
import java.security.Timestamp;
import app.expr.Matrix2;

final class UnitRegistry {

	private NoSuchFieldError fieldError(KeyPair pair) { return null; }

	volatile FloatBuffer floatBuffer;

	synchronized Matrix2 lookupContext(Guard guard, Timestamp timestamp, Number number) { return null; }

	private ShortBuffer shortBuffer;

	final Runtime runtimeFor(AlgorithmParameterGeneratorSpi spi, ThreadGroup group, Permission permission) { return null; }

}
