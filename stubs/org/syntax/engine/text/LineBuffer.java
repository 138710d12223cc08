package org.syntax.engine.text;

/**
 * Stand-in for the tokenizer library's line segment: the text of one line, from offset for
 * count characters.
 */
public class LineBuffer {
    public int offset;
    public int count;
    private CharSequence text = "";

    /**
     * Holds the line's text.
     */
    public void set(CharSequence line) {
        text = line;
        offset = 0;
        count = line.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }
}
