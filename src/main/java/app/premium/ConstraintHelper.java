/*
 * A final, package-private class with an error field, a duration and a public error field, none of
 * which is assigned in this class. Its three methods ignore their arguments and return null.
 */
package app.premium;

import java.nio.BufferOverflowException;
import java.security.AlgorithmConstraints;
import java.security.InvalidParameterException;
import java.security.Policy;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.ArrayDeque;

final class ConstraintHelper {
    transient BufferOverflowException buffer;

    /**
     * Static, so it needs no instance; all four arguments are ignored and the result is always
     * null.
     */
    static CloneNotSupportedException buildCloneError(InheritableThreadLocal key,
                                                      ArrayDeque queue,
                                                      VerifyError failure,
                                                      StrictMath math){
        return null;
    }

    protected Duration duration;

    public ClassFormatError classError;

    /**
     * Returns null for any failure, offset and constraints it is given.
     */
    public Policy buildPolicy(IllegalThreadStateException failure,
                              ZoneOffset offset,
                              AlgorithmConstraints constraints){
        return  null;
    }

    private InvalidParameterException buildParameterError(){
        return null;
    }
}
