/*
 * Final class that can only be created within its package, with static error fields. enumValue is
 * synchronized on the instance, and both methods return null.
 */
package c.e.i.units.pressure;

import app.expr.Expression;
import java.time.OffsetTime;

final class PressureRecord {
    static RuntimeException runtimeFault;
    static InstantiationException instantiation;
    public AbstractMethodError abstractError;

    synchronized Enum enumValue(Expression expression) {
        return null;
    }

    private Integer offsetSeconds(OffsetTime offsetTime) {
        return null;
    }

    PressureRecord() {
    }
}
