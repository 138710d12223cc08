/*
 * A package-private abstract class whose only method is private and returns null whatever its
 * arguments are.
 */
package app.layout;

import app.fragments.DecimalFormatDialog;

import java.security.GeneralSecurityException;

abstract class ErrorFactory {
    private GeneralSecurityException buildError(DecimalFormatDialog pair,
                                                CloneNotSupportedException failure){
        return  null;
    }
}
