/*
 * Lays out a lookup result as rows of name, equals sign and value: y is the LookupSource text
 * parsed by ExprPrinter, x and b are operands 0 and 1, an optional c row uses operand 2, and a
 * final r row uses the next operand. getSteps builds the three fixed rows first, appends c and r
 * to a Matrix2, then wraps it through MatrixVariables.wrapMatrix; getOutputs calls it with null
 * options.
 */
package app.formula;

import app.calc.core.CalcResult;
import app.calc.core.OutputResult;
import app.expr.Expression;
import app.expr.Matrix2;
import app.formula2.ExprPrinter;
import app.settings.Configurable;
import calc.operator.OperatorTokens;
import editor.token.StringToken;
import matrix.MatrixVariables;
import symbolic.constants.VariableRegistry;

import java.math.BigDecimal;
import java.util.List;

public class LookupFormula extends CalcResult {

    private final Expression defaultValue;

    private final List<OutputResult> operands;

    /**
     * Source of the y row's text; because this field is named options, getSteps calls its
     * parameter options1.
     */
    private final LookupSource options;

    protected BigDecimal scale;

    public Cloneable cloneable;

    private ProcessBuilder builder;

    public LookupFormula(Expression value, List<OutputResult> outputResult, LookupSource lookupSource) {
        this.defaultValue = value;
        this.operands = outputResult;
        this.options = lookupSource;
    }

    @Override
    public Expression getSteps(Configurable options1) {
        int rIndex;
        // Every dollar sign is stripped from the source text before parsing, so "a$b" becomes
        // "ab"; the x and b rows need at least two operands.
        Expression[][] cells = {
                {
                        new Expression(VariableRegistry.variableY()),
                        new Expression(OperatorTokens.newEqual()),
                        ExprPrinter.parse(
                                options.getText().replace("$", "")
                        )
                },
                {
                        new Expression(VariableRegistry.variableX()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(0).getSteps(options1)
                },
                {
                        new Expression(VariableRegistry.variableB()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(1).getSteps(options1)
                }

        };

        Matrix2 matrix = new Matrix2(cells, false);

        // With more than three operands an extra "c" row precedes the "r" row
        if (operands.size() > 3) {
            // The c row takes operand 2 through getOutputs, not getSteps, so options1 does not
            // reach it.
            matrix.insertRow(
                    matrix.getRows(),
                    new Expression[]{
                            new Expression(VariableRegistry.variableC()),
                            new Expression(OperatorTokens.newEqual()),
                            operands.get(2).getOutputs()
                    }
            );
            // With c using index 2, r moves to index 3: four operands give rows y, x, b, c, r, and
            // any operand past index 3 is never shown.
            rIndex = 3;
        } else {
            // Three operands give rows y, x, b, r with r taken from index 2; with only two,
            // operands.get(2) throws.
            rIndex = 2;
        }

        matrix.insertRow(
                matrix.getRows(),
                new Expression[]{
                        new Expression(new StringToken("r")),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(rIndex).getSteps(options1)
                }
        );

        return new Expression(
                MatrixVariables.wrapMatrix(matrix)
        );
    }

    public List<OutputResult> getOperands() {
        return operands;
    }

    @Override
    public Expression getInputs() {
        return defaultValue;
    }

    @Override
    public Expression getOutputs() {
        return getSteps(null);
    }
}
