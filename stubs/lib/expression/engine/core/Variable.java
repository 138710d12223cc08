package lib.expression.engine.core;

/**
 * Stand-in for the expression library's variable: a named value that a parsed expression
 * reads each time it is evaluated.
 */
public class Variable {

    private final String name;
    private double value;

    /** A variable with the name, valued 0. */
    public Variable(String name) {
        this.name = name;
    }

    /** Returns the name that expressions use. */
    public String getName() {
        return name;
    }

    /** Returns the current value. */
    public double getValue() {
        return value;
    }

    /** Sets the value that the next evaluation reads. */
    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
