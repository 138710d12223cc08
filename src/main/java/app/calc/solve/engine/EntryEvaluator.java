package app.calc.solve.engine;

import app.calc.core.BaseResult;
import app.calc.core.OutputResult;
import app.calc.types.GroupedEntry;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import editor.token.StringToken;
import engine.config.EvaluateConfig;
import math.eval.MathEngine;

/**
 * Solves the quadratic inequality of an entry: where a·x²+b·x+c compares to 0 as the entry's
 * operator says, from the roots of a·x²+b·x+c=0.
 */
public class EntryEvaluator {

    /**
     * Returns the x that satisfy the inequality of the coefficients a, b and c (row 0 of the
     * editor), e.g. x&lt;1||x&gt;2 or 1&lt;=x&lt;=2.
     */
    public static OutputResult evaluate(Expression[] row, GroupedEntry entry, EvaluateConfig config) {
        String a = ExprPrinter.print(row[0], config);
        String b = ExprPrinter.print(row[1], config);
        String c = ExprPrinter.print(row[2], config);
        MathEngine engine = MathEngine.getInstance();
        String discriminant = String.format("(%s)^2-4*(%s)*(%s)", b, a, c);
        double sign = engine.evaluate(discriminant).evalDouble();

        // With a < 0 the inequality is that of −(a·x²+b·x+c), whose operator points the other way.
        String operator = entry.getOperator();
        if (!engine.evaluate("(" + a + ")>0").isTrue()) {
            operator = operator.startsWith(">") ? operator.replace('>', '<') : operator.replace('<', '>');
        }
        boolean outside = operator.startsWith(">");
        boolean strict = operator.length() == 1;
        String less = strict ? "<" : "<=";

        String text;
        if (sign < 0) {
            text = outside ? "All Real Numbers" : "No Solution";
        } else {
            String roots = String.format("(-(%1$s)-Sqrt(%2$s))/(2*(%3$s)),(-(%1$s)+Sqrt(%2$s))/(2*(%3$s))", b, discriminant, a);
            String lower = ExprPrinter.format(engine.evaluate("Min(" + roots + ")"));
            String upper = ExprPrinter.format(engine.evaluate("Max(" + roots + ")"));
            if (sign == 0 && !strict) {
                text = outside ? "All Real Numbers" : "x=" + lower;
            } else if (sign == 0 && !outside) {
                text = "No Solution";
            } else if (outside) {
                text = "x" + less + lower + "||x" + (strict ? ">" : ">=") + upper;
            } else {
                text = lower + less + "x" + less + upper;
            }
        }
        return new BaseResult(new Expression(new StringToken(text)));
    }
}
