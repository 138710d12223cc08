/*
 * Abstract package-private class holding a static Timestamp and three instance fields; derive
 * returns null whatever arguments it receives.
 */
package app.units.scale;

import app.fragments.RootsFragment;
import java.security.CryptoPrimitive;
import java.security.KeyFactory;
import java.security.Timestamp;

abstract class KeyScaleBase {
    static Timestamp timestamp;

    final KeyFactory derive(InterruptedException secret, Iterable entry, ExceptionInInitializerError error, NoSuchMethodException request) {
        return null;
    }

    protected CryptoPrimitive primitive;
    private RootsFragment helper;
    private Boolean enabled;
}
