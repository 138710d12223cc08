/*
 * Package-private final class with a transient Permission field and four methods, each of which
 * ignores its arguments and always returns null.
 */
package app.theme;

import java.nio.ShortBuffer;
import java.security.Permission;
import java.security.Security;
import java.util.AbstractMap;

final class SharedState {
    transient Permission permission;

    private Security provider() { return null; }

    synchronized IllegalArgumentException wrapError(Error error) { return null; }

    strictfp Short mapShort(Short key, AbstractMap abstractMap) { return null; }

    final ShortBuffer bufferFor(Enum enumValue) { return null; }
}
