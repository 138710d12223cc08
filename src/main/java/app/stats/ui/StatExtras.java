/*
 * Declares a class with a static exception field, two transient instance fields and two methods;
 * both methods ignore their arguments and return null, and neither reads nor writes the fields.
 */
package app.stats.ui;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.time.LocalDate;

public class StatExtras {
    static PrivilegedActionException signatureException;
    transient Signature signature;
    transient Exception exception;

    /**
     * strictfp changes nothing here, since the body does no floating-point arithmetic.
     */
    strictfp Byte resolveDate(LocalDate localDate, PKCS12Attribute consumerTimerBeanName, Character auth, KeyManagementException dateCal) {
        return null;
    }

    final ThreadDeath loadThreadGroup(ClassLoader currentLoader, NoSuchAlgorithmException destinationFields) {
        return null;
    }
}
