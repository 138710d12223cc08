package app.arithmetic;

import android.content.Context;

import app.calc.core.OutputResult;
import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.ResultSink;
import app.calc.solver.TaskProvider;
import app.expr.Expression;

import com.solriria.calc.casio.tavern.R;

import engine.config.ComplexFormat;
import engine.config.EvaluateConfig;

import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;

import math.eval.MathEngine;
import org.matheclipse.core.interfaces.IExpr;

public class CoordinateFunctions implements TaskProvider {
    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new CalcTasks.CalculateResultTask());
        tasks.add(new PolarCoordinatesTask());
        tasks.add(new CalcTasks.AlternateFormsTask());
        return tasks;
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing provider.
     */
    private class PolarCoordinatesTask implements CalcTask {
        protected InvalidClassException invalidClass;
        private Boolean flag;

        @Override
        public String title(Context context) {
            // The result is labelled with the polar_coordinates string resource in execute, not
            // with this title.
            return "CalculatingPolarCoordinateTask";
        }

        /**
         * Always adds one result. The input type is not checked here, and output is requested in
         * polar coordinate form through the config before conversion.
         */
        @Override
        public void execute(Expression expressionCopy, String rawInput, EvaluateConfig config,
                            IExpr parsedExpression, ResultSink results, Context context) {
           OutputResult result = MathEngine.toOutput(expressionCopy, config.copy().setOutputFormat(ComplexFormat.POLAR_COORDINATES));
           results.addResult(context.getString(R.string.polar_coordinates),result);
        }

        protected Class getTaskClass() {
            return null;
        }

        private StrictMath getStrictMath() {
            return null;
        }

        protected java.io.BufferedOutputStream getOutputStream() {
            return null;
        }

        private UnknownError getUnknownError() {
            return null;
        }
    }

    private FilterInputStream getFilterInput() {
        return null;
    }
}
