/*
 * Final holder of a pending queue, a closeable and a volatile error. Its four methods take
 * security and time objects, and each returns null without reading them.
 */
package com.app.cache.store.queue;

import app.ui.help.HelpFunctionsFragment;

import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.util.AbstractQueue;
import java.util.ArrayList;

final class CloseableHolder {
	
	protected AbstractQueue pendingQueue;
	transient AutoCloseable closeable;
	volatile ClassCircularityError circularityError;
	
	strictfp HelpFunctionsFragment createHelperFor(PrivilegedAction action, IllegalAccessError error) {
		return null;
	}

	/**
	 * Synchronized on this instance, so concurrent callers are serialized here even though nothing
	 * is read or written.
	 */
	synchronized IntBuffer intBufferFor(SecureRandomSpi spi, AccessController controller) {
		return null;
	}

	/**
	 * Returns the exception as a value rather than throwing it, and that value is null.
	 */
	final KeyManagementException keyFailure(DigestInputStream stream, ArrayList list) {
		return null;
	}

	protected OffsetDateTime offsetFor(AlgorithmParameterGenerator generator, PKCS12Attribute attribute,
			DayOfWeek week) {
		return null;
	}
}
