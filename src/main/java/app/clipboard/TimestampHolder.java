/*
 * Holds two unassigned fields and one synchronized method that returns null without using its four
 * arguments.
 */
package app.clipboard;

import java.security.Identity;
import java.security.PrivilegedAction;
import java.time.LocalDate;

final class TimestampHolder {
	private Long timestamp;
	private LocalDate date;

	synchronized Identity createIdentity(final ReflectiveOperationException error, final PrivilegedAction action, final Readable readable, final Appendable appendable) {
		return null;
	}
}
