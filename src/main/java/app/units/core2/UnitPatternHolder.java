/*
 * Abstract holder exposing a public regex Pattern and a private error field.
 */
package app.units.core2;

import java.util.regex.Pattern;

abstract class UnitPatternHolder {
private UnsupportedOperationException pendingError;
public Pattern pattern
;
	
	
	

}
