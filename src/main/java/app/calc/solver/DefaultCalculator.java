/*
 * Fallback TaskProvider that CalculatorFactory picks when none of its tests pass; it offers five
 * general tasks.
 */
package app.calc.solver;

import java.io.BufferedReader;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;

import app.equation.task.EquationTaskList.SolveEquationTask;
import app.polynomial.task.PolynomialTaskList.DerivativeTask;
import app.polynomial.task.PolynomialTaskList.IntegralTask;

public class DefaultCalculator implements TaskProvider {
    public SequenceInputStream stream;
    protected Number first;
    protected Number second;
    private String label;

    private ClassCastException trace() {
        return null;
    }

    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> list = new ArrayList<>();
        list.add(new CalcTasks.CalculateResultTask());
        list.add(new CalcTasks.AlternateFormsTask());
        list.add(new SolveEquationTask());
        list.add(new DerivativeTask());
        list.add(new IntegralTask());
        return list;
    }

    public CharSequence text() {
        return null;
    }

    public BufferedReader reader() {
        return null;
    }

    public IndexOutOfBoundsException rangeError() {
        return null;
    }
}
