/*
 * Renders a two-variable statistics summary as a grid in which every row reads label, equals sign,
 * then the steps expression of one operand. getSteps walks the operand list in a fixed order with
 * a running index. It pairs operand 0 with the first X row, operand 8 with the first Y row and
 * operand 22 with the maximum-Y row, so the list must hold at least 23 entries. getOutputs reuses
 * getSteps with null options, while getInputs hands back the expression given to the constructor
 * untouched.
 */
package app.formula;

import app.calc.core.CalcResult;
import app.calc.core.OutputResult;
import app.expr.Expression;
import app.settings.Configurable;
import calc.operator.OperatorTokens;
import math.editor.token.TokenFactory;
import matrix.MatrixVariables;
import stats.core.StatisticsTokens;
import symbolic.constants.VariableRegistry;

import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.util.List;

public class CaseFormula extends CalcResult {

    /**
     * Expression given at construction; getInputs returns it as is and getSteps never reads it.
     */
    private final Expression defaultValue;

    /**
     * Result list whose order is the row order of getSteps: position i fills row i, so a reordered
     * list puts values under the wrong labels.
     */
    private final List<OutputResult> operands;

    public FileOutputStream stream;

    /**
     * Keeps the list reference itself rather than a copy, so later changes to that list show up in
     * the next getSteps call.
     */
    public CaseFormula(Expression value, List<OutputResult> outputResult) {
        this.defaultValue = value;
        this.operands = outputResult;
    }

    private Double nullDouble() {
        return null;
    }

    private InvalidMarkException nullInvalidMark() {
        return null;
    }

    private Void nullVoid() {
        return null;
    }

    private BigDecimal nullDecimal() {
        return null;
    }

    /**
     * Builds the 23-row grid of label, equals token and operand steps, forwarding options to each
     * operand, then wraps the grid through MatrixVariables.wrapCellsWithFlag with flag false.
     */
    @Override
    public Expression getSteps(Configurable options) {

        // Running operand index, advanced once per row; after the grid is built it equals 23.
        int base = 0;

        // Java evaluates array initializers left to right, so base++ hands out 0, 1, 2 and so on
        // in row order. For example, the ninth row, labelled with variable Y between the
        // repeat-decimal tokens, reads operand 8, and the sixteenth row, the XY sum, reads operand
        // 15. Inserting, removing or moving a row shifts every later operand, and a list shorter
        // than 23 makes List.get throw IndexOutOfBoundsException at the first missing index.
        Expression[][] cells = {
                {
                        new Expression(
                                TokenFactory.repeatDecimalOpen(),
                                VariableRegistry.variableX(),
                                TokenFactory.repeatDecimalClose()
                        ),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSumX()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSumX2()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createPopulationStd2X()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createPopulationStdX()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSampleStd2X()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSampleStdX()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createNumberOfItems()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(TokenFactory.repeatDecimalOpen(), VariableRegistry.variableY(), TokenFactory.repeatDecimalClose()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSumY()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSumY2()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createPopulationStd2Y()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createPopulationStdY()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSampleStd2Y()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSampleStdY()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSumXY()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSumX3()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSumX2Y()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createSumX4()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createMinX()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createMaxX()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createMinY()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createMaxY()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                }
        };

        // The grid goes to MatrixVariables.wrapCellsWithFlag exactly as built, and that call's
        // result is wrapped in a new Expression.
        return new Expression(MatrixVariables.wrapCellsWithFlag(cells, false));
    }

    /**
     * Returns the same list the formula holds, not a copy, so callers that modify it change what
     * getSteps will display.
     */
    public List<OutputResult> getOperands() {
        return operands;
    }

    @Override
    public Expression getInputs() {
        return defaultValue;
    }

    /**
     * Passes null as options, so each operand's getSteps is called with null options.
     */
    @Override
    public Expression getOutputs() {
        return getSteps(null);
    }
}
