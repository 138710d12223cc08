package app.calc.keyboard;

/**
 * The labels drawn on a key: the primary one on the key, the secondary (SHIFT) and tertiary (ALPHA)
 * ones above it. Each label is a string resource id, a CharSequence, or null for none.
 */
public class ButtonLabel {

    private final Object primaryLabel;
    private final Object secondaryLabel;
    private final Object tertiaryLabel;
    private final boolean hideWhenEmpty;

    /**
     * Labels a key with its primary, SHIFT and ALPHA labels; empty small labels stay visible.
     */
    public ButtonLabel(Object primary, Object secondary, Object tertiary) {
        this.primaryLabel = primary;
        this.secondaryLabel = secondary;
        this.tertiaryLabel = tertiary;
        this.hideWhenEmpty = false;
    }

    /**
     * Labels a key with its primary label only; hideWhenEmpty hides the small label views.
     */
    public ButtonLabel(Object primary, boolean hideWhenEmpty) {
        this.primaryLabel = primary;
        this.secondaryLabel = null;
        this.tertiaryLabel = null;
        this.hideWhenEmpty = hideWhenEmpty;
    }

    /** Returns the label drawn on the key. */
    public Object getPrimaryLabel() {
        return primaryLabel;
    }

    /** Returns the label of the key's SHIFT function, or null. */
    public Object getSecondaryLabel() {
        return secondaryLabel;
    }

    /** Returns the label of the key's ALPHA function, or null. */
    public Object getTertiaryLabel() {
        return tertiaryLabel;
    }

    /** Tells whether small label views without a label are hidden. */
    public boolean hideWhenEmpty() {
        return hideWhenEmpty;
    }
}
