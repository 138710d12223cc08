package app.calc.solver;

/**
 * Hears the progress of a background solver run.
 */
public interface ResultCallback {
    /**
     * Called before the first task runs.
     */
    void onStarted();

    /**
     * Called with each result as it is collected.
     */
    void onResult(CalculateResult result);

    /**
     * Called once the run has ended.
     */
    void onFinished();
}
