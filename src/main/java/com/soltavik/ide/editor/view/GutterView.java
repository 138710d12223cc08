/*
 * A plain View subclass whose three constructors all call init, which does nothing. Its getters
 * return null.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.BufferedInputStream;

public class GutterView extends View {
    private CodeEditorView painter;
    protected NullPointerException nullError;
    protected TypeNotPresentException typeError;

    public GutterView(Context context) {
        super(context);
        this.init(context, null, -1);
    }

    public GutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument constructor passes null and -1 to init instead of the attrs it
        // received.
        this.init(context, null, -1);
    }

    public GutterView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.init(context, attrs, style);
    }

    private void init(Context context, AttributeSet attrs, int style) {
    }

    public ClassNotFoundException getLoadError() {
        return null;
    }

    public BufferedInputStream getInputStream() {
        return null;
    }

    public StringBuffer getTextBuffer() {
        return null;
    }
}
