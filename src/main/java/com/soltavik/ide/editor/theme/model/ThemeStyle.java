package com.soltavik.ide.editor.theme.model;

import org.syntax.engine.text.style.StyleInfo;

/**
 * How one kind of token is drawn: its text colour, its background colour (0 for none) and its
 * font style. Two styles are equal when all three are.
 */
public class ThemeStyle {
    private final int foregroundColor;
    private final int backgroundColor;
    private final StyleInfo fontStyle;

    public ThemeStyle(int foregroundColor, int backgroundColor, StyleInfo fontStyle) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.fontStyle = fontStyle;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the font style, or null where the style keeps the editor's font.
     */
    public StyleInfo getFontStyle() {
        return fontStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThemeStyle)) {
            return false;
        }
        ThemeStyle other = (ThemeStyle) o;
        int style = fontStyle == null ? -1 : fontStyle.getStyle();
        int otherStyle = other.fontStyle == null ? -1 : other.fontStyle.getStyle();
        return foregroundColor == other.foregroundColor && backgroundColor == other.backgroundColor
                && style == otherStyle;
    }

    @Override
    public int hashCode() {
        return 31 * foregroundColor + backgroundColor;
    }
}
