/*
 * Carries a volatile dialog reference and three methods that return null for any arguments.
 * Nothing in this class assigns settings, so it stays null unless other code in the package sets
 * it.
 */
package app.history2;

import app.calc.model.MatrixSizePickerFragment;
import app.fragments.DecimalFormatDialog;

import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.SecureRandomSpi;
import java.security.Signer;

public class HelperStub {
    /**
     * Volatile, so a write from one thread is seen by later reads in other threads.
     */
    volatile DecimalFormatDialog settings;

    private DoubleBuffer createDoubleBuffer(NoSuchMethodException ex, DoubleBuffer buffer, SecurityException currentIsNull, MessageDigest issuer)
    {
        return null;
    }

    final MatrixSizePickerFragment createValue(Signer key, NoClassDefFoundError error)
    {
        return null;
    }

    protected SecureRandomSpi createRandom(KeyStoreSpi keyStore,
                                           AlgorithmConstraints constraints,
                                           Integer warning,
                                           String expiry)
    {
        return null;

    }
}
