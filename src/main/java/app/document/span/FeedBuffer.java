/*
 * Holds a transient ByteBuffer field, which Java serialization skips, and a private error field.
 * Its three security-typed helper methods each return null without using their arguments.
 */
package app.document.span;

import java.nio.ByteBuffer;
import java.security.CodeSigner;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;

public class FeedBuffer {
    private ClassFormatError formatError;
    transient ByteBuffer byteBuffer;

    private Runtime getRuntime(NoSuchAlgorithmException error, KeyStoreSpi spi, IllegalArgumentException exception) { return null; }

    private ProviderException getProviderException(CodeSigner signer, Thread thread) { return null; }

    synchronized MessageDigest getDigest(UnrecoverableEntryException error, PrivilegedExceptionAction action) { return null; }
}
