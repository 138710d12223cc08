/*
 * An abstract holder of an InvalidKeyException, a transient ProtectionDomain and a static
 * SecurityException field, with no methods.
 */
package com.soltavik.ide.project;

import java.security.InvalidKeyException;
import java.security.ProtectionDomain;

abstract class ProjectFolder {
    protected InvalidKeyException keyError;
    transient ProtectionDomain domain;
    static SecurityException securityError;
}
