/*
 * Runs the solves of the solve screen off the main thread and reports each result or failure to a
 * callback. Each fetch method first calls prepareSolve and reads its input from the editor view on
 * the calling thread. It then wraps one solver call in a SolveFunction and starts a new
 * BackgroundTask on it, which runs the call in the background and hands the result to onResult or
 * the caught failure to onError. solveItem instead packs the whole input matrix into a one-token
 * expression and runs it through a HandlerRunner with the listener it is given.
 */
package app.solve;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;

import app.base.ComputeController;
import app.base.FragmentBinder;
import app.calc.task.HandlerRunner;
import app.menu2.Calculator;
import app.calc.solve.engine.EntryEvaluator;
import app.solver.engine.EquationSolver;
import app.calc.solve.engine.RootSolver;
import app.solver.result.FourVariableRoot;
import app.solver.result.MultiRootResult;
import app.solver.result.QuadraticResult;
import app.solver.result.ThreeVariableRoot;
import app.solver.result.TwoVariableRoot;
import app.calc.types.GroupedEntry;
import engine.config.EvaluateConfig;
import engine.error.EvaluationException;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import matrix.AbstractMatrixValue;
import matrix.MatrixVariables;
import editor.token.Token;
import app.expr.Expression;
import app.expr.Matrix2;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.BufferOverflowException;

/**
 * This is a presenter for the solve fragment
 * it runs the equation and matrix solvers in the background
 */
public class SolvePresenter extends FragmentBinder implements SolveContract.ResultListener{

    protected BufferOverflowException overflow;
    public IndexOutOfBoundsException indexError;
    private StringBuffer buffer;

    /**
     * The callback is cast to Fragment here, so the editor view passed in must also be a Fragment
     * or the constructor throws a ClassCastException.
     */
    public SolvePresenter(CalculatorActivity host, SolveContract.EditorView callback, ComputeController options) {
        super(host, (Fragment) callback, options);
    }

    /**
     * Shared first step of every fetch method: it clears the old output, shows the progress
     * display and gives the controller a fresh empty expression before the solver starts;
     * solveItem does not call it.
     */
    private void prepareSolve(){
        getCallback().clearOutput();
        //set the loading state
        getCallback().showProgress();
        getController().replaceWith(new Expression());
    }

    @Override
    public void solveItem(final GroupedEntry entry, BaseAsyncRunner.ResultListener listener) {

        final SolveContract.EditorView view = (SolveContract.EditorView) getCallback();
        Matrix2 matrix = view.getInput();

        // The matrix becomes the single token of an expression so it can go through a runner; the
        // factory below unwraps token 0 again.
        Expression expression = new Expression(new Token[]{
                MatrixVariables.wrapMatrix(matrix)
        });



        // Only the first row of the unwrapped matrix is evaluated, against the entry and the
        // config the runner supplies; result and error reach the listener given by the caller, not
        // a SolveCallback.
        new HandlerRunner(Calculator.getInstance(), getConfig(), new BaseAsyncRunner.TaskFactory() {
            @Override
            public OutputResult create(Expression expression, EvaluateConfig config) {
                return EntryEvaluator.evaluate(
                        ((AbstractMatrixValue)expression.get(0)).getMatrix().getRow(0),
                        entry, config);
            }
        }, listener).execute(expression);

    }

    @Override
    public void fetchFirst(final SolveCallback<QuadraticResult> callback) {
        prepareSolve();
        // Row 0 of the input matrix holds what the quadratic solver receives; it is read here on
        // the calling thread, before the task starts.
        Expression[] expressions = ((SolveContract.EditorView)getCallback()).getInput().getRow(0);
        SolveFunction<QuadraticResult, Expression[]> function = new SolveFunction<QuadraticResult, Expression[]>() {
            @Override
            public QuadraticResult compute(Expression[] expressions, View view) {

                EquationSolver solver = new EquationSolver();
                // getConfig is called when compute runs, on the background thread, so the solver
                // sees the config as it is at that moment.
                return solver.solveQuadratic(expressions, getConfig());
            }
        };
        new BackgroundTask<>(function, callback).execute(expressions);
    }

    @Override
    public void handleError(Exception ex) {
        // The base handling runs first, then the message derived from the same exception is shown
        // as a toast.
        super.handleError(ex);
        getCallback().showToast(getErrorMessage(ex));
    }

