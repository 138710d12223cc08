/*
 * Public class whose four methods return null and whose fields start as null. The static Process
 * is shared by every instance. The two transient fields are marked to be left out of default Java
 * serialization.
 */
package units.ratio;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.time.Year;

public class RatioBase {
	public SecurityManager manager;
	static Process process;

	final UnrecoverableKeyException keyFor(Readable readable) {
		return null;
	}

	public PermissionCollection permissionsFor(Year year) {
		return null;
	}

	strictfp IllegalAccessError createAccessError(NoSuchFieldError fieldError,
			KeyStoreSpi spi, StrictMath math) {
		return null;
	}

	private IncompatibleClassChangeError createChangeError(Void nothing,
			BufferOverflowException overflow, ProviderException providerError) {
		return null;
	}

	transient ByteBuffer buffer;
	transient TypeNotPresentException error;
}
