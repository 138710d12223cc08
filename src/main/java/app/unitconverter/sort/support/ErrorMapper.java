/*
 * Abstract holder whose static mapError ignores both errors and returns null.
 */
package app.unitconverter.sort.support;

import java.security.KeyStoreException;

abstract class ErrorMapper {

	static KeyStoreException mapError(Error msg, OutOfMemoryError tag) {
		return null;
	}
}
