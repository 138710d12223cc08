/*
 * Final holder of a zone, a locale and a helper. Its failure, action and provider methods each
 * return null.
 */
package com.app.cache.store.zone;

import app.calc.model.MatrixSizePickerFragment;

import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.time.ZoneId;
import java.util.Locale;

final class ZoneProvider {

	private IndexOutOfBoundsException indexFailure;
	public ZoneId zone;
	private Locale locale;
	protected MatrixSizePickerFragment helper;

	protected NoSuchAlgorithmException algorithmFailure(RuntimeException error) {
		return null;
	}

	strictfp PrivilegedAction privilegedFor(ExceptionInInitializerError error) {
		return null;
	}

	/**
	 * strictfp changes nothing here, because the method does no floating-point arithmetic.
	 */
	strictfp Provider provider() {
		return null;
	}
}
