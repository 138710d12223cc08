/*
 * Public mutable holder for a thread and an unsupported-operation error.
 */
package app.timing;

public class ThreadErrorHolder {
    public Thread workerThread;
    public UnsupportedOperationException unsupportedOpError;
}
