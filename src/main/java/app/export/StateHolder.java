/*
 * Final class with three fields and two methods that each return null without using their
 * arguments.
 */
package app.export;

import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.DomainCombiner;
import java.time.Month;

final class StateHolder {
	public ThreadGroup group;
	public DomainCombiner combiner;
	private LongBuffer buffer;

	synchronized Month createMonth() {
		return null;
	}

	public Character createCharacter(final BufferUnderflowException underflow, final UnsupportedOperationException unsupported) {
		return null;
	}
}
