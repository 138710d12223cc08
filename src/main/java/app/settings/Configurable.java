package app.settings;

/**
 * The precisions that results are formatted with in each display format.
 */
public interface Configurable {

    /** Returns the significant decimals of the engineering formats. */
    int getEngPrecision();

    /** Returns the decimals of the fixed format. */
    int getFixedPrecision();

    /** Returns the decimals of the scientific format. */
    int getSciPrecision();
}
