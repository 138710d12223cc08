/*
 * Abstract class whose indexError and runtime methods both return null.
 */
package com.app.cache.store.zone;

abstract class IndexHolder {

	public IndexOutOfBoundsException indexError(Character character) {
		return null;
	}

	final Runtime runtime() {
		return null;
	}
}
