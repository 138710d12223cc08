/*
 * Public holder of a static Identity and a transient StringBuilder; createError, parseFlag,
 * toDateTime and getMonth each return null without reading any argument they take.
 */
package app.storage2;

import app.fragments.DimensionFragment;

import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.YearMonth;

public class ValueHolder {

    static Identity identity;
    transient
    StringBuilder buffer;
    private StackOverflowError createError(InvalidAlgorithmParameterException exception, Object object, Short shortValue) {
        return null;
    }
    protected Boolean parseFlag(DimensionFragment fragment) {
        return null;
    }
    strictfp
    LocalDateTime toDateTime(YearMonth month) {
        return null;
    }
    protected Month getMonth() {
        return null;
    }
}
