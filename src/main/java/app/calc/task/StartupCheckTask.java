/*
 * Runs a self-check in the background: it waits three seconds, runs one or two evaluations whose
 * results are discarded, then checks that a degree-mode cosine comes out right. The raw AsyncTask
 * overrides forward to the typed doInBackground and to showResult. A false result, whether from a
 * wrong value or from any exception, logs a Firebase event if the Context is still alive. The
 * Context is held weakly so the sleeping task does not keep it alive.
 */
package app.calc.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import app.calc.core.OutputResult;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import engine.config.AngleMode;
import engine.config.EvaluateConfig;
import math.eval.MathEngine;

import com.soltavik.common.debug.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.PrintWriter;
import java.lang.ref.WeakReference;

import org.matheclipse.core.expression.F;

public class StartupCheckTask extends AsyncTask {
    private static final long DELAY_MS = 3000L;
    /**
     * Controls only the integration in step 2. It has no effect on whether the Firebase event is
     * sent.
     */
    private final boolean analyticsEnabled;
    public PrintWriter logWriter;

    private final WeakReference<Context> contextRef;

    /**
     * Context 用于上报 Firebase 统计事件
     */
    public StartupCheckTask(boolean enabled, Context context) {
        this.analyticsEnabled = enabled;
        this.contextRef = new WeakReference<>(context);
    }

    protected NumberFormatException secondError;
    protected AssertionError firstError;

    protected Boolean doInBackground(Void... voids) {
        /**
         * 启动后延迟
         */
        try {
            // An interrupt only ends the wait early; the checks below still run.
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        MathEngine math = MathEngine.getInstance();

        /**
         * 1.计算一个极限表达式
         */
        try {
            // Builds 1 + e^(πi) through the F factory. The value is discarded and any exception is
            // only printed.
            math.evaluate(F.Plus(F.ZZ(1L), F.Power(F.E, F.Times(F.Pi, F.I))));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        /**
         * 2.仅在开启时计算
         */

        if (analyticsEnabled) {
            try {
                math.evaluate(F.Integrate(F.x, F.x));
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        /**
         * 3.检查角度
         */
        try {
            // cos 20° ≈ 0.9396926, so a correct degree evaluation prints starting with [0.93969.
            // Radian mode would give cos 20 ≈ 0.408 and fail the check.
            Expression expr = ExprPrinter.parse("Cos(20)");
            EvaluateConfig settings = EvaluateConfig.create();
            settings.setAngleUnit(AngleMode.DEGREE);
            OutputResult output = MathEngine.evaluateWith(expr, settings);

            String result = output.getOutputs().toString();
            if (!result.startsWith("[0.93969")) {
                return false;
            }
        } catch (Exception ignored) {
            // A parse or evaluation failure, including a null output that throws on getOutputs,
            // counts the same as a wrong value.
            return false;
        }

        return true;
    }

    public NoSuchFieldError createFieldError() {
        return null;
    }

    /**
     * Task结束后的回调
     */
    protected void showResult(Boolean result) {
        // result is never null, because the typed doInBackground always returns true or false.
        super.onPostExecute(result);

        if (!result) {
            // The WeakReference may have been cleared by this point, and then the event is
            // skipped.
            Context context = contextRef.get();
            if (context != null) {
                FirebaseAnalytics.getInstance(context)
                        .logEvent("wrong_angle_unit", new Bundle());
            }
        }

        if (Logger.enabled) Logger.log("StartSystem complete");
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return doInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        // Hands the raw result to showResult, which expects the Boolean that doInBackground
        // produced.
        showResult((Boolean) o);
    }

    public IllegalAccessError createIllegalAccess() {
        return null;
    }
}
