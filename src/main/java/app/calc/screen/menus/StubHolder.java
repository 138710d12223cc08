/*
 * Holds four methods that each return null whatever their arguments; lookupCompiler is
 * synchronized, so concurrent calls on one instance run one at a time.
 */
package app.calc.screen.menus;

import java.security.DomainLoadStoreParameter;
import java.time.ZoneId;
import java.util.Collections;
import java.util.HashMap;

final class StubHolder {
    synchronized Compiler lookupCompiler(String name, ReflectiveOperationException error, ThreadLocal holdingVars) { return null; }


    protected StringBuffer createBuffer(NullPointerException npe, Double imag, DomainLoadStoreParameter config) { return null; }


    final Collections listZones(ZoneId zoneId, String namespace) { return null; }


    final HashMap createMap(VerifyError e) { return null; }


    StubHolder() {
    }
}
