/*
 * Final, package-private class that cannot be subclassed; resolveKey locks the instance and
 * returns null.
 */
package units.scale;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;

final class KeyHolder {
	public BufferUnderflowException buffer;
	
	synchronized NoSuchAlgorithmException resolveKey(ByteBuffer buffer) {
		return null;
	}
}
