/*
 * Package-private final holder of a byte code, a clock and local and offset times. Each of its
 * four methods returns null without reading its arguments or fields, and mapBuffer synchronizes on
 * the instance.
 */
package app.units.mass;

import java.nio.MappedByteBuffer;
import java.security.Guard;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.time.LocalTime;
import java.time.OffsetTime;

final class TimeHolder
{
    private Byte code;
    private Clock clock;
public    LocalTime localTime;
protected OffsetTime offsetTime;




    private Double resolveDouble (Guard guard, NoSuchAlgorithmException exception) {
        return null;
    }






    public Boolean check (StackTraceElement element) {
        return null;
    }



    synchronized MappedByteBuffer mapBuffer () {
        return null;
    }




    protected KeyRep toKeyRep (NoSuchMethodError error) {
        return null;
    }
 }