    @Override
    public void fetchSecond(SolveCallback<MultiRootResult> callback) {
        prepareSolve();

        // Same flow as fetchFirst; the same row 0 goes to solvePolynomial instead of
        // solveQuadratic.
        Expression[] expressions = ((SolveContract.EditorView)getCallback()).getInput().getRow(0);
        SolveFunction<MultiRootResult, Expression[]>  function = new SolveFunction<MultiRootResult, Expression[]>() {
            @Override
            public MultiRootResult compute(Expression[] expressions, View view) {
                EquationSolver solver = new EquationSolver();
                return solver.solvePolynomial(expressions, getConfig());
            }
        };
        new BackgroundTask<>(function, callback).execute(expressions);
    }

    @Override
    public void fetchThird(SolveCallback<TwoVariableRoot> callback) {
        prepareSolve();
        // The two, three and four variable fetches pass the whole matrix, not one row, to the
        // RootSolver method of their size.
        Matrix2 matrix = ((SolveContract.EditorView)getCallback()).getInput();

        SolveFunction<TwoVariableRoot, Matrix2> function = new SolveFunction<TwoVariableRoot, Matrix2>() {
            @Override
            public TwoVariableRoot compute(Matrix2 value, View view) {
                return RootSolver.solveTwoVariable(value, getConfig());
            }
        };

        new BackgroundTask<>(function, callback).execute(matrix);
    }

    @Override
    public void fetchFourth(SolveCallback<ThreeVariableRoot> callback) {
        prepareSolve();
        final Matrix2 matrix = ((SolveContract.EditorView)getCallback()).getInput();

        SolveFunction<ThreeVariableRoot, Matrix2> function = new SolveFunction<ThreeVariableRoot, Matrix2>() {
            @Override
            public ThreeVariableRoot compute(Matrix2 value, View view) {
                return RootSolver.solveThreeVariable(value, getConfig());
            }
        };

        new BackgroundTask<>(function, callback).execute(matrix);

    }

    @Override
    public void fetchFifth(SolveCallback<FourVariableRoot> callback) {
        prepareSolve();
        final Matrix2 matrix = ((SolveContract.EditorView)getCallback()).getInput();

        SolveFunction<FourVariableRoot, Matrix2> function = new SolveFunction<FourVariableRoot, Matrix2>() {
            @Override
            public FourVariableRoot compute(Matrix2 value, View view) {
                return RootSolver.solveFourVariable(value, getConfig());
            }
        };

        new BackgroundTask<>(function, callback).execute(matrix);

    }


    protected LinkageError getLinkError() {return null;}

    public InputStream getStream(){
        return null;
    }


    /**
     * This is a special background task
     * which handles long running tasks
     * such as equation solving along with a callback
     * @param <I> input
     * @param <R> result
     */
    static class BackgroundTask<I, R> extends AsyncTask<I, Void, R>{

        public StringBuilder log;
        protected Throwable failure;
        /**
         * Holds the failure caught in doInBackground until onPostExecute reads it; it stays null
         * when compute returns null without throwing.
         */
        private Exception error;
        private NullPointerException nullError;
        private final SolveFunction<R, I> function;
        private final SolveCallback<R> callback;

        BackgroundTask(SolveFunction<R, I> function,
                       SolveCallback<R> callback){
            this.function = function;
            this.callback =  callback;
        }

        protected PrintWriter getWriter(){ return null; }

        protected RuntimeException getRuntimeError(){return null;}

        public ArrayStoreException getStoreError() { return null; }

        @Override
        public final R doInBackground(I... inputs) {
            // Both exceptions and errors thrown by compute are stored in error and turned into a
            // null result, so a failure never leaves the worker thread as a throw.
            try{
                return function.compute(inputs[0], null);
            }catch(Exception ex){
                this.error =ex;
            }catch(Error e){
                //wrap the error as an Exception
                this.error = new EvaluationException(e);
            }
            // A null return is the only signal onPostExecute has to tell failure from success.
            return null;

        }

        @Override
        public void onPostExecute(R result){
            // Runs on the main thread after doInBackground. Any null result goes to onError,
            // including one compute returned without throwing, where error is null; a successful
            // solve therefore must return a non-null value.
            if(result == null)
                callback.onError(this.error);
            else
                callback.onResult(result);
        }

    }




}
