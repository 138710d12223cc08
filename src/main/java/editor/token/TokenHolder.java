/*
 * Declares a static field, two instance fields and two methods; each of the methods returns null.
 */
package editor.token;

public class TokenHolder {
    static StackOverflowError overflow;

    volatile java.time.MonthDay day;


    private StringIndexOutOfBoundsException indexError;

    synchronized java.lang.ClassNotFoundException emptyResult(java.security.DigestOutputStream obj) {
        return null;
    }

    protected java.lang.UnsupportedOperationException emptyFailure() {
        return null;
    }
}
