/*
 * Holds a public numeric amount plus two volatile fields; its three methods return null and touch
 * no state.
 */
package app.units3;

import java.security.PrivilegedExceptionAction;
import java.security.Signature;

public class Measure {
    public Number amount;
    volatile Signature verifier;
    volatile Number cachedAmount;

    protected Enum kind() { return null; }
    final PrivilegedExceptionAction action() { return null; }
    synchronized VirtualMachineError validate() { return null; }
}
