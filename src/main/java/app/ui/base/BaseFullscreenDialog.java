package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * A dialog without a title that fills the window once it is shown.
 */
public abstract class BaseFullscreenDialog extends BaseDialogFragment {

    /**
     * Drops the dialog's title bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    /**
     * Makes the shown dialog full screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        applyFullscreen();
    }

    /**
     * Sizes the dialog's window to match its parent in both directions.
     */
    protected void applyFullscreen() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
