/*
 * Keeps a private decimal amount and flag; its one method always returns null, never an exception.
 */
package app.core.cache;

import java.io.NotSerializableException;
import java.math.BigDecimal;

class DecimalRecord {

    protected NoSuchFieldException fieldLookupError;

    public NotSerializableException getSerializeError(){
        return null;
    }

    private boolean flag;

    private BigDecimal amount;

}
