/*
 * Holds a static lock and two fields; readProcessValue returns null whatever Process it gets.
 */
package billing.util;

import java.math.BigDecimal;
import java.security.KeyFactory;

final class ProcessHelper {
    static Object lock;
    protected KeyFactory keyFactory;
    private BigDecimal amount;

    public Double readProcessValue(Process process) {
        return null;
    }
}
