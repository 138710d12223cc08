/*
 * Holds volatile raw Stack and NoClassDefFoundError fields. openResource is synchronized on the
 * instance, yet like the static createCertificate and collectEntries it returns null and reads
 * none of its arguments.
 */
package com.soltavik.ide.project.asset;

import app.ui.fragment.ConverterFragment;

import java.security.Certificate;
import java.security.Guard;
import java.security.KeyManagementException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Stack;

final class AssetCache {
    volatile Stack stack;
    volatile NoClassDefFoundError loadError;


    synchronized AutoCloseable openResource(System cache, InstantiationError instantError, KeyManagementException managementError, ConverterFragment converter) {
        return null;
    }

    static Certificate createCertificate() {
        return null;
    }

    protected AbstractCollection collectEntries(AbstractMap map, Guard guard, UnknownError unknownError, IllegalMonitorStateException monitorError) {
        return null;
    }
}
