package com.soltavik.ide.editor.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Layout;
import android.util.AttributeSet;

import com.jecelyin.editor.v2.EditorPreferences;
import com.soltavik.ide.editor.TextPosition;

/**
 * The editing actions of a code editor, with the key preferences and the line index that they
 * use.
 */
public abstract class GestureSupportEditor extends CodeEditorView {
    /** Finds the layout lines of the text's lines. */
    protected final LineIndex lineIndex = new LineIndex();
    /** The key settings: volume keys and tabs. */
    protected EditorPreferences keyPreferences;

    public GestureSupportEditor(Context context) {
        super(context);
        keyPreferences = EditorPreferences.getInstance(context);
    }

    public GestureSupportEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyPreferences = EditorPreferences.getInstance(context);
    }

    public GestureSupportEditor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        keyPreferences = EditorPreferences.getInstance(context);
    }

    /** Returns the place of a column of a line as the gutter counts them, from 1. */
    public abstract TextPosition getPosition(int gutterOffset, int textOffset);

    /** Scrolls the line to the top, as far as the text allows. */
    public abstract void scrollToLine(int line);

    /** Restores the editor's state from the preferences. */
    public abstract void applyPreferences(SharedPreferences p);

    /** Puts the text at the cursor. */
    public abstract void insertText(CharSequence text);

    /** Undoes the last edit. */
    public abstract void undo();

    /** Stores the editor's state in the preferences. */
    public abstract void savePreferences(SharedPreferences p);

    /** Does the last undone edit again. */
    public abstract void redo();

    /** Copies the selection. */
    public abstract boolean copy();

    /** Puts the clipboard's text at the selection. */
    public abstract boolean paste();

    /** Moves the selection to the clipboard. */
    public abstract boolean cut();

    /** Tidies the text. */
    public abstract void format();

    /** Changes what is selected. */
    public abstract void cycleSelection();

    /** Selects the whole text. */
    public abstract void selectAll();

    /** Makes the text larger. */
    public abstract void zoomIn();

    /** Makes the text smaller. */
    public abstract void zoomOut();

    /** Stops or allows typing. */
    public abstract void setReadOnly(boolean value);

    /**
     * Finds where the text's lines start in the layout, which wraps long lines.
     */
    protected class LineIndex {
        /**
         * Returns the layout line on which the text's line of the number, from 1, starts; -1
         * where there is no such line.
         */
        public int toLayoutLine(int line) {
            Layout layout = getLayout();
            CharSequence text = getText();
            int offset = 0;
            for (int i = 1; i < line; i++) {
                offset = indexOfNewline(text, offset) + 1;
                if (offset == 0 || layout == null) {
                    return -1;
                }
            }
            return layout == null ? -1 : layout.getLineForOffset(offset);
        }

        private int indexOfNewline(CharSequence text, int from) {
            for (int i = from; i < text.length(); i++) {
                if (text.charAt(i) == '\n') {
                    return i;
                }
            }
            return -1;
        }
    }
}
