package app.calc.parse.layout.node;

/**
 * Offsets applied to what a node draws.
 */
public class Spacing {

    /**
     * Moves a node's glyph by dx, dy pixels from its place in the node's bounds.
     */
    public static class Shift {
        final int dx;
        final int dy;

        public Shift(int dx, int dy) {
            this.dx = dx;
            this.dy = dy;
        }
    }
}
