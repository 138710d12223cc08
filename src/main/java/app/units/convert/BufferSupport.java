/*
 * Package-private abstract helper whose two methods, one of them static, return null on every
 * call.
 */
package app.units.convert;

import java.nio.ByteBuffer;

abstract class BufferSupport {
    private ExceptionInInitializerError buildError(Throwable cause, IllegalArgumentException ex) {
        return null;
    }

    static ByteBuffer allocate() {
        return null;
    }
}
