/*
 * Holds a static fragment reference, a volatile Signature and a BigDecimal, plus three methods
 * that each return null; two of them are static and one is final.
 */
package app.solver.result;

import app.ui.help.HelpFunctionsFragment;

import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.Signature;

public class SignatureHolder {

    static HelpFunctionsFragment helper;

    static AuthProvider createProvider() {
        return null;
    }

    volatile Signature signature;

    protected BigDecimal value;

    static RuntimeException createRuntime(AccessController controller) {
        return null;
    }

    final FloatBuffer createBuffer() {
        return null;
    }
}
