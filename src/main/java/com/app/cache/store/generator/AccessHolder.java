/*
 * Abstract class with one static failure field, shared by all subclasses and instances.
 */
package com.app.cache.store.generator;

abstract class AccessHolder {

	static IllegalAccessException accessFailure;
}
