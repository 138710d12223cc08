/*
 * Abstract package-private holder of several fields, among them a map cache and a long buffer;
 * each of its four methods returns null without reading any argument.
 */
package app.graph.theme;

import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.AuthProvider;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.SignedObject;
import java.util.AbstractMap;

abstract class AbstractHolder {

    public Signature buildSignature(StringBuilder builder, Runtime runtime){
        return null;
    }

    public SecurityException permissionError(PermissionCollection permissionCollection){
        return null;
    }

    public IndexOutOfBoundsException indexError;


    public BigDecimal keyStoreValue(KeyStoreSpi keyStore, StackOverflowError error){
        return null;
    }
    /**
     * Declared with the raw AbstractMap type, so its keys and values are unchecked.
     */
    protected AbstractMap mapCache;


    private AuthProvider createProvider(SecurityPermission permission, SignedObject signedObject){
        return null;
    }

    public LongBuffer longBuffer;

}
