/*
 * Converts one input expression from a source unit to a target unit and wraps the number as a
 * FixedResult.
 */
package app.converter.ui;

import java.math.BigDecimal;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

import app.calc.core.FixedResult;
import app.calc.core.OutputResult;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import app.formula2.FormulaValidator;
import app.units.ConversionUnit;
import calc.token.NumberToken;
import editor.token.Token;
import engine.config.EvaluateConfig;
import engine.error.WrappedException;
import engine.error.detail.TokenException;
import math.eval.MathEngine;

public class UnitCalculator {
    /**
     * The expression is validated before the units are checked, so invalid input fails first. It
     * throws TokenException when either unit is missing and WrappedException when the value is not
     * real.
     */
    public static OutputResult convert(Expression expression, EvaluateConfig evaluateConfig, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        FormulaValidator.validate(expression);
        if (sourceUnit == null || targetUnit == null) {
            throw new TokenException("Source and target units must be selected before calculating");
        }

        String input = ExprPrinter.print(expression, evaluateConfig);

        ExprEvaluator engine = MathEngine.getInstance().getEvaluator();

        // The inner eval parses and evaluates the printed text, F.N asks for a numeric value, and
        // the outer eval computes it.
        IExpr matrix = engine.eval(F.N(engine.eval(input)));

        if (!matrix.isReal()) {
            throw new WrappedException("Result is not a real number");
        }

        // The value passes through a double, so it carries at most double precision into the
        // BigDecimal conversion.
        String inputValueString = ExprPrinter.printNumber(matrix.evalReal().doubleValue());
        // Convert the source value to the target unit using BigDecimal
        BigDecimal bigInput = new BigDecimal(inputValueString);
        // The source unit converts the value into the target unit's instance; the result becomes
        // the only token of the output expression.
        BigDecimal converted = sourceUnit.getUnitInstance().convertTo(bigInput, targetUnit.getUnitInstance());

        Expression outputExpression = new Expression(new Token[]{new NumberToken(converted)});
        OutputResult result = new FixedResult(outputExpression);
        return result;
    }



}
