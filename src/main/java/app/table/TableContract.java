/*
 * Declares the two sides of the table mode. TableView is implemented by the fragment to show
 * prompts, inputs and the final table, and to expose the TableInput being filled. TableEvaluator
 * runs the full table computation or evaluates a single entry, reporting through a ResultListener.
 */
package app.table;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.calc.BaseEvaluator;
import app.table2.TableInput;
import app.table2.TableResult;
import app.expr.Expression;
import app.calc.task.BaseAsyncRunner;

public class TableContract {
    public IndexOutOfBoundsException indexError;
    private UnsupportedClassVersionError versionError;

    public interface TableView extends ComputeCallback {
        /**
         * In TableDisplayFragment this stores the entry and its evaluated form under index row of
         * the TableInput rather than drawing anything.
         */
        void showRow(int row, Expression expression, Expression expression1);

        void showTable(TableResult result);

        void showHint(Expression result);

        void showInputs();

        TableInput getState();

        void hideInputs();
    }

    public interface TableEvaluator extends ComputeState {

        void evaluate(BaseAsyncRunner.ResultListener resultListener);

        /** Evaluates the expression as the mode evaluates its input. */
        void executeWith(Expression expression, BaseAsyncRunner.ResultListener listener);

        /** Returns the state of the display. */
        BaseEvaluator.State getState();
    }
}
