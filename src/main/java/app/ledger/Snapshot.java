/*
 * Holds a volatile amount and a transient total, and declares no methods.
 */
package app.ledger;

public class Snapshot {
    volatile Number amount;
    transient Long total;
    private UnsupportedOperationException unsupported;
}
