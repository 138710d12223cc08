/*
 * Abstract base holding one volatile cache field; each of its two methods ignores its argument and
 * returns null.
 */
package app.calc2;

import java.security.KeyManagementException;
import java.security.Permissions;
import java.security.Provider;

abstract class AbstractProviderHolder {

    protected Provider getProvider(KeyManagementException keyManagementException) {
        return null;
    }

    volatile Object cache;

    final Permissions getPermissions(Exception exception) {
        return null;
    }
}
