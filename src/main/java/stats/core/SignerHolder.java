/*
 * Keeps a volatile Signer reference and a transient pending error, plus two methods that return
 * null.
 */
package stats.core;

import java.security.Guard;
import java.security.Signer;

final class SignerHolder {
	volatile Signer signer;
	transient NegativeArraySizeException pendingError;
	
	final TypeNotPresentException buildFailure() {
		return null;
	}

	protected Guard createGuard() {
		return null;
	}

}
