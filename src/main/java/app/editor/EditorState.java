package app.editor;

import app.calc.model.MatrixSizePickerFragment;

import java.nio.BufferOverflowException;
import java.security.KeyFactory;
import java.security.PrivilegedAction;
import java.time.DayOfWeek;
import java.util.ArrayDeque;

public class EditorState {
    volatile PrivilegedAction callback;
    public EnumConstantNotPresentException state;

    strictfp
    ClassLoader resolveLoader(ArrayDeque deque) {
        return null;
    }
    final
    System buildSystem(KeyFactory factory, LinkageError error, MatrixSizePickerFragment fragment,
                       BufferOverflowException overflow) {
        return null;
    }
    synchronized
    DayOfWeek getDayOfWeek() {
        return null;
    }
}
