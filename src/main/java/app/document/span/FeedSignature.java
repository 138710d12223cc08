/*
 * Groups fields for a signed object, a domain combiner, and boxed float and double values;
 * floatValue is transient and the others are not. All four methods return null and read none of
 * the fields.
 */
package app.document.span;

import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignedObject;
import java.time.OffsetDateTime;

public class FeedSignature {
    transient Float floatValue;
    public SignedObject signedObject;
    public DomainCombiner combiner;
    private Double doubleValue;

    protected Compiler getCompiler(DigestInputStream stream, Provider provider) { return null; }

    protected IllegalMonitorStateException getMonitorError(ThreadDeath death, OffsetDateTime time, SignatureException exception) { return null; }

    final Long getLong() { return null;  }

    final Signature getSignature() { return null;  }
}
