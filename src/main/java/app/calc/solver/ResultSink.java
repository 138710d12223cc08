package app.calc.solver;

import java.util.List;

import app.calc.core.OutputResult;

/**
 * Receives the titled results that solver tasks produce.
 */
public interface ResultSink {
    /**
     * Returns the results collected so far.
     */
    List<CalculateResult> getResults();

    /**
     * Adds a result with no input.
     */
    void addResult(String title, OutputResult result);

    /**
     * Adds a result shown beside the input it came from.
     */
    void addPairResult(String title, OutputResult input, OutputResult result);

    /**
     * Adds a result; with check on, one equal to a collected result is dropped.
     */
    void addResultChecked(String title, OutputResult input, OutputResult result, boolean check);

    /**
     * Drops every collected result.
     */
    void clearResults();
}
