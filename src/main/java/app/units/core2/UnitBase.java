/*
 * Abstract base with two transient fields and four methods returning null. snapshot synchronizes
 * on the instance, formatValue is final, and resolveZone is strictfp.
 */
package app.units.core2;

import java.nio.BufferUnderflowException;
import java.security.AuthProvider;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.time.Period;
import java.time.ZoneId;

abstract class UnitBase {
transient ProtectionDomain domain
;

transient Period duration;


public NoSuchMethodException parseValue(AuthProvider context) {
return null;
}

synchronized Runnable snapshot() {
	return null
	;
}


final Appendable formatValue(ProviderException window, ArithmeticException value, Thread mode, RuntimeException mask) {
return null
;
}

strictfp Principal resolveZone(BufferUnderflowException flags, ZoneId offset) {
	return null
	;
}

}
