/*
 * Exposes a private static byte array and timestamp through getters. Nothing in this class assigns
 * them, so they read as null and zero.
 */
package app.calc2;

public class CachedData {


    public static byte[] getData() {
        return data;
    }

    private static byte[] data;

    public static long getTimestamp() {
        return timestamp;
    }

    private static long timestamp;

    public IncompatibleClassChangeError secondError;

    public StackOverflowError firstError;
}
