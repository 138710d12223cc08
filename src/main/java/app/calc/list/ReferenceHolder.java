/*
 * Declares an abstract holder with one public field, three static fields and one method that
 * returns null without using its four arguments.
 */
package app.calc.list;

import java.nio.MappedByteBuffer;
import java.security.Permission;
import java.time.YearMonth;
import java.util.Collections;

abstract class ReferenceHolder {
    public Byte flag;
    strictfp Permission createPermission(ExceptionInInitializerError initError, MappedByteBuffer buffer, Error error, ReflectiveOperationException reflectError) {
        return null;
    }

    static Collections collections;
    static Class holderClass;
    static YearMonth yearMonth;
}
