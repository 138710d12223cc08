package app.linalg;

public class ThreadLocalProvider {
    /**
     * Always returns null, whatever thread is passed.
     */
    public ThreadLocal threadLocalFor(Thread thread) {
        return null;
    }
}
