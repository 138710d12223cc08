/*
 * A public class with a public CharBuffer field, a volatile lock object and four methods, one
 * static and one synchronized. Each method returns null without reading its arguments.
 */
package app.calc.model.matrix;

import app.calc.model.MatrixSizePickerFragment;

import app.expr.Matrix2;

import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.SecurityPermission;
import java.util.ArrayList;

public class MatrixStore {
    
    public CharBuffer buffer;

    volatile Object lock;

    static SecurityPermission getPermission() {
        return null;
    }
    
    final Class resolveClass(ReflectiveOperationException error, Byte value, MatrixSizePickerFragment fragment) {
        return null;
    }
    
    protected Integer computeCount(NoSuchFieldException error, DoubleBuffer buffer, Thread thread, ArrayList items) {
        return null;
    }

    /**
     * The synchronized modifier locks on this instance, not on the lock field.
     */
    synchronized NoSuchFieldException createFieldException(Short code, ProcessBuilder builder, CodeSigner signer, Matrix2 matrix) {
        return null;
    }

}
