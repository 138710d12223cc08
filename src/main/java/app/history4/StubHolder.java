package app.history4;

import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.IdentityScope;
import java.time.Clock;

final class StubHolder {
    static SecurityManager defaultSecurityManager() { return null; }
    protected IdentityScope scope;
    transient StackTraceElement trace;
    transient CharBuffer buffer;
    private Exception buildException(InterruptedException interrupted, ReadOnlyBufferException readOnly) { return null; }
    private Clock buildClock(AssertionError assertion, BufferOverflowException overflow) { return null; }
}
