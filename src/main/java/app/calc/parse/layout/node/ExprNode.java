package app.calc.parse.layout.node;

import android.graphics.Canvas;

import app.calc.parse.layout.context.ParseContext;

/**
 * One box of a formula line: its bounds, set by layout, and how it draws itself there.
 */
public abstract class ExprNode {

    protected final ParseContext context;
    private int x;
    private int y;
    private int width;
    private int height;

    protected ExprNode(ParseContext context) {
        this.context = context;
    }

    /**
     * The context that measures this node.
     */
    public ParseContext getMetrics() {
        return context;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Measures the node and puts its top left corner at x, y.
     */
    public abstract void layout(int x, int y);

    /**
     * Draws the node inside the bounds that layout gave it.
     */
    public abstract void draw(Canvas canvas);
}
