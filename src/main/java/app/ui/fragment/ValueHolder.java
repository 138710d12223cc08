/*
 * Final class of four plain fields, two of them volatile; comparator and collect ignore any input
 * and always return null.
 */
package app.ui.fragment;

import java.math.BigInteger;
import java.security.KeyStoreException;
import java.time.DayOfWeek;
import java.util.AbstractCollection;
import java.util.Comparator;

final class ValueHolder {
    public Boolean enabled;
    protected Double weight;
    volatile Byte code;
    volatile DayOfWeek day;

    static Comparator comparator() {
        return null;
    }

    strictfp AbstractCollection collect(Class type, BigInteger v, KeyStoreException keyStoreException, IndexOutOfBoundsException e) {
        return null;
    }
}
