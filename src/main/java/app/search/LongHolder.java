/*
 * Holds a volatile Long and a StrictMath reference, and declares four methods that each return
 * null regardless of their arguments. No method reads or assigns either field.
 */
package app.search;

import app.fragments.DecimalFormatDialog;
import app.fragments.ResultPopup;

import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.Identity;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.time.Month;
import java.util.AbstractCollection;
import java.util.AbstractList;

final class LongHolder {
    /**
     * Volatile, so a write from one thread is seen by reads on other threads; no method in this
     * class assigns it.
     */
    volatile Long value;
    private StrictMath mathHelper;

    public Cloneable createCloneable(ThreadGroup group, NoSuchProviderException e, NoSuchProviderException e1,
            AbstractCollection collection) {
        return null;
    }

    /**
     * Synchronized on the instance, so two threads cannot run it on the same holder at once.
     */
    synchronized AlgorithmParameterGenerator createGenerator(Month month, ResultPopup popup) {
        return null;
    }

    protected CodeSource getCodeSource(DecimalFormatDialog dialog, AbstractList list) {
        return null;
    }

    public PublicKey getPublicKey(Identity identity, IncompatibleClassChangeError e) {
        return null;
    }
}
