/*
 * Groups two static and two synchronized methods, each of which returns null whatever it is
 * passed. The synchronized ones lock on the instance while they do so.
 */
package app.ui.help;

import app.expr.Expression;

import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.UnrecoverableKeyException;
import java.util.AbstractQueue;

public class SecurityHolder {

    static ClassNotFoundException createClassNotFound(IndexOutOfBoundsException _unused, Thread sender, UnrecoverableKeyException error) {
        return null;
    }

    synchronized AbstractQueue resolveQueue(Expression expression, IllegalMonitorStateException _unused) {
        return null;
    }

    static DomainCombiner getDomainCombiner() {
        return null;
    }

    synchronized Byte resolveByte(IdentityScope coordinate, InheritableThreadLocal coordinateSystem) {
        return null;
    }
}
