package app.menu;

import app.base.ComputeState;
import app.expr.Expression;
import app.math.eval.radix.NumberFormat;
import app.calc.task.BaseAsyncRunner;

import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.SequenceInputStream;

public class BaseCalcHost {

    public Long version;
    protected SequenceInputStream stream;
    private PrintStream logger;
    private LineNumberReader reader;

    /**
     * The evaluate method returns its result directly; evaluateWithCallback delivers the result or
     * an error through the listener instead.
     */
    public interface Evaluator extends ComputeState {

        Expression evaluate(Expression f, NumberFormat fmt, NumberFormat oFmt);

        void evaluateWithCallback(Expression f, NumberFormat fmt, NumberFormat oFmt,
                                  BaseAsyncRunner.ResultListener l);
    }
}
