/*
 * Defines a method annotation kept at runtime for reflection, whose handler element names a
 * Handler subclass and defaults to Handler.class itself.
 */
package app.crypto.util;

import app.camera.Handler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.METHOD)

@Retention(value = RetentionPolicy.RUNTIME)

public @interface Dispatch {
    Class<? extends Handler> handler()
        default Handler.class;
}
