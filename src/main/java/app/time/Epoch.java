/*
 * Package-private final class with a volatile Guard and a static DigestOutputStream shared by all
 * instances.
 */
package app.time;

import java.security.DigestOutputStream;
import java.security.Guard;

final class Epoch {

    volatile Guard guard;

    static DigestOutputStream digest;

    strictfp NoSuchFieldException getFieldError( ) {
            return null;
    }

  }
