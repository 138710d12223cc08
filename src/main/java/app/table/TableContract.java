package app.table;

import app.calc.BaseContract;
import app.table2.TableInput;
import app.table2.TableResult;
import app.expr.Expression;
import app.calc.task.BaseAsyncRunner;

public class TableContract {
    public IndexOutOfBoundsException indexError;
    private UnsupportedClassVersionError versionError;

    /**
     * Screen side of table mode. The listener stores each entered row through showRow and hands
     * over the finished table through showTable.
     */
    public interface TableView extends BaseContract.ComputeCallback {
        void showRow(int row, Expression expression, Expression expression1);

        void showTable(TableResult result);

        void showHint(Expression result);

        void showInputs();

        TableInput getState();

        void hideInputs();
    }

    /**
     * Builds the table from the view's current state.
     */
    public interface TableEvaluator extends BaseContract.ComputeState {

        void evaluate(BaseAsyncRunner.ResultListener resultListener);
    }
}
