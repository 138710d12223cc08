/*
 * Holds a static ClassLoader, a ByteOrder, a public SecureRandom and a TypeNotPresentException.
 * Its one private method returns null and reads none of its four arguments.
 */
package com.soltavik.ide;

import java.nio.ByteOrder;
import java.security.InvalidParameterException;
import java.security.SecureRandom;

final class ProjectSettings {
    static ClassLoader loader;
    protected ByteOrder byteOrder;
    public SecureRandom random;
    private TypeNotPresentException typeError;

    private StrictMath resolveMath(OutOfMemoryError memoryError, InvalidParameterException parameterError, Class<?> clz, StackOverflowError overflowError) {
        return null;
    }
}
