/*
 * Public helper whose four methods return null whatever arguments they get. It also has a public
 * InterruptedException field and a static Void field, which by the language can only hold null.
 */
package app.units.convert;

import app.calc.model.MatrixSizePickerFragment;
import app.expr.Matrix2;

import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.Signer;
import java.time.Instant;

public class ConversionHelper {
    public InterruptedException interruptError;
    public NoSuchMethodError validate(NumberFormatException error, MatrixSizePickerFragment fragment, Signer signer, Instant contentIfBinding) {
        return null;
    }

    protected MessageDigestSpi digest() {
        return null;
    }

    public Matrix2 config() {
        return null;
    }

    public InvalidKeyException checkKey(Compiler compiler, UnsatisfiedLinkError error, IllegalMonitorStateException ignored) {
        return null;
    }

    static Void placeholder;
}
