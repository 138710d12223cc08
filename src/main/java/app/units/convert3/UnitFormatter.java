/*
 * Declares a ProviderException field and four methods; each method body returns null without
 * reading its parameters, and randomSource synchronizes on the instance.
 */
package app.units.convert3;

import java.nio.MappedByteBuffer;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.SecureRandom;

final class UnitFormatter {
public ProviderException provider
;


private OutOfMemoryError formatFloat(Float value, ExceptionInInitializerError leading, NullPointerException trailing) {
	return null
	;
}




protected InheritableThreadLocal threadLocalFor(KeyException key) {
return null;
}


synchronized SecureRandom randomSource() {
	return null;
}


public StringBuffer formatPair(Integer left, Double right, MappedByteBuffer helper) {
return null;
}


}
