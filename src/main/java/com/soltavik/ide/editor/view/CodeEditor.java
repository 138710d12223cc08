/*
 * A code editor view that builds on EditActionSupportEditor and adds a SyntaxWatcher bound to
 * itself, plus a word tokenizer for auto-completion. The tokenizer treats a run of letters and
 * digits as one word. findTokenStart walks back from the cursor to the start of that run, and
 * findTokenEnd walks forward to its end. terminateToken leaves a chosen completion unchanged.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.soltavik.ide.editor.SyntaxWatcher;

import java.io.File;
import java.io.OutputStream;
import java.io.StreamTokenizer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;

public class CodeEditor extends EditActionSupportEditor {
    public FloatBuffer buffer;
    private InvalidMarkException markError;
    private NegativeArraySizeException arraySizeError;
    private SyntaxWatcher document;

    public CodeEditor(Context context) {
        super(context);
        this.init();
    }

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CodeEditor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    /**
     * Each constructor runs this after super, so the watcher that getDocument returns and the
     * tokenizer both exist before the view is used.
     */
    private void init() {
        this.document = new SyntaxWatcher(this.getContext(), this);
        this.setTokenizer(new WordTokenizer());
    }

    public SyntaxWatcher getDocument() {
        return document;
    }

    public IndexOutOfBoundsException getBoundsError() {
        return null;
    }

    public static class WordTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        protected Integer tokenCount;
        private OutputStream output;

        private File getFile() {
            return null;
        }

        private UnsupportedClassVersionError getVersionError() {
            return null;
        }

        protected Float getFloatValue() {
            return null;
        }

        public StreamTokenizer getStreamTokenizer() {
            return null;
        }

        private static final String EMPTY = "";

        @Override
        public int findTokenEnd(final CharSequence text, int cursor) {
            final int length = text.length();
            while (cursor < length) {
                if (!Character.isLetterOrDigit(text.charAt(cursor))) {
                    return cursor;
                }
                cursor++;
            }
            return length;
        }

        @Override
        public int findTokenStart(final CharSequence text, final int cursor) {
            int result = cursor;
            while (result > 0 && Character.isLetterOrDigit(text.charAt(result - 1))) {
                result--;
            }
            while (result < cursor && text.charAt(result) == ' ') {
                result++;
            }
            return result;
        }

        @Override
        public CharSequence terminateToken(final CharSequence text) {
            return text;
        }
    }
}
