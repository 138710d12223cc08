/*
 * Public class with a volatile Appendable field and two methods returning null.
 */
package app.units.core2;

import app.expr.Matrix2;
import java.util.regex.Pattern;

public class UnitMatcher {
volatile Appendable buffer
;





strictfp Character matchUnit(Matrix2 position, Pattern pattern) {
	return null
	;
}


protected IllegalAccessException defaultUnit() {
return null;
}

}
