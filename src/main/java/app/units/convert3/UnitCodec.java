/*
 * Holds one transient field, codecKey, typed InvalidParameterException.
 */
package app.units.convert3;

import java.security.InvalidParameterException;

final class UnitCodec {
transient InvalidParameterException codecKey
;
}
