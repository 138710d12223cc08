/*
 * Android fragment that collects the table inputs and then shows the computed table in a matrix
 * view. The listener and evaluator drive it through TableView: showRow stores each entry in the
 * shared TableInput and showHint changes the prompt. showTable hides the inputs and fills a grid
 * with x, f(x) and, when present, g(x) columns. The TableInput is read from a serial database in
 * onCreate, replaced from the saved bundle in onViewCreated when one exists, and written back on
 * pause and on save. Tapping an f(x) or g(x) cell opens the format view for that row's result.
 */
package app.table;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.display.CalculatorDisplayFragment;
import app.table2.TableInput;
import app.table2.TableResult;
import app.expr.Expression;
import app.calc.core.OutputResult;
import matrix.AbstractMatrixValue;
import matrix.MatrixVariables;
import editor.token.StringToken;
import editor.token.Token;
import app.database.SerialDatabase;
import app.serial.BundleSerializer;
import app.ui.cursor.CursorHandler;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.DisplayView;
import com.solriria.calc.casio.tavern.view.matrix.MatrixView;

import java.io.DataInputStream;
import java.util.ArrayList;

/**
 * 결과를 테이블형태로 보여줌
 */
public class TableDisplayFragment extends CalculatorDisplayFragment implements TableContract.TableView,
        MatrixView.OnCellClickListener {
    public static final String TAG = "TableDisplayFragment";
    /**
     * Starts empty, is replaced in onCreate and possibly again in onViewCreated; getState hands
     * this same object to the evaluator.
     */
    private TableInput state = new TableInput();

    private DisplayView outputDisplay;
    private DisplayView hintDisplay;
    private View inputContainer;
    private MatrixView matrixView;
    /**
     * The last table shown; onCellClick reads its lists, and it is null until the first table, so
     * taps before then do nothing.
     */
    private TableResult currentResult;

    protected IllegalStateException stateError;
    protected OutOfMemoryError memoryError;
    protected DataInputStream dataInput;
    private ArithmeticException arithmeticError;

    public static TableDisplayFragment newInstance() {
        Bundle args = new Bundle();
        TableDisplayFragment fragment = new TableDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One key names both the bundle entry and the database record for the same TableInput.
     */
    private String saveFileName() {
        return "tableInput.json";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputContainer = view.findViewById(R.id.container_input);

        outputDisplay = (DisplayView) view.findViewById(R.id.display_output);
        outputDisplay.setCursorEnable(false);
        outputDisplay.setOnClickListener(resultClickListener);

        matrixView = (MatrixView) view.findViewById(R.id.matrix_display_view);
        matrixView.setOnCellClickListener(this);

        hintDisplay = (DisplayView) view.findViewById(R.id.display_hint);
        hintDisplay.setCursorEnable(false);
        // The first prompt is the f(x) label, matching the first input step.
        hintDisplay.replaceWith(new Expression(new Token[]{new StringToken("f(x)=")}));

        applyTextSize();

        // onViewCreated runs after onCreate, so a saved bundle overrides the database copy loaded
        // there.
        if (savedInstanceState != null) {
            state = new BundleSerializer(getContext()).readObject(savedInstanceState, saveFileName(), TableInput.class, true);
        }
    }

    private ProcessBuilder processBuilder() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        new BundleSerializer(getContext()).writeObject(outState, saveFileName(), state);
    }

    @Override
    public void applyTextSize() {
        super.applyTextSize();
        // The null checks let this run before the views are created.
        if (matrixView != null) {
            matrixView.setCellTextSize(preferences.getTextSize());
        }
        if (outputDisplay != null) {
            outputDisplay.setTextSize(preferences.getTextSize());
        }
        if (hintDisplay != null) {
            hintDisplay.setTextSize(preferences.getTextSize());
        }
    }

    @Override
    public TableInput getState() {
        return state;
    }

    @Override
    public void showInputs() {
        if (inputContainer != null) {
            inputContainer.setVisibility(View.VISIBLE);
        }
        if (hintDisplay != null) {
            hintDisplay.setVisibility(View.VISIBLE);
        }
        if (matrixView != null) {
            matrixView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideInputs() {
        if (inputContainer != null) {
            inputContainer.setVisibility(View.GONE);
        }
        if (hintDisplay != null) {
            hintDisplay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            state = new SerialDatabase(getContext()).readVariable(saveFileName(), TableInput.class);
        } catch (Exception error) {
            error.printStackTrace();
            state = new TableInput();
        }
    }

    @Override
    public void onPause() {
        // Writing before super.onPause persists the input each time the fragment pauses.
        new SerialDatabase(getContext()).writeVariable(saveFileName(), state);
        super.onPause();
    }

    @Override
    public void showTable(final TableResult result) {
        // Posting through handler runs the view changes on the handler's thread instead of the
        // caller's.
        handler.post(new Runnable() {
            @Override
            public void run() {
                renderTable(result);
            }
        });
    }

    private void renderTable(TableResult result) {
        hideInputs();
        currentResult = result;
        final ArrayList<OutputResult> x = result.getXList();
        final ArrayList<OutputResult> F_X = result.getFxList();
        final ArrayList<OutputResult> G_X = result.getGxList();
        // Two columns hold x and f(x), and a third is added only when G_X is non-null; five x
        // values with g(x) give a 5 by 3 grid.
        int cols = 2;
        if (G_X != null) {
            cols = 3;
        }
        final Expression[][] data = new Expression[x.size()][cols];

        // F_X and G_X are indexed by the x position, which relies on TableBuilder filling all
        // three lists once per x value.
        for (int i = 0; i < x.size(); i++) {
            data[i][0] = new Expression(x.get(i).format(preferences));
            data[i][1] = new Expression(F_X.get(i).format(preferences));
            if (G_X != null) {
                data[i][2] = new Expression(G_X.get(i).format(preferences));
            }
        }

        AbstractMatrixValue mat = MatrixVariables.wrapCells(data);
        // The grid is built regardless, but it is applied only when matrixView exists.
        if (matrixView != null) {
            matrixView.setColumnTitles(columnTitles(result));
            matrixView.setMatrix(mat);
            matrixView.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<CharSequence> columnTitles(TableResult result) {
        ArrayList<CharSequence> r = new ArrayList<>();
        r.add("x");
        r.add("f(x)");
        if (result.getGxList() != null) {
            r.add("g(x)");
        }
        return r;
    }

    @Override
    public void onCellClick(CursorHandler cursor, Expression elem, int row, int col, boolean resultAvailable) {
        if (currentResult != null) {
            ArrayList<OutputResult> res = null;

            // Taps on column 0 (x) or any column past g(x) are ignored, and column 2 returns early
            // when there is no g(x) list.
            switch (col) {
                case 1:
                    res = currentResult.getFxList();
                    break;
                case 2:
                    if (currentResult.getGxList() != null) {
                        res = currentResult.getGxList();
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // row indexes the same lists that filled the grid, so row 3 in column 1 is the fourth
            // f(x) result.
            OutputResult result = res.get(row);
            showResultFormat(result, (View) cursor);
        }
    }

    @Override
    public void concat(Expression expression) {
        // Replaces the output display's content rather than appending to it.
        if (outputDisplay != null) {
            outputDisplay.replaceWith(expression);
        }
    }

    /**
     * Does nothing: the table display keeps no list of entries.
     */
    @Override
    public void empty() {
    }

    /**
     * Only records the entry in state; the table itself is drawn later by showTable.
     */
    @Override
    public void showRow(int row, Expression x, Expression f_x) {
        state.putTable(row, x, f_x);
    }

    @Override
    public void showHint(Expression input) {
        if (hintDisplay != null) {
            hintDisplay.replaceWith(input);
        }
    }
}
