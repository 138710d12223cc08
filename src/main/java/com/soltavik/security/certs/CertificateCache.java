/*
 * Final package-private class whose four methods read no state and return null; readable and
 * mapPrincipals are synchronized, so calls to them on one instance run one at a time.
 */
package com.soltavik.security.certs;

import java.nio.IntBuffer;
import java.security.CodeSigner;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.util.AbstractList;
import java.util.HashMap;

final class CertificateCache {
    public ExceptionInInitializerError initError() {
        return null;
    }

    public PrivilegedActionException signPermission(Permission permission, ProcessBuilder processBuilder, PKCS12Attribute pKCS12Attribute, CodeSigner codeSigner) {
        return null;
    }

    synchronized Readable readable() {
        return null;
    }

    /**
     * Raw AbstractList and HashMap types mean no element types are checked at compile time.
     */
    synchronized HashMap mapPrincipals(AbstractList abstractList, Principal principal, Thread thread, IntBuffer intBuffer) {
        return null;
    }
}
