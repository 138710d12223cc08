package com.soltavik.ide.editor;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.CodeEditorView;
import com.jecelyin.editor.v2.highlight.TextDocument;
import org.syntax.engine.text.DocumentInfo;
import org.syntax.engine.text.token.TextLineBuilder;

import java.io.InputStreamReader;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;

public class SyntaxWatcher implements TextWatcher {
    private final Context context;
    /**
     * Filled and emptied by SpanRenderer, which stores each line's spans here so the next render
     * of that line can remove them.
     */
    private final HashMap<Integer, ArrayList<? extends CharacterStyle>> spanMap;
    private final CodeEditorView view;
    private final SpanRenderer renderer;
    private final TextDocument document;

    private String fileName;
    private int lineCount;
    private InputStreamReader reader;

    public SyntaxWatcher(Context context, CodeEditorView editor) {
        this.context = context;
        this.spanMap = new HashMap<>();
        this.renderer = new SpanRenderer();
        this.document = new TextDocument();
        this.view = editor;

        this.lineCount = 1;
        this.view.addTextChangedListener(this);
        this.view.setInitLineNumber(1);
    }

    private void refreshSpans(CodeEditorView editor) {
        EditorTheme theme = view.getEditorTheme();
        Editable editable = editor.getEditableText();
        try {
            renderer.renderSpans(document, theme, spanMap, editable, 0,
                    lineCount - 1);
        } catch (Exception e) {
            // Render errors are printed and dropped, so they never reach the caller.
            e.printStackTrace();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void highlightRange(int startLine, int endLine) {
        EditorTheme theme = view.getEditorTheme();
        Editable editable = view.getEditableText();

        try {
            renderer.renderSpansFlag(document, theme, spanMap, (Spannable) editable,
                    startLine, endLine, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        TextLineBuilder builder = TextLineBuilder.getInstance();
        // The language is chosen from the file name, then every line is rendered again.
        document.setLanguage(builder.findForFile(fileName), context);
        refreshSpans(view);
    }

    /**
     * Sets the language by its mode's name and renders the whole text again.
     */
    public void setMode(String mode) {
        document.setLanguage(mode, context);
        refreshSpans(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Editable editable = view.getEditableText();
            document.setText(editable);
            if (before > 0) {
                document.deleteText(start, before);
            }
            if (count > 0)
                document.insertText(start, s.subSequence(start, start + count));

            // Updated before the canHighlight check, so the count stays current even for text that
            // is not highlighted.
            lineCount = document.getInfo().getLineCount();

            DocumentInfo di = document.getInfo();
            int startLine = di.getLineOfOffset(start);
            // The range runs from the line where the edit starts to the line where the inserted
            // text ends. Inserting three chars at offset 10 covers the lines of offsets 10 and 13.
            int endLine = di.getLineOfOffset(start + count);
            int startOffset = di.getLineStartOffset(startLine);
            int endOffset = di.getLineEndOffset(endLine);
            if (!document.canHighlight())
                return;

            // Only foreground spans are cleared here, across whole lines; font and background
            // spans are removed by SpanRenderer through the map.
            for (ForegroundColorSpan span : editable.getSpans(startOffset, endOffset, ForegroundColorSpan.class))
                editable.removeSpan(span);

            EditorTheme theme = view.getEditorTheme();
            renderer.renderSpans(document, theme, spanMap, editable, startLine, endLine);
        } catch (Throwable e) {
            // Catching Throwable keeps any failure inside a text change from propagating into the
            // view.
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public TextDocument getDocument() {
        return document;
    }

    public void refreshRange(int startLine, int endLine) {
        EditorTheme theme = view.getEditorTheme();
        Editable editable = view.getEditableText();
        try {
            renderer.renderLines(document, theme, spanMap, editable, startLine - 1, endLine - 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getLineCount() {
        return lineCount;
    }

    private ByteOrder createByteOrder() {
        return null;
    }

    private InternalError createInternalError() {
        return null;
    }
}
