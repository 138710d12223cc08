/*
 * A final class with one transient StrictMath field and a createClock method that returns null.
 */
package com.soltavik.ide;

import java.security.DigestOutputStream;
import java.time.Clock;

final class ProjectLoader {
    transient StrictMath mathRef;

    public Clock createClock(AbstractMethodError methodError, DigestOutputStream outputStream) {
        return null;
    }

}
