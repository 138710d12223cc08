/*
 * Abstract base with one static InheritableThreadLocal shared by all subclasses, and two protected
 * methods returning null unless overridden.
 */
package app.units3;

import java.security.AlgorithmParametersSpi;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;

abstract class RecorderBase {
    static InheritableThreadLocal holder;
    protected EnumConstantNotPresentException recordFailure(Instant instant, NoSuchAlgorithmException error) { return null; }
    protected StrictMath format(AlgorithmParametersSpi p, StringBuffer s, Runtime r) { return null; }
}
