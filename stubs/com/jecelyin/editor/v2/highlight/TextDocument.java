package com.jecelyin.editor.v2.highlight;

import android.content.Context;

import org.syntax.engine.text.DocumentInfo;
import org.syntax.engine.text.LineBuffer;
import org.syntax.engine.text.token.LineInfo;
import org.syntax.engine.text.token.TokenNode;

/**
 * Stand-in for the highlight library's document, which no registry serves: it keeps the lines of
 * the live text that setText binds, and in its one mode each line is one token of id 0,
 * followed by the end token (127).
 */
public class TextDocument {
    private final DocumentInfo info = new DocumentInfo();
    private CharSequence text = "";
    private String mode;

    /**
     * Sets the mode, by name; a document with a mode can be highlighted.
     */
    public void setLanguage(String mode, Context context) {
        this.mode = mode;
    }

    /**
     * Binds the live text, which later edits change in place.
     */
    public void setText(CharSequence text) {
        this.text = text;
        info.index(text);
    }

    /**
     * Takes note of a deletion in the bound text: the lines are found again.
     */
    public void deleteText(int start, int count) {
        info.index(text);
    }

    /**
     * Takes note of an insertion in the bound text: the lines are found again.
     */
    public void insertText(int start, CharSequence inserted) {
        info.index(text);
    }

    public DocumentInfo getInfo() {
        return info;
    }

    public boolean canHighlight() {
        return mode != null;
    }

    /**
     * Gives the line's tokens: the whole line as token 0, then the end token.
     */
    public void tokenizeLine(int line, LineInfo lineInfo) {
        int length = info.getLineEndOffset(line) - info.getLineStartOffset(line);
        lineInfo.setFirstToken(new TokenNode(0, 0, length, new TokenNode(127, length, 0, null)));
    }

    /**
     * Puts the line's text, without its line break, into the buffer.
     */
    public void getLineText(int line, LineBuffer buffer) {
        buffer.set(text.subSequence(info.getLineStartOffset(line), info.getLineEndOffset(line)));
    }
}
