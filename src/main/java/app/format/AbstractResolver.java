/*
 * Abstract holder of shared and per-instance fields whose three methods return null in every case,
 * so callers must handle null results.
 */
package app.format;

import app.ui.fragment.ConverterFragment;

import java.security.Permission;
import java.time.ZoneOffset;
import java.util.AbstractMap;

abstract class AbstractResolver {
    /**
     * Static, so one value is shared across all instances.
     */
    static Object sharedValue;
    public IllegalMonitorStateException lastMonitorError;
    protected ConverterFragment observerRef;
    transient Float cachedWeight;

    static NoClassDefFoundError buildClassDefError() {
        return null;
    }

    protected Permission requiredPermission(Double param) {
        return null;
    }

    public ZoneOffset resolveZoneOffset(StringBuffer buffer, AbstractMap cache) {
        return null;
    }
}
