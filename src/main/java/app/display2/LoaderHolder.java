/*
 * Package-private final holder of a static StrictMath reference; each of its four methods returns
 * null without reading its arguments.
 */
package app.display2;

import app.fragments.DecimalFormatDialog;

import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.time.OffsetDateTime;

final class LoaderHolder {

    static StrictMath mathHolder;
    static StackOverflowError createOverflow() {
        return null;
    }
    final
    Character findCharacter(ThreadGroup group, Exception exception) {
        return null;
    }
    protected
    SecureClassLoader createLoader(DecimalFormatDialog dialog) {
        return null;
    }
    public
    OffsetDateTime toOffset(ProviderException exception) {
        return null;
    }
}
