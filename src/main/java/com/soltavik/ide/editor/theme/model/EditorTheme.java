package com.soltavik.ide.editor.theme.model;

import java.util.Arrays;

/**
 * A colour theme of the code editor: its name, background, text and divider colours, and the
 * styles of the token kinds, indexed by token id (index 7 marks errors). Two themes are equal
 * when all of these are.
 */
public class EditorTheme {
    private final String name;
    private final int backgroundColor;
    private final int textColor;
    private final Divider divider;
    private final ThemeStyle[] styles;

    public EditorTheme(String name, int backgroundColor, int textColor, int dividerColor, ThemeStyle[] styles) {
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.divider = new Divider(dividerColor);
        this.styles = styles;
    }

    public String getName() {
        return name;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public Divider getDivider() {
        return divider;
    }

    public ThemeStyle[] getStyles() {
        return styles;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EditorTheme)) {
            return false;
        }
        EditorTheme other = (EditorTheme) o;
        return name.equals(other.name) && backgroundColor == other.backgroundColor
                && textColor == other.textColor && divider.color == other.divider.color
                && Arrays.equals(styles, other.styles);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    /**
     * The line between an editor's input and its result.
     */
    public static class Divider {
        private final int color;

        Divider(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
