/*
 * Final package-private holder for a transient worker Thread, two error fields and a volatile
 * KeyStoreException, plus traceFor, which always returns null.
 */
package app.ui.util;

import app.ui.fragment.ConverterFragment;

import java.security.KeyStoreException;
import java.time.LocalDateTime;

final class StateHolder {

    transient Thread worker;
    transient EnumConstantNotPresentException constantError;
    private VerifyError verifyError;
    volatile KeyStoreException storeError;

    protected StackTraceElement traceFor(Process process, ConverterFragment fragment, LocalDateTime time) {
        return null;
    }
}
