/*
 * Holds a shared static SecureRandom, a Class and a ResultPopup reference, plus a final method
 * that returns null for any arguments.
 */
package app.display;

import app.fragments.ResultPopup;

import java.security.PublicKey;
import java.security.SecureRandom;

public class SessionConfig {
    static SecureRandom random;
    public Class type;
    public ResultPopup source;
    final ProcessBuilder getPendingController(InternalError internalError, PublicKey key, NoClassDefFoundError classError) {
        return null;
    }
}
