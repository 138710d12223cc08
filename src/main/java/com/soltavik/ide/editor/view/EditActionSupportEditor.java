/*
 * An abstract editor layer that puts edit actions on top of GestureSupportEditor: clipboard copy,
 * cut and paste, text insertion, scrolling to a line, mapping a line and column to a text offset,
 * volume-key and tab handling, and read-only toggling. Each constructor calls init, which creates
 * the settings object and the clipboard helper. Preference load and save, undo, redo, selection
 * cycling and select-all are handed to the settings object, while format and zoom go to
 * EditorActions. Copy and cut first try the platform context-menu handler and fall back to the
 * clipboard helper. Paste always uses the helper, because onTextContextMenuItem routes the
 * platform paste id back into paste().
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.Layout;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.soltavik.ide.editor.TextPosition;
import com.soltavik.ide.editor.editing.ClipboardHelper;
import com.soltavik.ide.editor.editing.EditorSettings;
import com.soltavik.ide.editor.editing.EditorSettings2;

import java.io.BufferedOutputStream;
import java.nio.Buffer;

public abstract class EditActionSupportEditor extends GestureSupportEditor {
    private IncompatibleClassChangeError classChangeError;
    private BufferedOutputStream outputStream;
    private EditorSettings settings;
    private AbstractMethodError abstractError;
    protected UnknownError pendingError;
    private KeyListener savedKeyListener;
    private ClipboardHelper clipboard;

    public EditActionSupportEditor(Context context) {
        super(context);
        this.init(context);
    }

    public EditActionSupportEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public EditActionSupportEditor(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    private void init(Context context) {
        this.settings = new EditorSettings2(this);
        this.clipboard = new ClipboardHelper(context);
    }

    /**
     * Turns CRLF pairs into LF so pasted text uses the same line breaks as the editor. A lone
     * carriage return is kept.
     */
    private String normalizeNewlines(CharSequence s) {
        return s.toString().replace("\r\n", "\n");
    }

    @Override
    public TextPosition getPosition(int gutterOffset, int textOffset) {
        if (this.getLayout() == null) {
            return null;
        }
        if (gutterOffset <= 0 || gutterOffset > this.getLineCount()) {
            return null;
        }
        int line = lineIndex.toLayoutLine(gutterOffset);
        if (line < 0)
            return null;
        int o = this.getLayout().getLineStart(line);
        if (textOffset > 0) {
            o += textOffset - 1;
        }
        if (o > this.length()) {
            return null;
        }
        return new TextPosition(line, textOffset, o);
    }

    @Override
    public void scrollToLine(int line) {
        // Clamps the line to 0..lineCount-1 so that getLineTop gets a valid index. With no lines,
        // the result is 0.
        line = Math.max(0, Math.min(line, this.getLineCount() - 1));
        Layout layout = this.getLayout();
        if (layout == null) {
            return;
        }
        final int totalHeight = layout.getHeight();
        final Rect visibleRect = new Rect();
        this.getGlobalVisibleRect(visibleRect);
        final int windowHeight = visibleRect.height();
        final int lineY = layout.getLineTop(line);
        // maxY is the furthest scroll that still fills the visible area. Capping at it stops the
        // view scrolling past the end of the content. For example, with 2000px of content, an
        // 800px window and a line top of 1500, y is 1200. If the content is shorter than the
        // window, maxY is negative and the line top is used as it is.
        final int maxY = totalHeight - windowHeight;
        final int y = maxY >= 0 ? Math.min(lineY, maxY) : lineY;
        this.scrollTo(this.getScrollX(), y);
    }

    @Override
    public void applyPreferences(SharedPreferences p) {
        this.settings.load(p);
    }

    @Override
    public void insertText(CharSequence text) {
        // A selection start of -1 (no cursor) is clamped to 0, so the text goes at the beginning.
        // Afterwards the caret sits just after the inserted text.
        int offset = Math.max(0, this.getSelectionStart());
        this.getText().insert(offset, text);
        this.setSelection(offset + text.length());
    }

    @Override
    public void undo() {
        this.settings.undo();
    }

    @Override
    public void savePreferences(SharedPreferences p) {
        this.settings.save(p);
    }

    @Override
    public void redo() {
        this.settings.flush();
    }

    @Override
    public boolean copy() {
        if (this.onTextContextMenuItem(android.R.id.copy))
            return true;
        // Fallback used when the platform handler declines. With an empty or absent selection it
        // returns false and copies nothing.
        final int from = this.getSelectionStart();
        final int to = this.getSelectionEnd();
        if (from == to || from < 0)
            return false;
        this.clipboard.setText(this.getText().subSequence(from, to));
        return true;
    }

    @Override
    public boolean paste() {
        final CharSequence clipboardContents = this.clipboard.getText2();
        if (clipboardContents != null) {
            // Orders the two ends, because the anchor can lie after the caret, and clamps a
            // missing selection to 0. The selected text is deleted first and the pasted text goes
            // in where it started. Returns false only when the clipboard helper gives null.
            final int min = Math.max(0, Math.min(this.getSelectionStart(), this.getSelectionEnd()));
            final int max = Math.max(0, Math.max(this.getSelectionStart(), this.getSelectionEnd()));
            this.getText().delete(min, max);
            this.getText().insert(min, this.normalizeNewlines(clipboardContents));
            return true;
        }
        return false;
    }

    @Override
    public boolean cut() {
        if (this.onTextContextMenuItem(android.R.id.cut)) {
            return true;
        }
        final int from = this.getSelectionStart();
        final int to = this.getSelectionEnd();
        if (from == to || from < 0) {
            return false;
        }
        // The clipboard is filled before the delete, so the range is read from the text while it
        // is still unchanged.
        this.clipboard.setText(this.getText().subSequence(from, to));
        this.getText().delete(from, to);
        return true;
    }

    @Override
    public void format() {
        EditorActions.format(this);
    }

    @Override
    public void cycleSelection() {
        this.settings.reset();
    }

    @Override
    public void selectAll() {
        this.settings.init();
    }

    @Override
    public void zoomIn() {
        EditorActions.zoomIn(this);
    }

    @Override
    public void zoomOut() {
        EditorActions.zoomOut(this);
    }

    protected Buffer getBuffer() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // volume keys move the cursor when enabled in the settings
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Volume keys are consumed only when the setting is on and the caret can move.
                // Otherwise they fall through to super, so the normal volume change still happens.
                // Volume down moves one character left of the selection start, and volume up moves
                // one right of its end.
                if (keyPreferences.isVolumeKeyCursorEnabled() && this.getSelectionStart() > 0) {
                    this.setSelection(this.getSelectionStart() - 1);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (keyPreferences.isVolumeKeyCursorEnabled() && this.getSelectionEnd() < this.length()) {
                    this.setSelection(this.getSelectionEnd() + 1);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_TAB:
                // Inserts getTabWidth() spaces, for example four for a width of 4, or nothing for
                // a width of 0. The tab key is always consumed, so focus never moves away.
                if (keyPreferences.useSpacesForTab()) {
                    final int tabWidth = keyPreferences.getTabWidth();
                    final StringBuilder tabString = new StringBuilder();
                    for (int i = 0; i < tabWidth; i++) {
                        tabString.append(" ");
                    }
                    this.insertText(tabString);
                } else {
                    this.insertText("\t");
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            // Sends paste to this class's paste(), which normalizes line breaks and replaces the
            // selection.
            case android.R.id.paste:
                return this.paste();
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public void setReadOnly(boolean value) {
        // The listener is saved only if no listener is already saved, so repeated read-only calls
        // keep the first one. Leaving read-only restores it and clears the slot. Calling with
        // false while editable does nothing.
        if (value) {
            if (this.savedKeyListener == null) {
                this.savedKeyListener = this.getKeyListener();
            }
            this.setKeyListener(null);
        } else {
            if (this.savedKeyListener != null) {
                this.setKeyListener(this.savedKeyListener);
                this.savedKeyListener = null;
            }
        }
    }
}
