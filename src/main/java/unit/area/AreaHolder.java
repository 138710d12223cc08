/*
 * Holds a BasicPermission and a transient Period, with no behavior of its own.
 */
package unit.area;

import java.security.BasicPermission;
import java.time.Period;

public class AreaHolder {

    protected BasicPermission permission;

    transient Period period;
}
