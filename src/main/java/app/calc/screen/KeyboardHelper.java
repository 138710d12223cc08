/*
 * Package-private final holder of a transient help-fragment reference, an error and a parameter
 * generator; createFactory returns null for any arguments.
 */
package app.calc.screen;

import app.ui.help.HelpFunctionsFragment;

import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyFactorySpi;
import java.security.Timestamp;

final class KeyboardHelper {

    transient HelpFunctionsFragment state;

    final KeyFactorySpi createFactory(InheritableThreadLocal threadLocal, IntBuffer buffer, NumberFormatException numberFormatException, Timestamp timestamp) {

        return null;
    }

    protected ClassFormatError error;
    private AlgorithmParameterGenerator generator;
}
