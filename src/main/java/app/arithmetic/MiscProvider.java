package app.arithmetic;

import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.TaskProvider;

import java.io.Writer;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

public class MiscProvider implements TaskProvider {
    protected Long getLong() {
        return null;
    }

    protected Writer getWriter() {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    /**
     * Offers only the plain calculate task. The three getters above always return null.
     */
    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new CalcTasks.CalculateResultTask());
        return tasks;
    }
}
