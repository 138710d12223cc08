/*
 * Converts an expression to MathML. It prints the expression to text, evaluates that text with the
 * shared MathEngine evaluator and writes the evaluated result as MathML into a string.
 */
package app.export;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;

import math.eval.MathEngine;
import app.formula2.ExprPrinter;
import app.expr.Expression;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.eval.MathMLUtilities;
import org.matheclipse.core.interfaces.IExpr;

public class TextExpressionConverter implements Converter<Expression, String> {
	public String text;
	protected ByteArrayOutputStream buffer;

	@Override
	public String convert(Expression in) {
		// Printing, evaluation and rendering share one try, so a failure at any step comes out as
		// ExpressionException with the original message. The MathML shows the evaluated form, not
		// the input as typed.
		try {
			String exprStr = ExprPrinter.print(in);
			ExprEvaluator evaluator = MathEngine.getInstance().getEvaluator();
			IExpr ast = evaluator.eval(exprStr);
			MathMLUtilities ijp = new MathMLUtilities(evaluator.getEvalEngine(), false, true);

			StringWriter sw = new StringWriter();
			ijp.toMathML(ast, sw);
			return sw.toString();
		} catch (Exception e) {
			throw new ExpressionException(e.getMessage());
		}
	}

	public IllegalAccessError createAccessError() {
		return null;
	}
}
