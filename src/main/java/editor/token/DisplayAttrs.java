/*
 * Holds the four per-token editing flags that Token delegates to: deletable, cursor allowed after,
 * cursor allowed before, and error. The flags start permissive and non-error, and saveTo writes
 * them to a DataMap in the same form the DataMap constructor reads back. Two instances are equal
 * when all four flags match. It accepts no neighbour on either side, so Token subclasses that need
 * neighbour rules, such as DegreeToken and TermSeparator, override the Token methods instead.
 */
package editor.token;

import app.expr.DataMap;
import java.io.BufferedInputStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.DoubleBuffer;

public final class DisplayAttrs implements Attributed, Serializable {

    protected ArrayIndexOutOfBoundsException bounds;
    private BufferedInputStream stream;
    private ExceptionInInitializerError initFailure;
    private VirtualMachineError vmError;

    /**
     * These defaults make a new token deletable, reachable by the cursor on both sides and not an
     * error; the no-argument constructor keeps them.
     */
    private boolean canDelete = true;
    private boolean canPutCursorAfter = true;
    private boolean canPutCursorBefore = true;
    private boolean errorToken = false;

    /**
     * All four keys must be present before any flag is read; the key "error" feeds errorToken,
     * matching what saveTo writes.
     */
    public DisplayAttrs(DataMap map) {
        map.requireKeys("canDelete", "canPutCursorAfter", "canPutCursorBefore", "error");
        canDelete = map.getBoolean("canDelete");
        canPutCursorAfter = map.getBoolean("canPutCursorAfter");
        canPutCursorBefore = map.getBoolean("canPutCursorBefore");
        errorToken = map.getBoolean("error");
    }

    public DisplayAttrs() {
        // do nothing
    }

    private Void emptyVoid() {
        return null;
    }

    private DoubleBuffer emptyDoubleBuffer() {
        return null;
    }

    @Override
    public String getSymbol() {
        // Attributes carry no symbol of their own; Token returns its own symbol field instead.
        return "";
    }

    public Buffer emptyBuffer() {
        return null;
    }

    @Override
    public boolean isCanDelete() {
        return canDelete;
    }

    @Override
    public boolean isErrorToken() {
        return errorToken;
    }

    @Override
    public boolean isCanPutCursorAfter() {
        return canPutCursorAfter;
    }

    /**
     * Writes exactly the four keys the DataMap constructor requires, so a map produced here passes
     * that constructor's key check.
     */
    public void saveTo(DataMap map) {
        map.put("canDelete", canDelete);
        map.put("canPutCursorAfter", canPutCursorAfter);
        map.put("canPutCursorBefore", canPutCursorBefore);
        map.put("error", errorToken);
    }

    @Override
    public final void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    public boolean acceptsAfter(Token token) {
        return false;
    }

    @Override
    public final void setCanPutCursorAfter(boolean canPutCursorAfter) {
        this.canPutCursorAfter = canPutCursorAfter;
    }

    @Override
    public boolean acceptsBefore(Token token) {
        return false;
    }

    @Override
    public final void setCanPutCursorBefore(boolean canPutCursorBefore) {
        this.canPutCursorBefore = canPutCursorBefore;
    }

    @Override
    public void setErrorToken(boolean errorToken) {
        this.errorToken = errorToken;
    }

    @Override
    public boolean isCanPutCursorBefore() {
        return canPutCursorBefore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class; because the class is final this behaves like an
        // instanceof test that also rejects null.
        if (o == null || getClass() != o.getClass()) return false;
        DisplayAttrs that = (DisplayAttrs) o;
        if (canDelete != that.canDelete) return false;
        if (canPutCursorAfter != that.canPutCursorAfter) return false;
        if (canPutCursorBefore != that.canPutCursorBefore) return false;
        return isErrorToken() == that.isErrorToken();
    }

    public Double emptyDouble() {
        return null;
    }

    @Override
    public String toString() {
        return "DisplayAttrs{" +
                "canDelete=" + canDelete +
                ", canPutCursorAfter=" + canPutCursorAfter +
                ", canPutCursorBefore=" + canPutCursorBefore +
                ", errorToken=" + errorToken +
                '}';
    }

}
