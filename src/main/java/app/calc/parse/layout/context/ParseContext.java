package app.calc.parse.layout.context;

import android.graphics.Paint;

/**
 * What a formula layout is measured with: the text paint and the number-format options.
 */
public class ParseContext {

    /**
     * Horizontal gaps that nodes add around their content.
     */
    public enum Padding {
        HOR_SYMBOL_PADDING,
        HOR_OPERATOR_PADDING
    }

    private final Paint paint;
    private final GroupingOptions options;

    public ParseContext(Paint paint, GroupingOptions options) {
        this.paint = paint;
        this.options = options;
    }

    public GroupingOptions getOptions() {
        return options;
    }

    /**
     * The paint that measures and draws the text of the nodes.
     */
    public Paint getPaint() {
        return paint;
    }

    /**
     * Returns the size with the padding added on both sides; symbols get a tenth of the text size
     * on each side, operators a fifth.
     */
    public int measure(Padding padding, int size) {
        float part = padding == Padding.HOR_OPERATOR_PADDING ? 0.2f : 0.1f;
        return size + 2 * Math.round(paint.getTextSize() * part);
    }
}
