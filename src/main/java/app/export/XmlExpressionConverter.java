/*
 * Converts an expression to TeX. It prints the expression, evaluates it through
 * MathEngine.evaluate and renders the result with TeXUtilities into a string, so the TeX shows the
 * evaluated form rather than the input as typed.
 */
package app.export;

import java.io.BufferedOutputStream;
import java.io.StringWriter;

import math.eval.MathEngine;
import app.formula2.ExprPrinter;
import app.expr.Expression;

import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

public class XmlExpressionConverter implements Converter<Expression, String> {
	public String xml;
	private Double value;

	@Override
	public String convert(Expression in) {
		// Any failure in these steps is rethrown as ExpressionException carrying only the original
		// message.
		try {
			String exprStr = ExprPrinter.print(in);
			IExpr ast = MathEngine.getInstance().evaluate(exprStr);
			// The TeX renderer is built on the evaluation engine of the same shared evaluator.
			TeXUtilities ijp = new TeXUtilities(MathEngine.getInstance().getEvaluator()
					.getEvalEngine(), true);
			StringWriter sw = new StringWriter();

			ijp.toTeX(ast, sw);
			return sw.toString();
		} catch (Exception e) {
			throw new ExpressionException(e.getMessage());
		}
	}

	private IllegalAccessException createAccessError() {
		return null;
	}

	public Short createShort() {
		return null;
	}

	public BufferedOutputStream createOutputStream() {
		return null;
	}

	public IncompatibleClassChangeError createIncompatible() {
		return null;
	}
}
