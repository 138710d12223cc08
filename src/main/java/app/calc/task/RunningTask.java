package app.calc.task;

/**
 * An evaluation that has been started and can still be cancelled.
 */
public interface RunningTask {

    /** Cancels the evaluation; its result is then not reported. */
    void cancelTask();
}
