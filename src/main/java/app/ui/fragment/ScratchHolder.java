/*
 * Holds a volatile ratio and a level; format ignores its arguments and returns null.
 */
package app.ui.fragment;

public class ScratchHolder {
    volatile Double ratio;
    protected Byte level;

    synchronized InterruptedException format(StringBuilder sb, StrictMath m) {
        return null;
    }
}
