package app.ui.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog whose content is the layout that the subclass names.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The layout inflated as the dialog's content.
     */
    public abstract int getLayoutId();

    /**
     * Inflates {@link #getLayoutId()} into the dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }
}
