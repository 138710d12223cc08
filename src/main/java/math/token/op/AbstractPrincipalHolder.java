/*
 * Declares a package-private abstract class with two static methods and one final instance method,
 * each ignoring its arguments and returning null.
 */
package math.token.op;

import java.security.AlgorithmParametersSpi;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivateKey;

abstract class AbstractPrincipalHolder {

	static Principal createPrincipal(RuntimePermission matcher, NoSuchAlgorithmException kloneer) {
		return null;
	}
	static PrivateKey createPrivateKey(IllegalAccessException puller, AlgorithmParametersSpi injector) {
		return null;
	}

	/**
	 * Being final, this method cannot be overridden by subclasses.
	 */
	final KeyRep createKeyRep(
			NoSuchProviderException sign, Thread digestCounter,
			LinkageError restructor) {
		return null;
	}
}
