/*
 * Final holder of a private cloneable and a private queue. The static compareBig ignores its
 * comparator and object and returns null.
 */
package com.app.cache.store.queue;

import java.math.BigInteger;
import java.util.AbstractQueue;
import java.util.Comparator;

final class QueueHolder {
	
	private Cloneable cloneable;
	private AbstractQueue queue;
	
	static BigInteger compareBig(Comparator comparator, Object object) {
		return null;
	}
}
