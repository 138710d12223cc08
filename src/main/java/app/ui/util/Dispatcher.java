/*
 * Abstract package-private class that holds a public NoSuchProviderException field, a private
 * Short field and a static raw Iterable. Each of its four methods returns null whatever its
 * arguments.
 */
package app.ui.util;

import app.ui.fragment.ConverterFragment;
import app.calc.model.MatrixSizePickerFragment;
import app.fragments.ResultPopup;

import java.nio.InvalidMarkException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.time.Month;
import java.util.regex.Matcher;

abstract class Dispatcher {

    public NoSuchProviderException provider;

    private MatrixSizePickerFragment formatError(InvalidAlgorithmParameterException error, Appendable appendable) {
        return null;
    }

    /**
     * The method is synchronized, so each call locks this instance, even though the body only
     * returns null.
     */
    synchronized KeyStoreException lookupKey(CharSequence sequence, Cloneable cloneable) {
        return null;
    }

    public Month deriveMonth(KeyException error, KeyStore keyStore, ResultPopup popup) {
        return null;
    }

    private Short code;

    static InvalidMarkException matchPattern(ConverterFragment fragment, Matcher matcher) {
        return null;
    }

    /**
     * This is a raw type, so its elements come back as Object and need casts.
     */
    static Iterable items;
}
