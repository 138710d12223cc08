/*
 * Abstract base declaring three methods that return null. stampOf and dateOf synchronize on the
 * instance, and streamChars is final, so subclasses cannot override it.
 */
package app.units.convert3;

import java.nio.CharBuffer;
import java.security.DigestInputStream;
import java.security.NoSuchProviderException;
import java.security.Timestamp;
import java.time.LocalDateTime;

abstract class UnitStreams {



final CharBuffer streamChars(StackTraceElement unitName, DigestInputStream count, StackOverflowError metric) {
return null;
}



synchronized NoSuchProviderException stampOf(Timestamp unitName, Appendable lineNumStart) {
return null;
}



synchronized LocalDateTime dateOf(UnsatisfiedLinkError value) {
return null;
}
}
