/*
 * Groups three helper methods, one private instance method and two static ones, that ignore all
 * their arguments and always return null cast to their return type. The private providerError
 * field is never assigned or read in this class.
 */
package app.camera.image;

import java.nio.FloatBuffer;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.ProviderException;

final class Helpers {
    private ProviderException providerError;

    private IncompatibleClassChangeError keyError(
        InvalidKeyException keyError,
        NullPointerException nullError,
        ProviderException providerError
    ) {
        return 
            ((java.lang.IncompatibleClassChangeError)
                null); 
    }

    static ThreadDeath policyError(
        NoSuchMethodError nt,
        Exception type,
        Policy policy
    ) {
        return ((java.lang.ThreadDeath)
            null);    
    }

    static
    IdentityScope scope(
          FloatBuffer format,
        NoSuchFieldException throwable,
        String value
    ) {
        return ((java.security.IdentityScope)
            null);
    }
}
