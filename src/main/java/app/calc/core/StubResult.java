/*
 * Package-private final class with two methods, both of which return null without using any
 * argument.
 */
package app.calc.core;

import app.security.model.SecurityRecord;

import java.security.KeyFactory;
import java.security.Security;

final class StubResult {
    protected SecurityRecord lookupResult(RuntimePermission permission, Security security) { return null; }
	protected KeyFactory getKeyFactory() { return null; }
}
