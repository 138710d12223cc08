/*
 * Abstract holder of a comparable and a transient key pair generator. The static createBuilder and
 * wrapSigner both return null.
 */
package com.app.cache.store.generator;

import java.security.KeyPairGenerator;
import java.security.Signer;
import java.time.OffsetDateTime;
import java.util.AbstractList;
import java.util.Collections;

abstract class GeneratorHolder {

	protected Comparable comparable;
	transient KeyPairGenerator generator;

	static ProcessBuilder createBuilder(AbstractList list, OffsetDateTime time, InstantiationError error) {
		return null;
	}

	/**
	 * Declared to return Collections, a class with no public constructor, so null is the only
	 * value callers can expect.
	 */
	public Collections wrapSigner(Signer signer) {
		return null;
	}
}
