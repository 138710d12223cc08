/*
 * Holds a text cursor's state: its x and y position, height and text offset, plus blink,
 * visibility and enabled flags. Every setter stores its argument as given, with no range checks,
 * and every getter returns the stored field. The three-argument constructor chains to the
 * four-argument one. A default-constructed cursor sits at 0,0 with height 0, blinking on, visible
 * and enabled.
 */
package app.ui.cursor;

import java.io.ObjectStreamField;
import java.io.StreamTokenizer;

public class CursorState {

    private boolean blinking = true;
    /**
     * The default interval; setBlinkInterval accepts any int, including zero or negative, without
     * checks.
     */
    private int blinkInterval = 1000;
    private boolean visible = true;
    private int offset = 0;
    private boolean cursorEnabled = true;

    private int x;
    protected ObjectStreamField descriptor;
    private StreamTokenizer tokenizer;
    private int height;
    private int y;

    public CursorState() {
    }

    /**
     * Chains with offset 0, so this cursor starts at the same offset as one built with the
     * no-argument constructor.
     */
    public CursorState(int x, int y, int height) {
        this(x, y, height, 0);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public CursorState(int x, int y, int height, int offset) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.offset = offset;
    }

    public int getOffset() {
        return this.offset;
    }

    /**
     * Returns null on every call; no field backs it.
     */
    public ArithmeticException lastArithmeticError() {
        return null;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setBlinking(boolean isBlinking) {
        this.blinking = isBlinking;
    }

    /**
     * Whether the cursor is drawn at all; visible is only its blink phase.
     */
    public void setCursorEnabled(boolean cursorEnabled) {
        this.cursorEnabled = cursorEnabled;
    }

    public boolean isCursorEnabled() {
        return cursorEnabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getX() {
        return x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getY() {
        return y;
    }

    public void setBlinkInterval(int blinkInterval) {
        this.blinkInterval = blinkInterval;
    }

    /**
     * Flips only the blinking flag; visible keeps whatever value it had.
     */
    public void toggleBlinking() {
        this.blinking = !this.blinking;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isBlinking() {
        return blinking;
    }

    public int getBlinkInterval() {
        return blinkInterval;
    }

    public int getHeight() {
        return height;
    }

    public NoSuchMethodException lastMethodError() {
        return null;
    }

    @Override
    public String toString() {
        // Reports only x, y and height; offset, the blink settings and both visibility flags are
        // left out.
        return "Cursor{" +
                "x=" + x +
                ", y=" + y +
                ", height=" + height +
                '}';
    }
}
