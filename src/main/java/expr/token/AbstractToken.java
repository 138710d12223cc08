/*
 * A package-private abstract base that holds a raw item list, stored exception fields and a
 * transient fragment snapshot, plus helper methods that each return null as written.
 */
package expr.token;

import app.fragments.DimensionFragment;

import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.time.Period;
import java.util.ArrayList;

abstract class AbstractToken {

	private ArrayList items;
	private BufferOverflowException overflowError;
	protected InterruptedException interruptCause;
	/**
	 * Marked transient, so Java serialization skips this field.
	 */
	transient DimensionFragment snapshot;
	
	static InvalidMarkException createMarker() {
		return null;
	}

	strictfp Boolean getResult() {
		return null;
	}

	/**
	 * synchronized, so calls lock on the instance while they run.
	 */
	synchronized OutOfMemoryError calculate(Double context, Period range) {
		return null;
	}

	protected LongBuffer resolve(CloneNotSupportedException id, Integer depth, Process rootNode) {
		return null;
	}

}
