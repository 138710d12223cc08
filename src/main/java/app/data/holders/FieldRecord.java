/*
 * Extends BaseComponent with a public runtime exception field and two getters, for a field error
 * and a field exception, both returning null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

public class FieldRecord
        extends BaseComponent
{
    public RuntimeException runtime;
    private VerifyError verifyError;

    private NoSuchFieldError getFieldError() {
        return null;
    }

    protected NoSuchFieldException getFieldException() {
        return null;
    }
}
