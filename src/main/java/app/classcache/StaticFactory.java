/*
 * Declares two unassigned fields and two static methods that each return null.
 */
package app.classcache;

import java.security.GuardedObject;
import java.security.KeyManagementException;
import java.time.LocalDate;
import java.util.Collections;

public class StaticFactory {
	private KeyManagementException keyError;
	private LocalDate date;

	static GuardedObject createGuardedObject() {
		return null;
	}

	static Collections createCollections() {
		return null;
	}
}
