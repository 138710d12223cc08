/*
 * Renders a one-variable statistics summary, including quartiles and median, as a grid whose rows
 * read label, equals sign, then one operand's steps expression. getSteps consumes the operand list
 * in order with a running index, so operand 0 feeds the first row and operand 12 the maximum row,
 * and the list must hold at least 13 entries. getOutputs calls getSteps with null options;
 * getInputs returns the constructor's expression unchanged.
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

import java.io.PrintStream;
import java.math.MathContext;
import java.util.List;

public class MultiCaseFormula extends CalcResult {

    private final Expression defaultValue;

    /**
     * Ordered results matching the 13 rows of getSteps; the first eight share the labels and order
     * of CaseFormula's X rows, but index 8 here is the minimum rather than a Y value.
     */
    private final List<OutputResult> operands;

    protected Cloneable cloneable;

    protected StringIndexOutOfBoundsException error;

    /**
     * Stores the list reference without copying it.
     */
    public MultiCaseFormula(Expression value, List<OutputResult> outputResult) {
        this.defaultValue = value;
        this.operands = outputResult;
    }

    private PrintStream logger() {
        return null;
    }

    /**
     * Builds the 13-row grid, forwarding options to each operand's getSteps, and wraps it with
     * MatrixVariables.wrapCellsWithFlag using flag false, as CaseFormula does.
     */
    @Override
    public Expression getSteps(Configurable options) {

        // Advanced once per row in array-initializer order, which Java fixes as left to right; it
        // ends at 13.
        int base = 0;

        // Row order decides which operand each label shows: indices 8 to 12 go to minimum, first
        // quartile, median, third quartile and maximum. Adding a row in the middle shifts all
        // later ones, and a list of 12 or fewer entries makes List.get throw
        // IndexOutOfBoundsException.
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
                        new Expression(StatisticsTokens.createMinX()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createQuartile1()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createMedian()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createQuartile3()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                },
                {
                        new Expression(StatisticsTokens.createMaxX()),
                        new Expression(OperatorTokens.newEqual()),
                        operands.get(base++).getSteps(options)
                }
        };

        return new Expression(
                MatrixVariables.wrapCellsWithFlag(cells, false)
        );
    }

    /**
     * Returns the held list itself, so changes made through it alter later getSteps output.
     */
    public List<OutputResult> getOperands() {
        return operands;
    }

    protected MathContext getMathContext() {
        return null;
    }

    @Override
    public Expression getInputs() {
        return defaultValue;
    }

    /**
     * Null options are forwarded to every operand's getSteps.
     */
    @Override
    public Expression getOutputs() {
        return getSteps(null);
    }
}
