/*
 * Keeps a key error, boxed flag and zoned time in volatile fields; its one method returns null.
 */
package app.core.events;

import java.security.InvalidKeyException;
import java.time.ZonedDateTime;

public class ZonedSettings {

    protected AssertionError createAssertion(){
        return null;
    }

    volatile InvalidKeyException keyError;
    volatile Boolean enabledFlag;
    volatile ZonedDateTime zonedTime;

}
