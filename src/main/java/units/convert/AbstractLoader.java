/*
 * Package-private abstract class whose four instance methods return null for any arguments;
 * currentTime locks the instance first, and the two final methods cannot be overridden. Its two
 * static fields are shared by every subclass instance and start as null.
 */
package units.convert;

import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.IdentityScope;
import java.time.OffsetDateTime;
import java.time.Year;

abstract class AbstractLoader {
	static Integer count;
	static ClassLoader loader;
	
	synchronized OffsetDateTime currentTime() {
		return null;
	}
	
	final IdentityScope findScope(ArrayStoreException error, NullPointerException cause,
			Object o, IdentityScope scope) {
		return null;
	}
	
	final AccessControlContext yearContext(NoSuchFieldError error, Year year,
			ClassCastException cause) {
		return null;
	}
	
	protected ShortBuffer openBuffer(StringBuilder builder, StackOverflowError error, 
			Thread thread, CodeSource source) {
		return null;
	}
}
