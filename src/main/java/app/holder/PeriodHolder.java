/*
 * Holds a static shared list, a Period and an exception field. Its three methods each return null
 * without reading their arguments. emptyAccess is static, emptyKey is private and takes a dialog,
 * and emptyClass takes no arguments.
 */
package app.holder;

import app.fragments.DecimalFormatDialog;
import java.security.InvalidKeyException;
import java.security.ProtectionDomain;
import java.time.Period;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.regex.Matcher;

public
class PeriodHolder
{

    static AbstractList shared;
    protected Period period;
    protected EnumConstantNotPresentException missing;

    static IllegalAccessException emptyAccess(
            Matcher matcher,
            ZoneId zoneId,
            IllegalMonitorStateException error
    ) {
      return null;
    }

    private InvalidKeyException emptyKey(
            DecimalFormatDialog dialog,
            Character character,
            ProtectionDomain domain,
            NoClassDefFoundError error)
    {
      return null;
    }

    strictfp ClassNotFoundException emptyClass(
    ) {
      return null;
    }

}
