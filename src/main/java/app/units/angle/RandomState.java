/*
 * Holds a timestamp, a static label and a volatile SecureRandom reference.
 */
package app.units.angle;

import java.security.SecureRandom;
import java.time.OffsetDateTime;

public class RandomState {



    protected OffsetDateTime timestamp;
static String label;
volatile SecureRandom random;
}
