package app.formula;

/**
 * The formula of a regression, as LookupFormula shows it in its "y =" row.
 */
public interface LookupSource {
    /**
     * Returns the formula in the engine's input syntax, with "$" marking its coefficients.
     */
    String getText();
}
