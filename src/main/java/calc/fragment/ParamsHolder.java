/*
 * Holds three fields and one synchronized method that ignores its four arguments.
 */
package calc.fragment;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;

public class ParamsHolder {
    transient StringIndexOutOfBoundsException indexError;

    /**
     * Always returns null, holding the instance lock while doing so.
     */
    synchronized StrictMath resolveStrictMath(VirtualMachineError envError, final InvalidAlgorithmParameterException innerSpiError, IncompatibleClassChangeError ioError, NegativeArraySizeException keyDerivationError) {
        return null;
    }

    volatile AlgorithmParameters algorithmParams;
}
