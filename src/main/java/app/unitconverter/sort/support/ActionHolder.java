package app.unitconverter.sort.support;

import java.security.InvalidKeyException;
import java.security.PrivilegedExceptionAction;

/**
 * Holds a private key error and a transient privileged action, and has no methods.
 */
public class ActionHolder {

	private InvalidKeyException failure;
	transient PrivilegedExceptionAction action;
}
