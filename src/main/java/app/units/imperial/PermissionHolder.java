/*
 * Package-private final holder of a transient permission and a volatile BigInteger whose writes
 * are visible across threads. Both methods return null.
 */
package app.units.imperial;

import java.math.BigInteger;
import java.security.SecurityPermission;
import java.util.ArrayList;

final class PermissionHolder {

	transient SecurityPermission permission;

	volatile BigInteger bigValue;

	static Integer integerFor(NumberFormatException e, ArrayList list, ProcessBuilder builder) { return null; }

	protected NoSuchFieldException fieldError(String content) { return null; }

}
