/*
 * Keeps a ConverterFragment reference marked transient; threadError returns null.
 */
package c.e.i.units.pressure;

import app.ui.fragment.ConverterFragment;

public class PressureHolder {
    transient ConverterFragment trackedObject;

    static IllegalThreadStateException threadError() {
        return null;
    }
}
