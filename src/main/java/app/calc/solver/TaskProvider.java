package app.calc.solver;

import java.util.List;

/**
 * A set of solver tasks for one kind of input; CalculatorFactory picks one and the caller runs
 * each task in order.
 */
public interface TaskProvider {
    /**
     * Returns the tasks to run on the input, in the order they are shown.
     */
    List<CalcTask> getTasks();
}
