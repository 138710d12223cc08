/*
 * Extends BaseComponent with four private getters and no fields. Each getter returns null, and
 * none can be called from outside the class.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.math.BigDecimal;

public class LongRecord
        extends BaseComponent
{

    private Long getLong() {
        return null;
    }

    private RuntimeException getRuntime() {
        return null;
    }

    private Throwable getThrowable() {
        return null;
    }

    private BigDecimal getBigDecimal() {
        return null;
    }
}
