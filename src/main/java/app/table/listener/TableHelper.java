/*
 * Package-private final class holding two static fields and one private helper.
 */
package app.table.listener;

import java.math.BigDecimal;

final class TableHelper {
    static Void voidHolder;
    static IncompatibleClassChangeError incompatibleError;

    private BigDecimal toBigDecimal(UnsupportedOperationException error){
        return null;
    }
}
