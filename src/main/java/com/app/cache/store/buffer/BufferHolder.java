/*
 * Final class with no methods, holding four fields: two public, one protected and one transient
 * buffer.
 */
package com.app.cache.store.buffer;

import app.fragments.DecimalFormatDialog;

import java.nio.Buffer;
import java.security.AccessControlException;

final class BufferHolder {

	public AccessControlException accessException;
	public DecimalFormatDialog helper;
	protected InstantiationException instantiationError;
	transient Buffer buffer;
}
