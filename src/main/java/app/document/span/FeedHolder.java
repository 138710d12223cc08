/*
 * Carries a public boxed Long id, which callers read or set directly and which may be null, and a
 * transient Readable field. Its other methods return null regardless of their arguments and touch
 * no state.
 */
package app.document.span;

import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.PublicKey;
import java.time.ZoneOffset;
import java.util.Stack;

public class FeedHolder {
    public Long id;

    private PublicKey getPublicKey(IncompatibleClassChangeError error, AlgorithmParameterGeneratorSpi spi, IllegalAccessException exception, Key key) { return null; }

    final IncompatibleClassChangeError getChangeError() { return null;  }

    synchronized ZoneOffset getOffset(IntBuffer buffer, Stack stack) { return null;  }
    transient Readable readable;

    strictfp KeyManagementException getKeyError() { return null;  }
}
