package app.menu;

import app.base.BaseCalcPresenter;
import app.base.ComputeCallback;
import app.base.ComputeController;
import app.expr.Expression;
import app.math.eval.ExpressionChecker;
import app.math.eval.radix.BaseConverter;
import app.math.eval.radix.NumberBits;
import app.math.eval.radix.NumberFormat;
import app.calc.task.BaseAsyncRunner;
import app.math.eval.transform.ExpressionNormalizer;
import app.formula2.FormulaValidator;
import editor.token.Token;
import calc.token.NumberToken;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import java.io.FileWriter;
import java.io.LineNumberReader;

public class CalcPresenter extends BaseCalcPresenter implements BaseCalcHost.Evaluator {

    /**
     * One converter per presenter, shared by evaluate and evaluateWithCallback.
     */
    private final BaseConverter converter = new BaseConverter();

    public CalcPresenter(CalculatorActivity c, ComputeCallback callback, ComputeController ref) {
        super(c, callback, ref);
    }

    /**
     * Check and validate run first. If either throws, normalization is skipped and the caller's
     * catch reports the error.
     */
    private Expression prepareExpression(Expression expr) {
        ExpressionChecker.check(expr);
        FormulaValidator.validate(expr);
        return ExpressionNormalizer.normalize(expr);
    }

    private FileWriter openWriter() {
        return null;
    }

    @Override
    public Expression evaluate(Expression expr, NumberFormat fmt, NumberFormat oFmt) {
        return converter.convert(expr, fmt, oFmt);
    }

    @Override
    public void evaluateWithCallback(Expression expr, NumberFormat fmt, NumberFormat oFmt,
                                     BaseAsyncRunner.ResultListener listener) {
        try {
            // Later steps use the duplicate rather than the caller's expr.
            Expression f = expr.duplicate();
            f = prepareExpression(f);

            // Evaluate Result
            NumberBits.BitWidth bitWidth = getState().getBitWidth();
            NumberToken result = converter.compute(f, fmt, oFmt, bitWidth);
            // The single result token becomes a one-token expression, tagged with the output
            // format oFmt.
            Expression result1 = new Expression(new Token[]{result});
            listener.onResult(new ResultHolder(result1, oFmt));

        } catch (Exception e) {
            listener.onError(e);
        }
    }

    public LineNumberReader getReader() {
        return null;
    }
}
