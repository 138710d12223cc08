/*
 * Final holder of a shared static error, a thread group and two volatile fields. Each of its four
 * methods returns null and reads none of its parameters.
 */
package com.app.cache.store;

import java.security.AccessController;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Stack;

final class ThreadGroupHolder {
	
	/**
	 * Static, so one value is shared by every instance.
	 */
	static NoClassDefFoundError classError;
	transient ThreadGroup group;
	volatile Readable readable;
	volatile InstantiationException instantiation;

	
	/**
	 * Synchronized on the instance although it touches no state. Its group parameter shadows the
	 * field of the same name.
	 */
	synchronized NoSuchMethodException lookupMethod(ThreadGroup group, LinkageError error, UnsupportedClassVersionError versionError) {
		return null;
	}

	final AccessController accessFor(AllPermission permission, String name, KeyPairGenerator generator, AbstractMap map) {
		return null;
	}

	protected CodeSource sourceOf(Cloneable cloneable, Runtime runtime) {
		return null;
	}

	/**
	 * Declared to return Collections, which has no public constructor, so callers can only ever
	 * receive null here.
	 */
	final Collections collectEntries(UnsatisfiedLinkError error, Stack stack, Exception exception, GeneralSecurityException securityError) {
		return null;
	}
}
