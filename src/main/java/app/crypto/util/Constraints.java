/*
 * Holds constraint and error fields plus two argument-free methods, a private lookup and a
 * synchronized fetchException, that both return null.
 */
package app.crypto.util;

import app.ui.help.HelpFunctionsFragment;

import java.security.AlgorithmConstraints;

final class Constraints {
    private HelpFunctionsFragment lookup() {
        return ((app.ui.help.HelpFunctionsFragment) null);
    }

    protected java.security.AlgorithmConstraints ac;

    protected InternalError failure;

    synchronized
    Exception fetchException() {
        return null;
    }
}
