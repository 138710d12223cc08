package app.graph.function;

/**
 * A graph entry given by a radius r(t) of the angle t.
 */
public interface PolarGraphFunction extends GraphEntry {

    /** Returns r at the angle t. */
    double evaluateFunction(double t);

    /** Returns dr/dt at the angle t. */
    double evaluateDerivative(double t);

    /** Returns the text of r(t). */
    String getFunctionString();
}
