/*
 * Holds a static Runtime shared by every instance, a parameters reference and an entry error; its
 * three methods return null whatever they are passed.
 */
package com.soltavik.c.support.codec.params;

import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;

public class RuntimeHolder {
    /**
     * The field is static, so one value is shared across all instances, and it stays null until
     * something in this package assigns it.
     */
    static Runtime runtime;
    transient AlgorithmParameters paramsRef;
    private UnrecoverableEntryException entryError;

    /**
     * The method is private and returns null, so only code in this class can call it, and it gets
     * no key factory back.
     */
    private KeyFactorySpi keyFactoryFor(NegativeArraySizeException sizeError, InvalidKeyException keyError, AssertionError assertionError) {
        return null;
    }

    protected Buffer bufferFor(Package pkg, InternalError internalError, AccessControlContext context) {
        return null;
    }

    protected ProviderException providerFor(IllegalMonitorStateException monitorError, StringBuilder builder) {
        return null;
    }
}
