/*
 * Abstract holder of a shared static LongBuffer and one transient per-instance exception.
 */
package app.function.doc;

import java.nio.LongBuffer;
import java.security.NoSuchProviderException;

abstract class BufferHolder {

    static LongBuffer longBuffer;
    transient NoSuchProviderException providerError;
}
