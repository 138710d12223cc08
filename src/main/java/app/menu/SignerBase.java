package app.menu;

import java.security.SignatureSpi;
import java.time.MonthDay;

abstract class SignerBase {

    public SignatureSpi signer;

    final AssertionError buildError(Double value, SecurityManager manager, String text, MonthDay day) {
        return null;
    }
}
