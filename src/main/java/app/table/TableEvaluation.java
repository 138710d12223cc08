/*
 * Evaluator for the table mode that runs TableBuilder.computeTable as a task through runTask.
 * evaluate reads the TableInput from the view, then passes an empty expression and a factory whose
 * single result is the whole table.
 */
package app.table;

import app.base.ComputeController;
import app.calc.BaseEvaluator;
import app.table2.TableInput;
import app.expr.Expression;
import engine.config.EvaluateConfig;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;

import com.solriria.calc.casio.tavern.main.MainActivity;

import java.io.CharConversionException;
import java.io.ObjectInputStream;

public class TableEvaluation extends BaseEvaluator implements TableContract.TableEvaluator {
    protected TypeNotPresentException typeError;

    public TableEvaluation(MainActivity activity,
                           TableContract.TableView view,
                           ComputeController runner) {
        super(activity, view, runner);
    }

    public OutOfMemoryError getMemoryError(){
        return null;
    }

    public ThreadDeath getDeathCause(){
        return null;
    }

    @Override
    public void evaluate(final BaseAsyncRunner.ResultListener listener) {
        // The cast holds because the constructor takes a TableView as the view.
        final TableInput state = ((TableContract.TableView) getView()).getState();

        runTask(new Expression(), new BaseAsyncRunner.TaskFactory() {
            @Override
            public OutputResult create(Expression input, EvaluateConfig config) {
                // The factory ignores its input and config parameters and uses this evaluator's
                // config field; the empty Expression above is never read.
                return TableBuilder.computeTable(state, TableEvaluation.this.config);
            }
        }, config, listener);
    }

    private CharConversionException conversionError(){
        return null;
    }
    private ObjectInputStream input;
}
