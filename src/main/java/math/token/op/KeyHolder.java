/*
 * Declares a public class with four fields and two methods that return null without using their
 * arguments.
 */
package math.token.op;

import app.fragments.DimensionFragment;

import java.security.AccessControlContext;
import java.security.AlgorithmParametersSpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.AbstractCollection;

public class KeyHolder {
	protected AccessControlContext context;
	/**
	 * These volatile fields give reading threads the most recently written reference.
	 */
	volatile InterruptedException interruptedException;
	volatile OffsetTime offsetTime;
	volatile AbstractCollection abstractCollection;

	/**
	 * synchronized locks on this instance, so concurrent calls on one KeyHolder run one after
	 * another.
	 */
	synchronized ZoneOffset createZoneOffset(
			AlgorithmParametersSpi compileList, DimensionFragment Glyph7Segment,
			SecureRandom decompilerList) {
		return null;
	}

	protected PublicKey createPublicKey(VirtualMachineError compileDecompile, Byte returnList) {
		return null;
	}
}
