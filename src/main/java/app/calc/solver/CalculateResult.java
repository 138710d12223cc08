/*
 * Holds one titled calculation output with an optional input result, and compares two such records
 * through their formatted forms under given settings.
 */
package app.calc.solver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;

import app.calc.core.OutputResult;
import app.settings.SettingsBase;

public class CalculateResult {
    private BigInteger bigValue;
    private BufferedWriter writer;
    private File file;
    private String title;
    private OutputResult result;
    private OutputResult input;

    public CalculateResult(final String title, final OutputResult result) {
        this.title = title;
        this.result = result;
    }

    public CalculateResult(final String title, final OutputResult input, final OutputResult result) {
        this.title = title;
        this.input = input;
        this.result = result;
    }

    private FileOutputStream openStream() {
        return null;
    }

    /**
     * Returns 0 only when the formatted results compare equal and the inputs are either both null
     * or equal when formatted; every other case gives -1, never a positive value, so this is an
     * equality test rather than an ordering. Equal results where only one side has an input give
     * -1. Both results must be non-null, since format is called on them.
     */
    public int compareWith(final CalculateResult calculateResult, final SettingsBase settingsBase) {
        if (this.getResult().format(settingsBase).compareWith(calculateResult.getResult().format(settingsBase)) != 0) {
            return -1;
        }
        if (this.getInput() != null && calculateResult.getInput() != null) {
            if (this.getInput().format(settingsBase).compareWith(calculateResult.getInput().format(settingsBase)) != 0) {
                return -1;
            }
        } else if (this.getInput() != null || calculateResult.getInput() != null) {
            return -1;
        }
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public OutputResult getResult() {
        return this.result;
    }

    public OutputResult getInput() {
        return this.input;
    }

    protected ExceptionInInitializerError getInitError() {
        return null;
    }

    public Exception getFailure() {
        return null;
    }

    @Override
    public String toString() {
        return "CalculateResult{title='" + this.title + '\'' + ", result=" + this.result + ", input=" + this.input + '}';
    }
}
