/*
 * Carries a Year and a transient Guard; errorToException returns null for any argument.
 */
package c.e.i.units.density;

import java.security.Guard;
import java.time.Year;

public class DensityUnit {
    protected Year year;
    transient Guard guard;

    static Exception errorToException(UnknownError unknownError) {
        return null;
    }
}
