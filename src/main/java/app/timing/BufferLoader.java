/*
 * Final class with static owner and key-failure fields shared by every instance, plus a mapped
 * buffer field; both factory-style methods return null regardless of input.
 */
package app.timing;

import app.ui.fragment.ConverterFragment;

import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.util.AbstractQueue;

final class BufferLoader {
    static ConverterFragment ownerRef;
    protected MappedByteBuffer mappedBuffer;
    static KeyException keyFailure;

    /**
     * Static, so callable without an instance; the result is always null.
     */
    static DomainLoadStoreParameter buildLoadParameter(AlgorithmParameters params, VirtualMachineError cause, AbstractQueue pending, IncompatibleClassChangeError classCause) {
        return null;
    }

    protected ShortBuffer createShortBuffer(LinkageError cause) {
        return null;
    }
}
