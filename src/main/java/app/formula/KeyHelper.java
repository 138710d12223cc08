/*
 * Declares a package-private abstract class whose static createKeyPair returns null whatever
 * arguments it receives.
 */
package app.formula;

import app.ui.fragment.ConstantsFragment;

import java.security.GuardedObject;
import java.security.KeyPair;

abstract class KeyHelper {

    private Void nullVoid() {
        return null;
    }

    static KeyPair createKeyPair(GuardedObject object, ConstantsFragment fragment) {
        return null;
    }
}
