package app.calc.screen;

import android.os.Bundle;

public class ExtraKeyboardFragment extends BaseKeyboardFragment {

    /**
     * The arguments bundle is empty; all behaviour comes from BaseKeyboardFragment.
     */
    public static ExtraKeyboardFragment newInstance() {

        final Bundle args = new Bundle();

        final ExtraKeyboardFragment fragment = new ExtraKeyboardFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
