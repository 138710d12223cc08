/*
 * Abstract base holding a PKCS12 attribute and a public digest stream; each of its three methods
 * returns null without reading its arguments, so callers must handle null.
 */
package app.core;

import java.security.DigestInputStream;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.Security;

abstract class AbstractKeyHolder {

    synchronized VirtualMachineError resolveKeyPair(KeyPair keyPair){
        return null;
    }

    transient PKCS12Attribute attribute;

    public DigestInputStream digestStream;
    synchronized BootstrapMethodError runPrivileged(PrivilegedAction action){
        return null;
    }
    strictfp Security getSecurityProvider(){
        return null;
    }

}
