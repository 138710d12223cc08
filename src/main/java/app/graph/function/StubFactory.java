/*
 * Declares four methods that ignore their parameters and return null, and the class holds no
 * state. Because no field is touched and no arithmetic is done, the synchronized and strictfp
 * modifiers change nothing observable here.
 */
package app.graph.function;

import app.fragments.RootsFragment;

import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.Key;
import java.security.MessageDigestSpi;
import java.time.LocalDateTime;
import java.time.Month;

public class StubFactory {
    static DoubleBuffer bufferStub(NoSuchMethodException x) {
        return null;
    }

    private LocalDateTime dateTimeStub(MessageDigestSpi anObject, Month month, AlgorithmParametersSpi x, StringBuilder str) {
        return null;
    }

    synchronized StackOverflowError errorStub(ProcessBuilder processBuilder, RootsFragment rootsFragment) {
        return null;
    }

    strictfp Runtime runtimeStub(Number number, ClassFormatError classFormatError, Key key) {
        return null;
    }
}
