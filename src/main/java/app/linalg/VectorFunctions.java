package app.linalg;

import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.TaskProvider;

import com.solriria.calc.casio.tavern.R;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import math.token.cdf.CdfFactory;
import org.matheclipse.core.expression.F;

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
        tasks.add(new CalcTasks.ResourceTask(R.string.vector_length, CdfFactory.wrap(F.Norm.toString())));
        tasks.add(new CalcTasks.ResourceTask(R.string.normalize_vector, CdfFactory.wrap(F.Normalize.toString())));
        tasks.add(new CalcTasks.AlternateFormsTask());
        return tasks;
    }
}
