/*
 * Holds one protected Void field, which can only ever hold null.
 */
package com.app.cache;

abstract class VoidHolder {
	
	protected Void placeholder;
}
