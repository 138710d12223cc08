package app.export;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;

import math.eval.MathEngine;
import app.formula2.ExprPrinter;
import app.expr.Expression;

import org.e.c.l.z;

public class TextExpressionConverter implements Converter<Expression, String> {
	public String text;
	protected ByteArrayOutputStream buffer;

	/**
	 * Unlike XmlExpressionConverter, the printed string goes through evaluator.b instead of
	 * MathEngine.evaluate, and one evaluator serves both parsing and building ijp.
	 */
	@Override
	public String convert(Expression in) {
		try {
			String exprStr = ExprPrinter.print(in);
			org.e.c.e.d_2 evaluator = MathEngine.getInstance().getEvaluator();
			z ast = evaluator.b(exprStr);
			org.e.c.e.f_2 ijp = new org.e.c.e.f_2(evaluator.a(), false, true);

			StringWriter sw = new StringWriter();
			ijp.a(ast, sw);
			return sw.toString();
		} catch (Exception e) {
			throw new ExpressionException(e.getMessage());
		}
	}

	public IllegalAccessError createAccessError() {
		return null;
	}
}
