/*
 * Turns the tokens of a TextDocument into Android spans, one line at a time. renderSpans tokenizes
 * each line of an inclusive range, collectSpans folds the tokens into HighlightRanges by theme
 * style, and applySpans swaps the line's previous spans for new foreground, font and background
 * spans. renderLines instead covers each line's trimmed text with the theme style at index 7 and
 * an ErrorSpan. The caller's map from line number to placed spans lets every pass remove exactly
 * what the last pass added to that line.
 */
package com.soltavik.ide.editor;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.soltavik.common.debug.Logger;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.theme.model.ThemeStyle;
import com.soltavik.ide.editor.text.style.ErrorSpan;
import com.jecelyin.editor.v2.highlight.HighlightRange;
import com.jecelyin.editor.v2.highlight.TextDocument;

import org.syntax.engine.text.LineBuffer;
import org.syntax.engine.text.style.StyleInfo;
import org.syntax.engine.text.token.LineInfo;
import org.syntax.engine.text.token.TokenNode;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.InvalidClassException;
import java.io.RandomAccessFile;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class SpanRenderer {
    public Thread thread;
    protected RandomAccessFile file;
    protected InvalidClassException classError;
    protected AssertionError assertion;

    protected CharBuffer createBuffer() {
        return null;
    }

    /**
     * Walks the linked token list and turns each token's line-relative offset into a document
     * offset. It appends a range for every token whose type has a style; a token with an equal
     * style that starts exactly where the last range ends extends that range instead. Example: on
     * a line starting at 100, tokens 0+4 and 4+3 both styled S give one range, 100 to 107.
     */
    private void collectSpans(ThemeStyle[] themeStyles, TextDocument document, int lineNum, TokenNode tokenNode, ArrayList<HighlightRange> highlightRanges) {
        int start;
        int end;
        int tokenType;
        ThemeStyle style;
        int lineStart = document.getInfo().getLineStartOffset(lineNum);

        HighlightRange hi;

        do {
            // The loop's only exit is a token with id 127, so the list must end with such a node;
            // reaching a null next before that would throw.
            tokenType = tokenNode.id;

            // 127 marks the end of the token list
            if (tokenType == 127) {
                break;
            }
            start = tokenNode.offset + lineStart;
            end = tokenNode.offset + lineStart + tokenNode.length;

            // The token id indexes the style array directly, so every id other than 127 must be
            // below the array's length.
            style = themeStyles[tokenType];
            tokenNode = tokenNode.next;

            if (style == null) {
                continue;
            }
            if (highlightRanges.isEmpty()) {
                hi = new HighlightRange(start, end, style);
            } else {
                hi = highlightRanges.get(highlightRanges.size() - 1);
                // Both the equal style and exact contiguity are needed, so a gap left by an
                // unstyled token starts a new range.
                if (hi.style.equals(style) && hi.endOffset == start) {
                    hi.endOffset = end;
                    continue;
                } else {
                    hi = new HighlightRange(start, end, style);
                }
            }
            highlightRanges.add(hi);
        } while (true);

    }

    /**
     * Removes the spans the map records for this line, then adds spans for each range after
     * clamping it to the text length. It records the new spans under the same line even when none
     * were made, so the next call can still clear them.
     */
    private void applySpans(Spannable spannable, int lineNum, ArrayList<HighlightRange> rangeList, HashMap<Integer, ArrayList<? extends CharacterStyle>> spanMap) {

        ArrayList<CharacterStyle> visualStyles;
        // remove both reads and drops the entry; the cast holds because this class only stores
        // ArrayList<CharacterStyle> values.
        visualStyles = (ArrayList<CharacterStyle>) spanMap.remove(lineNum);
        if (visualStyles != null)
            for (CharacterStyle style : visualStyles)
                spannable.removeSpan(style);

        int maxLength = spannable.length();

        final ArrayList<CharacterStyle> newStyles = new ArrayList<>(rangeList.size());
        for (HighlightRange hi : rangeList) {
            // Example: with 100 chars, a range from 95 to 110 becomes 95 to 100, and one starting
            // at 100 or later turns empty and is skipped below.
            if (hi.endOffset > maxLength) {
                Logger.log("assert hi.endOffset %d > maxLength %d", hi.endOffset, maxLength);
                hi.endOffset = maxLength;
            }

            if (hi.startOffset >= hi.endOffset) {
                Logger.log("hi.startOffset %d >= hi.endOffset %d", hi.startOffset, hi.endOffset);
                continue;
            }

            ForegroundColorSpan fgSpan = new ForegroundColorSpan(hi.style.getForegroundColor());
            // Exclusive at both ends, so text typed right next to a token stays unstyled until the
            // line is rendered again.
            spannable.setSpan(fgSpan, hi.startOffset, hi.endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            newStyles.add(fgSpan);

            StyleSpan fontSpan;
            // A font span is added only for a non-normal style, so a plain token carries one or
            // two spans.
            if (hi.style.getFontStyle() != null && hi.style.getFontStyle().getStyle() != Typeface.NORMAL) {
                fontSpan = new StyleSpan(hi.style.getFontStyle().getStyle());
                spannable.setSpan(fontSpan, hi.startOffset, hi.endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                newStyles.add(fontSpan);
            }

            BackgroundColorSpan bgSpan;
            // A background color of 0 means no background span is added.
            if (hi.style.getBackgroundColor() != 0) {
                bgSpan = new BackgroundColorSpan(hi.style.getBackgroundColor());
                spannable.setSpan(bgSpan, hi.startOffset, hi.endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                newStyles.add(bgSpan);
            }
        }
        spanMap.put(lineNum, newStyles);
    }

    public void renderSpansFlag(TextDocument textDocument, EditorTheme theme, HashMap<Integer, ArrayList<? extends CharacterStyle>> spanMap, Spannable spannable, int lineStart, int lineEnd, boolean clearSpaces) {

    }

    /**
     * For each line in the inclusive range, drops the spans recorded for it and trims edge
     * whitespace unless keepWhitespace is set. Over what remains it places the font style of theme
     * style 7, if that style has one, and an ErrorSpan in its foreground color, then records them
     * under the line.
     */
    public void renderLines(TextDocument document, EditorTheme theme, HashMap<Integer, ArrayList<? extends CharacterStyle>> hashMap, Editable editable, int lineNum, int endLine, boolean keepWhitespace) {
        LineBuffer lineBuffer = new LineBuffer();
        for (int i = lineNum; i <= endLine; i++) {

            // Old spans are removed before the blank check, so a line that is now blank loses its
            // marks and gets no map entry.
            ArrayList<CharacterStyle> styles = (ArrayList<CharacterStyle>) hashMap.remove(i);
            if (styles != null) {
                for (CharacterStyle style : styles) {
                    editable.removeSpan(style);
                }
            }

            document.getLineText(i, lineBuffer);

            // Example: for a buffer with offset 0 holding two spaces, ab and a space, start moves
            // from 0 to 2 and end from 5 to 4, giving spans from lineOffset + 2 to lineOffset + 4.
            int start = lineBuffer.offset, end = lineBuffer.offset + lineBuffer.count;
            if (!keepWhitespace) {
                while (start < end) {
                    if (!Character.isWhitespace(lineBuffer.charAt(start)))
                        break;
                    start++;
                }
                while (start < end) {
                    if (!Character.isWhitespace(lineBuffer.charAt(end - 1)))
                        break;
                    end--;
                }
            }

            if (start >= end)
                continue;

            int lineOffset = document.getInfo().getLineStartOffset(i);

            ThemeStyle errStyle;
            ArrayList<CharacterStyle> visualStyles = new ArrayList<CharacterStyle>(2);

            errStyle = theme.getStyles()[7];
            StyleInfo style = errStyle.getFontStyle();
            if (style != null) {
                StyleSpan fontSpan = new StyleSpan(style.getStyle());
                visualStyles.add(fontSpan);
                editable.setSpan(fontSpan, lineOffset + start, lineOffset + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            ErrorSpan errorSpan = new ErrorSpan(errStyle.getForegroundColor());
            visualStyles.add(errorSpan);
            editable.setSpan(errorSpan, lineOffset + start, lineOffset + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            hashMap.put(i, visualStyles);
        }
    }

    /**
     * When the document cannot highlight, this returns at once and leaves every existing span in
     * place.
     */
    public void renderSpans(TextDocument textDocument, EditorTheme theme, HashMap<Integer, ArrayList<? extends CharacterStyle>> spanMap, Spannable spannable, int startLine, int endLine) {
        ArrayList<HighlightRange> rangeList;
        if (!textDocument.canHighlight())
            return;

        ThemeStyle[] themeStyles = theme.getStyles();
        for (int line = startLine; line <= endLine; line++) {
            LineInfo li = new LineInfo();
            textDocument.tokenizeLine(line, li);
            TokenNode tokenNode = li.getFirstToken();
            // A fresh list per line keeps ranges from merging across lines.
            rangeList = new ArrayList<>();
            collectSpans(themeStyles, textDocument, line, tokenNode, rangeList);
            applySpans(spannable, line, rangeList, spanMap);
        }
    }

    private Error createError() {
        return null;
    }

    private ByteArrayInputStream createStream() {
        return null;
    }

    private BufferedWriter createWriter() {
        return null;
    }

}
