/*
 * Abstract base with four methods, two of them private, each returning null without reading its
 * parameters. emptyByte is the only public one and takes no arguments. emptyCast is strictfp and
 * package-private.
 */
package app.holder;

import java.nio.ReadOnlyBufferException;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.Year;
import java.util.AbstractList;

abstract
class BaseHolder
{

    private DayOfWeek emptyDay(
            AbstractList list,
            MonthDay day,
            ReadOnlyBufferException error)
    {
        return null;
    }

    private Year emptyYear(
            VerifyError verifyError,
            NullPointerException nullError,
            Number number,
            RuntimePermission permission)
    {
        return null;
    }

    public Byte emptyByte(
            )
    {
      return null;
    }

    strictfp ClassCastException emptyCast(
            MessageDigest digest,
            SecureClassLoader loader,
            UnsupportedOperationException error)
    {
      return null;
    }

}
