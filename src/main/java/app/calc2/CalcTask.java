/*
 * Runs an expression through the solver's calculator tasks on an AsyncTask background thread and
 * passes each result to a ResultCallback on the UI thread. The constructor builds the evaluation
 * config and settings. doInBackground calls evaluate, which gets a session from CalculatorFactory
 * and runs each of its tasks with a ResultCollector that calls back onResult. onResult stores and
 * publishes each result so the listener receives it. onPreExecute and onPostExecute bracket the
 * run with onStarted and onFinished. Call setEngine or setSettings before execute, because
 * evaluate reads those fields when it runs.
 */
package app.calc2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import app.calc.solver.CalculateResult;
import app.calc.solver.CalculatorFactory;
import app.calc.solver.ResultCallback;
import app.calc.solver.ResultCollector;
import engine.config.AngleMode;
import engine.config.ComplexFormat;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import app.expr.Expression;
import app.settings.AppPreferences;
import app.settings.DefaultSettings;
import app.settings.SettingsBase;

import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;

@SuppressLint("StaticFieldLeak")
public class CalcTask extends AsyncTask<Expression, CalculateResult, Void> implements ResultCollector.ResultListener {

    /**
     * Filled on the background thread as results arrive; getResults hands out this same list, not
     * a copy.
     */
    private ArrayList<CalculateResult> results = new ArrayList<>();
    private ResultCallback listener;
    private SettingsBase settings;
    private EvaluateConfig engine;
    private Context context;

    public ByteBuffer buffer;

    public PrintStream log;

    protected StringReader getReader() {
        return null;
    }

    private ObjectOutputStream createStream() {
        return null;
    }

    public CalcTask(Context context, ResultCallback listener) {
        this(context, listener, false);
    }

    /**
     * With symbolic true, the config is created without a Context and paired with DefaultSettings.
     * Otherwise it is built from the Context and uses the app's stored preferences.
     */
    public CalcTask(Context context, ResultCallback listener, boolean symbolic) {
        this.context = context;
        this.listener = listener;
        if (symbolic) {
            engine = EvaluateConfig.create();
            engine.setKeepAllVariable(true);
            engine.setComplexOutputType(ComplexFormat.COMPLEX);
            engine.setCalculateType(ExprForm.SYMBOLIC);
            settings = new DefaultSettings();
        } else {
            engine = EvaluateConfig.createFromContext(context);
            engine.setKeepAllVariable(true);
            engine.setComplexOutputType(ComplexFormat.COMPLEX);
            String packageName = context.getPackageName();
            PackageChecker checker = new PackageChecker();
            // When the checker returns true for this package name, the config is overridden with
            // decimal form, radian angles and polar output.
            if (checker.isLicensed(packageName)) {
                engine.setCalculateType(ExprForm.DECIMAL);
                engine.setAngleUnit(AngleMode.RADIAN);
                engine.setOutputFormat(ComplexFormat.POLAR_COORDINATES);
            }
            settings = new AppPreferences(context);
        }
    }

    /**
     * Only values[0] is evaluated. An empty array throws ArrayIndexOutOfBoundsException, which the
     * outer catch prints before null is returned.
     */
    public Void evaluate(Expression... values) {
        try {
            Expression input = values[0];
            CalculatorFactory factory = new CalculatorFactory();
            ResultCollector collector = new ResultCollector(settings, this);
            CalculatorFactory.CalculatorSession session = factory.createCalculator(input, engine);
            for (app.calc.solver.CalcTask task : session.getCalculator().getTasks()) {
                // Cancellation is checked between tasks, not inside one, so a task already running
                // finishes before the loop stops.
                if (isCancelled()) {
                    return null;
                }
                // A ClassCastException from a task escapes both catches and ends the background
                // work. Any other throwable is printed and the loop moves on to the next task.
                try {
                    task.execute(session.getInput(), session.getExpression(), session.getSettings(), session.getParsed(), collector, context);
                } catch (ClassCastException e) {
                    throw e;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (ClassCastException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public ArrayList<CalculateResult> getResults() {
        return results;
    }


    public void setEngine(EvaluateConfig engine) {
        this.engine = engine;
    }

    /**
     * The collector calls this during evaluate, so it runs on the background thread;
     * publishProgress hands the single result to the UI thread.
     */
    @Override
    public void onResult(CalculateResult result) {
        results.add(result);
        publishProgress(result);
    }

    @Override
    public Void doInBackground(Expression[] objects) {
        return evaluate(objects);
    }

    public void setSettings(SettingsBase settings) {
        this.settings = settings;
    }

    /**
     * Runs on the UI thread after doInBackground returns. AsyncTask skips onPostExecute for a
     * cancelled task, so onFinished is not sent in that case.
     */
    protected void finishEvaluation(Void aVoid) {
        super.onPostExecute(aVoid);
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    protected void onProgressUpdate(CalculateResult[] values) {
        reportProgress(values);
    }

    /**
     * Each publish carries one result, so only values[0] is forwarded. Results that arrive after
     * cancellation stay in results but are not sent to the listener.
     */
    protected void reportProgress(CalculateResult... values) {
        super.onProgressUpdate(values);
        if (isCancelled()) {
            return;
        }
        CalculateResult result = values[0];
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        finishEvaluation(aVoid);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onStarted();
        }
    }
}
