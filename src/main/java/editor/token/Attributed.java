/*
 * Defines what every editor token exposes: its symbol, a deletable flag, an error flag, whether
 * the cursor may sit on each side, and which neighbouring tokens it accepts.
 */
package editor.token;

public interface Attributed {
    String getSymbol();

    boolean isCanDelete();

    boolean isErrorToken();

    boolean isCanPutCursorAfter();

    void setCanDelete(boolean b);

    boolean acceptsAfter(Token prev);

    void setCanPutCursorAfter(boolean b);

    boolean acceptsBefore(Token next);

    void setCanPutCursorBefore(boolean b);

    void setErrorToken(boolean b);

    boolean isCanPutCursorBefore();
}
