package app.base.mode;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;

/**
 * The calculator modes of the main screen.
 */
public enum ModeKind implements CalcMode {
    COMPUTE(R.string.mode_compute),
    COMPLEX(R.string.mode_complex),
    BASE_N(R.string.mode_base_n),
    STAT(R.string.mode_stat),
    TABLE(R.string.mode_table),
    MATRIX(R.string.mode_matrix),
    VECTOR(R.string.mode_vector),
    UNIT_CONVERTER(R.string.mode_unit_converter);

    private final int titleId;

    ModeKind(int titleId) {
        this.titleId = titleId;
    }

    /**
     * Returns the constant's name.
     */
    @Override
    public String getName() {
        return name();
    }

    /**
     * Returns the mode's title from the resources.
     */
    @Override
    public String getTitle(Context context) {
        return context.getString(titleId);
    }
}
