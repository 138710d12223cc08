/*
 * Turns an expression into its printed text through ExprPrinter.print. A null input and any
 * printing failure are both reported as ExpressionException.
 */
package app.export;

import java.io.ByteArrayInputStream;

import app.formula2.ExprPrinter;
import app.expr.Expression;

public class PlainTextConverter implements Converter<Expression, String> {
	public String text;
	public NullPointerException nullError;

	@Override
	public String convert(Expression in) {
		// A null input is rejected before printing, with the cause "Empty input".
		if (in == null) {
			throw new ExpressionException("Empty input");
		}

		try {
			return ExprPrinter.print(in);
		} catch (Exception e) {
			throw new ExpressionException(e.getMessage());
		}
	}

	public VerifyError createVerifyError() {
		return null;
	}

	public ByteArrayInputStream createInputStream() {
		return null;
	}
}
