package app.base.stat;

import android.os.Bundle;

import app.base.stats.StatContract;
import app.calc.model.MatrixDisplayFragment;

/**
 * The display of the statistics mode: the matrix editor shows the data, the text display the
 * input and the statistics.
 */
public class StatDisplayFragment extends MatrixDisplayFragment implements StatContract.StatPresenter {

    /**
     * Returns a new display with an empty arguments bundle.
     */
    public static StatDisplayFragment create() {
        StatDisplayFragment fragment = new StatDisplayFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
