package math.expr.tree;

import engine.config.EvaluateConfig;

/**
 * Part of an expression tree that prints itself as engine text.
 */
public interface Operand {

    /** Returns the engine text of this part. */
    String render(EvaluateConfig config);

    /** Same as render. */
    default String format(EvaluateConfig config) {
        return render(config);
    }
}
