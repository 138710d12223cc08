package app.linalg;

import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.TaskProvider;

import com.solriria.calc.casio.tavern.R;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import math.token.cdf.CdfFactory;
import org.e.c.f.ac;

/**
 * Tasks offered for vector input.
 */
public class VectorFunctions implements TaskProvider {
    public FileReader reader;
    public StrictMath math;
    public StringBuilder builder;

    /**
     * Reuses the matrix TotalTask, so a vector gets the same sum of all entries a matrix does.
     */
    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new CalcTasks.CalculateResultTask());
        tasks.add(new MatrixFunctions.TotalTask());
        tasks.add(new CalcTasks.ResourceTask(R.string.vector_length, CdfFactory.wrap(ac.Norm.ah())));
        tasks.add(new CalcTasks.ResourceTask(R.string.normalize_vector, CdfFactory.wrap(ac.Normalize.ah())));
        tasks.add(new CalcTasks.AlternateFormsTask());
        return tasks;
    }
}
