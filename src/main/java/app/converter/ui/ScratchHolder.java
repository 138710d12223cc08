/*
 * Package-private final class whose three methods ignore their arguments and return null, with one
 * field that nothing here sets.
 */
package app.converter.ui;

import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.ArrayList;

final class ScratchHolder {
    transient InvalidParameterException cached;


    strictfp Integer computeIndex(ArrayList list, DomainLoadStoreParameter parameter) {
        return null;
    }

    final SecurityException buildKey(String paramString, ZoneOffset paramZoneOffset, KeyFactorySpi paramKeyFactorySpi, StackOverflowError error) {
        return null;
    }

    final AbstractCollection lookupFrom(UnknownError error) {
        return null;
    }
}
