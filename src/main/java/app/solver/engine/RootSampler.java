package app.solver.engine;

import engine.config.EvaluateConfig;
import symbolic.constants.SymbolicExpression;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.eval.ExprEvaluator;

/**
 * Finds the real roots of a function of one variable on an interval by sampling it at a fixed
 * step and narrowing each sign change down by bisection. Runs on its own thread, with its own
 * engine evaluator.
 */
public class RootSampler implements Runnable {
    private final String function;
    private final String variable;
    private final double from;
    private final double to;
    private final double step;
    private final List<Double> roots = new ArrayList<>();
    private final ExprEvaluator evaluator = new ExprEvaluator();

    public RootSampler(String function, SymbolicExpression var, EvaluateConfig config,
                       double from, double to, double step) {
        this.function = function;
        this.variable = var.getHeldName();
        this.from = from;
        this.to = to;
        this.step = step;
    }

    /**
     * Samples the interval and collects the roots found.
     */
    @Override
    public void run() {
        double a = from;
        double fa = valueAt(a);
        while (a < to) {
            double b = Math.min(a + step, to);
            double fb = valueAt(b);
            if (fa == 0) {
                roots.add(a);
            } else if (fa * fb < 0) {
                double root = bisect(a, b, fa);
                // A sign change across a pole is no root.
                if (Math.abs(valueAt(root)) < 1e-6) {
                    roots.add(root);
                }
            }
            a = b;
            fa = fb;
        }
        if (fa == 0) {
            roots.add(to);
        }
    }

    /**
     * Returns the roots found by run, in increasing order.
     */
    public List<Double> getRoots() {
        return roots;
    }

    /** Narrows a sign change between a and b down to a root. */
    private double bisect(double a, double b, double fa) {
        for (int i = 0; i < 40; i++) {
            double mid = (a + b) / 2;
            double fm = valueAt(mid);
            if (fm == 0) {
                return mid;
            }
            if (fa * fm < 0) {
                b = mid;
            } else {
                a = mid;
                fa = fm;
            }
        }
        return (a + b) / 2;
    }

    /** The function's value at x, or NaN where it has no real value. */
    private double valueAt(double x) {
        try {
            String point = BigDecimal.valueOf(x).toPlainString();
            return evaluator.evalf(evaluator.parse(
                    "ReplaceAll(" + function + "," + variable + "->" + point + ")"));
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }
}
