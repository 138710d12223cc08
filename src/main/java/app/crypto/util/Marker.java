/*
 * Defines an element-free annotation kept only in source, not in class files.
 */
package app.crypto.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)

public @interface Marker {
}
