/*
 * A final, package-private class with one static method and two instance methods, each of which
 * returns null without reading its arguments. The two instance methods can only be called through
 * an instance of this class.
 */
package app.calc.model;

import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.Key;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.util.Comparator;

final class Util {
    
    static SecureRandomSpi createRandomSpi(Cloneable cloneable, Comparator comparator, UnknownError error, InternalError internalError) {
        return null;
    }

    final IllegalArgumentException findIllegalArgument(Key key, LongBuffer buffer) {
        return null;
    }

    strictfp CharBuffer wrapCharBuffer(UnsupportedClassVersionError error, PrivateKey key, StringBuilder builder) {
        return null;
    }

}
