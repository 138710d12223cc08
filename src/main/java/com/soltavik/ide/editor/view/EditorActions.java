package com.soltavik.ide.editor.view;

import android.util.TypedValue;
import android.widget.EditText;

/**
 * Actions on a whole editor: tidying its text and changing its text size.
 */
public final class EditorActions {
    private static final float ZOOM_STEP = 1.1f;

    private EditorActions() {
    }

    /**
     * Drops the spaces and tabs at the ends of the lines.
     */
    public static void format(EditText editor) {
        String text = editor.getText().toString();
        String tidy = text.replaceAll("[ \\t]+(?=\\n|$)", "");
        if (!tidy.equals(text)) {
            editor.setText(tidy);
            editor.setSelection(tidy.length());
        }
    }

    /**
     * Makes the text one step larger.
     */
    public static void zoomIn(EditText editor) {
        editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, editor.getTextSize() * ZOOM_STEP);
    }

    /**
     * Makes the text one step smaller.
     */
    public static void zoomOut(EditText editor) {
        editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, editor.getTextSize() / ZOOM_STEP);
    }
}
