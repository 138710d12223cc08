/*
 * A package-private final class holding an AlgorithmParameterGenerator and a transient BigDecimal.
 * Its four methods each return null and touch neither their parameters nor the fields.
 */
package com.soltavik.common.view;

import app.fragments.DecimalFormatDialog;

import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Identity;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;

final class ViewHolderBase {
    protected AlgorithmParameterGenerator generator;
    transient BigDecimal precision;

    final Identity resolveIdentity(DecimalFormatDialog formatDialog, InterruptedException interruptedError) {
        return null;
    }

    protected Double parseValue(PKCS12Attribute attribute) {
        return null;
    }

    protected MessageDigest createDigest() {
        return null;
    }

    private DoubleBuffer createBuffer() {
        return null;
    }

}
