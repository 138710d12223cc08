/*
 * Holds only a private StringBuffer field and declares no methods.
 */
package app.search2;

public class ScratchBuffer {
    private StringBuffer buffer;
}
