/*
 * Groups four non-public helpers that take or return security, timing, reflection and runtime
 * types; each returns null and none reads its arguments or any state.
 */
package app.units.scaled;

import app.expr.Expression;
import java.security.KeyManagementException;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.time.Duration;

public class UnitRegistry {
    private KeyManagementException keyFault(){
        return null;
    }
    private Duration elapsedSpan( Cloneable marker, SignedObject token){
        return null;
    }
    protected Class resolveType( Expression source, Runtime context){
        return null;
    }
    synchronized SecureRandom randomSource(IllegalStateException errorHint){
        return null;
    }
}
