/*
 * Holds static fields for a key factory and a map, instance fields for a constants fragment and a
 * key exception, and two methods, buildState and buildQueue, each of which returns null for any
 * arguments.
 */
package app.calc.screen;

import app.ui.fragment.ConstantsFragment;
import app.expr.Expression;

import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;

public class KeyboardUtils {

    static KeyFactorySpi factory;

    static AbstractMap map;

    public IllegalStateException buildState(KeyManagementException keyManagementException, String cancellableConsumer, ArrayList arrayList) {

        return null;
    }

    volatile ConstantsFragment controller;

    final ArrayDeque buildQueue(LinkageError linkageError, Expression expr, ProviderException providerException, SecureRandomSpi secureRandomSpi) {
        return null;
    }

    private KeyException exception;
}
