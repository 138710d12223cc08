/*
 * Collects CalculateResult entries in insertion order for a ResultSink, optionally skipping
 * duplicates and notifying a listener of each stored entry. addResult and addPairResult both end
 * in addResultChecked with the check off.
 */
package app.calc.solver;

import java.util.ArrayList;
import java.util.List;

import app.calc.core.OutputResult;
import app.settings.DefaultSettings;
import app.settings.SettingsBase;

public class ResultCollector implements ResultSink {
    private List<CalculateResult> results;
    private SettingsBase comparator;
    private ResultListener listener;

    /**
     * Compares with DefaultSettings and has no listener, so notifications are skipped.
     */
    ResultCollector() {
        results = new ArrayList<>();
        comparator = new DefaultSettings();
    }

    public ResultCollector(SettingsBase comparator, ResultListener listener) {
        results = new ArrayList<>();
        this.listener = listener;
        this.comparator = comparator;
    }

    @Override
    public List<CalculateResult> getResults() {
        // Returns the internal list itself, so callers see later additions and their changes
        // affect the collector.
        return results;
    }

    @Override
    public void addResult(String title, OutputResult res) {
        addPairResult(title, null, res);
    }

    @Override
    public void addPairResult(String title, OutputResult input, OutputResult result) {
        addResultChecked(title, input, result, false);
    }

    @Override
    public void addResultChecked(String title, OutputResult input, OutputResult result, boolean check) {
        CalculateResult calculateResult = new CalculateResult(title, input, result);
        // A linear scan compares the new entry with each stored one; a match on formatted result
        // and input returns before notifying or storing.
        if (check) {
            for (CalculateResult r : results) {
                int cm = r.compareWith(calculateResult, comparator);
                if (cm == 0) {
                    return;
                }
            }
        }
        // The listener runs before the append, so during onResult getResults does not yet include
        // the entry.
        if (listener != null) {
            listener.onResult(calculateResult);
        }
        results.add(calculateResult);
    }

    @Override
    public void clearResults() {
        results.clear();
    }

    @Override
    public String toString() {
        return "PhotoMathResultCollector{" +
                "results=" + results +
                '}';
    }

    public interface ResultListener {
        void onResult(CalculateResult result);
    }
}
