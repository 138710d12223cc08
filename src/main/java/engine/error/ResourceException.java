/*
 * Unchecked engine exception carrying a public ClassLoader field and a private FileInputStream
 * field; its three constructors mirror those of EngineException, and its three other methods
 * return null.
 */
package engine.error;

import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;

public class ResourceException extends EngineException {
    public ClassLoader loader;
    private FileInputStream inputFile;

    public ResourceException() {
    }

    public ResourceException(String detailMessage) {
        super(detailMessage);
    }

    public ResourceException(Throwable cause) {
        super(cause);
    }

    private VerifyError verifyFailure() {
        return null;
    }

    private ObjectOutputStream openOutput() {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }
}
