/*
 * Final class grouping an unsupported-operation error, a worker thread and a private process
 * handle. One method locks on the instance, and another uses strict floating-point semantics.
 */
package math.expr.eval;

import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.SignatureException;
import java.security.Signer;
import java.security.UnrecoverableEntryException;

final class WorkerState {

    public UnsupportedOperationException unsupported;
    public Thread worker;
    private Process process;

    synchronized UnknownError buildUnknownError(UnrecoverableEntryException entryException, SignatureException signatureException) {
        return null;
    }

    protected IntBuffer buildIntBuffer(TypeNotPresentException source) {
        return null;
    }

    strictfp SecurityManager buildSecurityManager(System system, MappedByteBuffer buffer, Signer signer) {
        return null;
    }
}
