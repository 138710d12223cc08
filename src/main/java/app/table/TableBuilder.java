/*
 * Builds a table of x values alongside the matching values of one or two expressions. computeTable
 * validates the inputs and prints the start, end and step expressions to strings. It asks the
 * engine whether (end - start)/step is at most 200, then has the engine build the x values with
 * Table. Each x value is assigned to the shared x variable in turn while the expressions are
 * substituted, and the earlier x value is put back afterwards.
 */
package app.table;

import app.table2.TableInput;
import app.table2.TableResult;
import app.expr.Expression;
import math.eval.MathEngine;
import engine.config.EvaluateConfig;
import engine.error.MemoryOverflowException;
import app.calc.core.OutputResult;
import app.math.eval.util.EvalUtil;
import app.formula2.ExprPrinter;
import app.formula2.FormulaValidator;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

import java.util.function.Predicate;

import java.io.OutputStream;
import java.nio.LongBuffer;
import java.util.ArrayList;

import org.matheclipse.core.interfaces.IAST;

public class TableBuilder {
    protected StringBuffer buffer;
    private LongBuffer longBuffer;
    private Iterable iterable;
    private OutputStream output;

    /**
     * In state, the expr is f(x) and the result is g(x), which is read only when auto simplify is
     * on; slots 2, 3 and 4 hold start, end and step.
     */
    public static TableResult computeTable(final TableInput state, EvaluateConfig config) {
        FormulaValidator.validate(state.getExpr());
        if (config.isAutoSimplify()) {
            FormulaValidator.validate(state.getResult());
        }
        FormulaValidator.validate(state.getSlot2());
        FormulaValidator.validate(state.getSlot3());
        FormulaValidator.validate(state.getSlot4());

        String start = ExprPrinter.print(state.getSlot2(), config);
        String end = ExprPrinter.print(state.getSlot3(), config);
        String step = ExprPrinter.print(state.getSlot4(), config);

        MathEngine engine = MathEngine.getInstance();

        // at most 200 steps between start and end
        String formula = "((" + end + ")-(" + start + "))/(" + step + ")<=200";
        // For start 0, end 10 and step 0.5 the ratio is 20, so this passes; start 0, end 1000 and
        // step 1 gives 1000 and throws MemoryOverflowException.
        if (!engine.evaluate(formula).isTrue()) {
            throw new MemoryOverflowException();
        }

        // With start 0, end 2 and step 1 this becomes Table(x,{x,(0),(2),(1)}); in the resulting
        // IAST, index 0 is the head, so the values sit at indexes 1 and up.
        formula = "Table(x,{x," + "(" + start + ")" + "," + "(" + end + ")" + "," + "(" + step + ")" + "})";
        IAST matrix = (IAST) engine.evaluate(formula);

        ArrayList<OutputResult> F_X = new ArrayList<>();
        ArrayList<OutputResult> G_X = new ArrayList<>();
        ArrayList<OutputResult> X = new ArrayList<>();

        SymbolicExpression variable = VariableRegistry.variableX();

        /* save x values */
        Expression backValue = variable.createValue().duplicate();

        Predicate<SymbolicExpression> variableFilter = new Predicate<SymbolicExpression>() {
            @Override
            public boolean test(SymbolicExpression variable) {
                return true;
            }
        };

        // The finally block restores x even when an evaluation throws, so the shared variable does
        // not keep a table value.
        try {
        for (int i = 1; i < matrix.size() && i < matrix.size(); i++) {
            Expression value = ExprPrinter.toExpression(matrix.get(i));
            variable.setExpressionValue(value);
            // Substitution reads the variable set on the line above, so setExpressionValue must
            // come first; the filter accepts every variable.
            F_X.add(MathEngine.toOutputResult(EvalUtil.substitute(state.getExpr(), variableFilter), config));
            if (config.isAutoSimplify()) {
                G_X.add(MathEngine.toOutputResult(EvalUtil.substitute(state.getResult(), variableFilter), config));
            }
            X.add(MathEngine.toOutputResult(value, config));
        }

        } finally {
            /* restore x values */
            variable.setExpressionValue(backValue);
        }

        // G_X is passed as null when auto simplify is off, and the display then drops the g(x)
        // column.
        return new TableResult(X, F_X, !config.isAutoSimplify() ? null : G_X);
    }
}
