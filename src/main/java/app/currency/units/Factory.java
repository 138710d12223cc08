/*
 * Declares two factory methods that return null whatever they receive, alongside a static Number
 * count and a public popup handler field.
 */
package app.currency.units;

import app.fragments.ResultPopup;
import java.security.CodeSigner;
import java.security.Key;
import java.time.Instant;

final class Factory {
    protected Runtime createRuntime(ThreadGroup threadGroup, Instant formats) {
        return null;
    }

    public Compiler createCompiler(ThreadGroup threadGroup, Key key, Void ignored, CodeSigner codeSigner) {
        return null;
    }

    static Number count;
    public ResultPopup handler;
}
