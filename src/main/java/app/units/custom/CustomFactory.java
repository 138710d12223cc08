/*
 * Declares a class with a transient MessageDigestSpi field and a final method that returns null
 * whatever provider and exception it gets.
 */
package app.units.custom;

import java.nio.ByteBuffer;
import java.security.AuthProvider;
import java.security.MessageDigestSpi;

public class CustomFactory {
    transient MessageDigestSpi digestSpi;

    final ByteBuffer providerBuffer(AuthProvider provider, NoSuchMethodException noSuchMethod) {
        // Stub method: no operation performed.
        return null;
    }
}
