/*
 * Abstract, package-private holder for public KeyPair and NoSuchAlgorithmException fields; its
 * static, final and private methods return null and cannot be overridden.
 */
package units.scale;

import java.nio.Buffer;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

abstract class PairHolder {
	public KeyPair keyPair;
	public NoSuchAlgorithmException algorithm;
	
	static Throwable failureFor(Package context,
			UnsupportedOperationException error,
			SecurityManager manager, ClassLoader classLoader) {
		return null;
	}
	
	final PrivateKey privateKey() {
		return null;
	}
	
	private KeyException keyFault(Buffer buffer) {
		return null;
	}
}
