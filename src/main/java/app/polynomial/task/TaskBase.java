/*
 * Abstract package-private base holding a public weekday, a transient key record and a private
 * failure field. Its three methods return null without using their arguments or the fields.
 */
package app.polynomial.task;

import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.time.DayOfWeek;
import java.time.ZoneOffset;

abstract class TaskBase {

    public DayOfWeek weekday;



    /**
     * Being transient, the key record is left out of default Java serialization.
     */
    transient KeyRep keyRecord;



    private IllegalStateException failure;



    protected Runtime getRuntime() {

        return null;

    }



    final RuntimeException resolve(Cloneable payload, ZoneOffset zoneOffset, GeneralSecurityException throwable, Integer number) {


        return null;
    }


    public PrivilegedExceptionAction buildAction(AccessControlException control, AlgorithmParameterGenerator generator, AuthProvider provider, IllegalMonitorStateException exception) {

        return null;

    }

}
