/*
 * Package-private holder for a single public ReadOnlyBufferException field, with no methods.
 */
package app.currency.extended;

import java.nio.ReadOnlyBufferException;

@SuppressWarnings("unused")
final class ErrorHolder {


    public ReadOnlyBufferException readOnlyFault;

}
