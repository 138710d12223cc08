/*
 * Holds a volatile mapped byte buffer and a boxed short; its one helper returns null whatever
 * arguments it gets.
 */
package app.database;

import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.Signer;

final class BufferHolder {
    /**
     * Volatile, so a write from one thread is seen by later reads in others.
     */
    volatile MappedByteBuffer mappedBuffer;

    private UnknownError resolveError(final Signer signer,
                                      final CharSequence seq,
                                      final InvalidMarkException error) {
        return null;
    }

    private Short shortRef;
}
