package org.syntax.engine.text.style;

/**
 * Stand-in for the tokenizer library's font style: a Typeface style.
 */
public class StyleInfo {
    private final int style;

    public StyleInfo(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
