package org.syntax.engine.text;

import java.util.ArrayList;

/**
 * Stand-in for the tokenizer library's line index: where each line of a text starts and ends.
 */
public class DocumentInfo {
    private final ArrayList<Integer> starts = new ArrayList<>();
    private int length;

    public DocumentInfo() {
        starts.add(0);
    }

    /**
     * Finds the lines of the text.
     */
    public void index(CharSequence text) {
        starts.clear();
        starts.add(0);
        length = text.length();
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) == '\n') {
                starts.add(i + 1);
            }
        }
    }

    public int getLineCount() {
        return starts.size();
    }

    /**
     * Returns the line that holds the offset; an offset past the end is on the last line.
     */
    public int getLineOfOffset(int offset) {
        int line = 0;
        while (line + 1 < starts.size() && starts.get(line + 1) <= offset) {
            line++;
        }
        return line;
    }

    public int getLineStartOffset(int line) {
        return starts.get(line);
    }

    /**
     * Returns the offset of the line's break, or the text's end for the last line.
     */
    public int getLineEndOffset(int line) {
        return line + 1 < starts.size() ? starts.get(line + 1) - 1 : length;
    }
}
