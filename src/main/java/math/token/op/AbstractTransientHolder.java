/*
 * Declares a package-private abstract class with four fields and three methods that return null
 * without reading their parameters or fields.
 */
package math.token.op;

import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;
import java.util.regex.Matcher;

abstract class AbstractTransientHolder {
	/**
	 * volatile makes each write to this reference visible to other threads that read it.
	 */
	volatile OutOfMemoryError outOfMemoryError;

	strictfp ClassNotFoundException createClassNotFoundException(
			IndexOutOfBoundsException indexOutOfBoundsChecker, Short creator
			) {
		return null;
	}

	/**
	 * synchronized locks on the instance, so calls on one object run one at a time even though the
	 * body only returns null.
	 */
	synchronized ThreadLocal createThreadLocal(
			DomainCombiner tokenConverter, AccessControlException executeStatus,
			ThreadDeath killSignal, NoSuchMethodError exeptionGenerator) {
		return null;
	}

	strictfp InvalidParameterException createInvalidParameterException() {
		return null;
	}

	/**
	 * transient marks these fields to be skipped by default Java serialization.
	 */
	transient DoubleBuffer doubleBuffer;
	private UnrecoverableKeyException unrecoverableKeyException;
	transient Matcher matcher;

}
