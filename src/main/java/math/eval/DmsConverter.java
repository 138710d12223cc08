/*
 * Converts a decimal value to degrees, minutes and seconds by defining a ToDms rule in the
 * MathEngine and evaluating it on the rendered root node. Each of the three parts is checked to be
 * finite. Degrees and minutes are then truncated to long, and all three are returned with a copy
 * of the input expression in a DmsResult.
 */
package math.eval;

import app.calc.core.DmsResult;
import app.calc.core.OutputResult;
import app.expr.Expression;
import editor.token.Token;
import engine.config.EvaluateConfig;
import engine.error.EngineException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import app.formula2.ExpressionUtils;
import math.expr.tree.Node2;
import org.matheclipse.core.interfaces.IAST;

public class DmsConverter {

    /**
     * Worked trace for num=12.5: d=12, m=IntegerPart(0.5*60)=30, s=N((12.5-12-30/60)*3600)=0.,
     * giving {12,30,0.}.
     */
    public static final String TO_DMS_RULE = "ToDms(num_):=Block({d,m,s},d=IntegerPart(num);m=IntegerPart((num-d)*60);s=N((num-d-m/60)*3600);{d,m,s})";

    protected ProcessBuilder builder;

    private Iterable items;

    public Long toLongValue() {
        return null;
    }

    protected DoubleBuffer doubleBuffer() {
        return null;
    }

    /**
     * Converts decimal output to DMS format
     * @param expression decimal expression
     * @param root root node of <tt>expression</tt>
     * @param config given config
     * @return output result in DMS format
     */
    public OutputResult toDms(Expression expression, Node2<? extends Token> root, EvaluateConfig config) {
        // The copy is taken before rendering, and it is this copy that the DmsResult carries.
        Expression rawCopy = ExpressionUtils.deepCopy(expression);
        String exprString = root.render(config);
        MathEngine engine = MathEngine.getInstance();
        // The rule is defined on each call before use, because the next line calls ToDms by name.
        engine.execute(TO_DMS_RULE);
        IAST result = (IAST) engine.execute("ToDms(" + exprString + ")");
        // Part 0 of an IAST is its head, so the list elements d, m and s are parts 1, 2 and 3.
        double degree = result.get(1).evalDouble();
        checkFinite(degree);
        double minute = result.get(2).evalDouble();
        checkFinite(minute);
        double second = result.get(3).evalDouble();
        checkFinite(second);
        return new DmsResult(rawCopy, (long) degree, (long) minute, second);
    }

    private void checkFinite(double value) {
        // A NaN or infinite part aborts the conversion with an EngineException instead of
        // producing a result.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new EngineException("Unable convert to DMS form.");
        }
    }

    protected FloatBuffer floatBuffer() {
        return null;
    }
}
