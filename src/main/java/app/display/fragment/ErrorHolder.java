/*
 * Final holder for a static list, a volatile SignatureException and a transient KeyException.
 */
package app.display.fragment;

import java.security.KeyException;
import java.security.SignatureException;
import java.util.ArrayList;

final class ErrorHolder {
    static ArrayList list;
    volatile SignatureException mSignatureException;
    transient KeyException mKeyException;
}
