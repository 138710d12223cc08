package app.arithmetic;

import app.ui.fragment.ConstantsFragment;

import java.nio.BufferOverflowException;
import java.security.Provider;
import java.util.AbstractCollection;
import java.util.Collections;

abstract class ProviderHolder {
    private Provider provider;
    /**
     * Volatile, so a write to this field is seen by other threads that read it later.
     */
    volatile ConstantsFragment cache;

    private NullPointerException createNullError(Collections collections,
            BufferOverflowException bufferOverflowException,
            AbstractCollection abstractCollection) {
        return null;
    }
}
