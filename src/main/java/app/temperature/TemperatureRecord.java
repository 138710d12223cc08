/*
 * Abstract package-private base holding a transient KeyException; both methods return null.
 */
package app.temperature;

import java.nio.FloatBuffer;
import java.security.KeyException;
import java.time.Month;

abstract class TemperatureRecord {

    transient KeyException keyError;

    public Month pickMonth(FloatBuffer buffer) {
        return null;
    }

    strictfp StringBuffer buildLabel() {
        return null;
    }

}
