package com.jecelyin.editor.v2.highlight;

import com.soltavik.ide.editor.theme.model.ThemeStyle;

/**
 * Stand-in for the highlight library's range: a stretch of text and the style it is drawn in.
 */
public class HighlightRange {
    public int startOffset;
    public int endOffset;
    public final ThemeStyle style;

    public HighlightRange(int startOffset, int endOffset, ThemeStyle style) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
    }
}
