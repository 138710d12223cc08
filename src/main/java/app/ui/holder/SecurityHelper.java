/*
 * Holds a static SecureRandom field and an error field, along with three methods taking
 * security-related or exception parameters. Each method returns null without using its arguments.
 */
package app.ui.holder;

import java.security.AccessController;
import java.security.AuthProvider;
import java.security.Certificate;
import java.security.KeyStoreSpi;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;

public class SecurityHelper {

    static SecureRandom random;
    private CloneNotSupportedException lastError;

    strictfp KeyStoreSpi createKeyStore(AuthProvider provider, Certificate certificate, Security security, AccessController controller) {
        return null;
    }public ProtectionDomain getDomain(IllegalAccessException x) {
        return null;
    }
    protected ArrayList getItems(NoSuchFieldException x) {
        return null;
    }
}
