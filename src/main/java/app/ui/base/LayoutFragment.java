package app.ui.base;

/**
 * A dialog whose subclasses name their layout through {@link #openActivity()}.
 */
public abstract class LayoutFragment extends BaseDialogFragment {

    /**
     * The layout inflated as the dialog's content.
     */
    protected abstract int openActivity();

    /**
     * The layout that {@link #openActivity()} names.
     */
    @Override
    public int getLayoutId() {
        return openActivity();
    }
}
