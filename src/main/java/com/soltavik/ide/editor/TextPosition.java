package com.soltavik.ide.editor;

/**
 * A place in the editor's text: its layout line, its column and its offset in the text.
 */
public class TextPosition {
    public final int line;
    public final int column;
    public final int offset;

    public TextPosition(int line, int column, int offset) {
        this.line = line;
        this.column = column;
        this.offset = offset;
    }
}
