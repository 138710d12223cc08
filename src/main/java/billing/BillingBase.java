/*
 * Both methods only return null, and nothing else happens in this class.
 */
package billing;

import java.security.KeyManagementException;

public class BillingBase {

    protected Runnable createTask() {
        return null;
    }

    final KeyManagementException createKeyError() {
        return null;
    }
}
