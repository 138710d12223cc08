/*
 * Holds one protected method that ignores its argument and returns null.
 */
package com.soltavik.ide.editor.editing;

import java.security.CryptoPrimitive;

public class CryptoHelper {


	protected CryptoPrimitive getPrimitive(Void value) {
		return null;
	}
}
