/*
 * Declares an abstract package-private class holding a transient date and a static failure field,
 * with three methods that return null, one synchronized and one strictfp.
 */
package app.currency.error;

import app.fragments.RootsFragment;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.time.LocalDate;
import java.util.AbstractList;

abstract class ExchangeRecord {
    transient LocalDate date;

    synchronized Error buildError(RootsFragment fragment) {
        return null;
    }

    public Cloneable lookupConverter(Key key) {
        return null;
    }

    strictfp AbstractList getEntries() {
        return null;
    }

    static InvalidAlgorithmParameterException lastFailure;
}
