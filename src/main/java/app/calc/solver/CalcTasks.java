/*
 * Builds calculation steps that wrap the user's expression in a named engine function, evaluate it
 * and push each OutputResult into a ResultSink. The shared evaluate helper gives the token form
 * and the text form the same prefix, so both describe one call before MathEngine.calculate runs.
 * ResourceTask and CalculateResultTask add one titled result each. AlternateFormsTask adds five
 * rewrites, and AlternateNumberFormsTask expands a direct computation into number forms, both
 * asking for duplicate checks. collectSolvable gathers variable symbols, descending into matrix
 * cells.
 */
package app.calc.solver;

import android.content.Context;

import app.expr.Expression;
import app.expr.Matrix2;
import math.eval.MathEngine;
import engine.config.EvaluateConfig;
import app.calc.core.result.ResultLoader;
import app.calc.core.OutputResult;
import app.calc.core.PolarResult;
import app.formula2.ExprPrinter;
import editor.token.Token;
import editor.token.TokenFactory;
import math.token.cdf.CdfFactory;
import app.math.token.function.CdfFunction;
import matrix.AbstractMatrixValue;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;
import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Set;
import java.util.TreeSet;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class CalcTasks {
	/**
	 * Runs one configurable function with optional extra arguments and titles the result from a
	 * string resource id.
	 */
	public static class ResourceTask implements CalcTask {
		protected SequenceInputStream sink;
		public OutOfMemoryError memo;
		protected InvalidClassException problem;
		protected ByteOrder order;
		private CdfFunction expression;
		private int titleRes;
		private Token[] args;

		public ResourceTask(int title, CdfFunction expr) {
			this(title, expr, null);
		}

		public ResourceTask(int title, CdfFunction expr, Token[] args) {
			expression = expr;
			titleRes = title;
			this.args = args;
		}

		@Override
		public String title(Context context) {
			return  context.getString(titleRes);
		}

        protected ShortBuffer buffer() {
            return null;
        }

        @Override
		public void execute(Expression expr, String mathExpr, EvaluateConfig config,
                            IExpr rexpr, ResultSink resultCollector, Context context) {
			// Every Throwable, Errors included, is printed and nothing reaches the sink; only when
			// Logger.debug is set is it rethrown, with the function's describe() text as message.
			try {
				OutputResult result = evaluate(expr, mathExpr, config, expression, args);
				resultCollector.addResult(title(context), result);
			} catch (Throwable e) {
				e.printStackTrace();
				if (Logger.debug) {
					throw new RuntimeException(expression.describe(), e);
				}
			}
		}
	}

	public static class AlternateFormsTask implements CalcTask {
		public LineNumberReader reader;
		public RoundingMode mode;
		public ObjectOutputStream output;
		protected VirtualMachineError failure;

		private ArithmeticException lastFailure() {
			return null;
		}

		protected IOException ioFailure() {
			return null;
		}

        @Override
		public String title(Context context) {
			return  "AlternateFormsTask";
		}

        @Override
		public void execute(Expression expr, String mathExpr, EvaluateConfig config,
                            IExpr rexpr, ResultSink resultCollector, Context context) {
			// Each form asks for the duplicate check, so with ResultCollector a form whose
			// formatted result matches one already collected is dropped and earlier forms win.
			// Without a try/catch, an engine failure stops the remaining forms and reaches the
			// caller.
			OutputResult result = evaluate(expr, mathExpr, config, CdfFactory.create(F.Simplify.toString()));
			resultCollector.addResultChecked(context.getString(R.string.simplify), null, result, true);

			result = evaluate(expr, mathExpr, config, CdfFactory.create(F.ExpandAll.toString()));
			resultCollector.addResultChecked(context.getString(R.string.expand), null, result, true);

			result = evaluate(expr, mathExpr, config, CdfFactory.create(F.Factor.toString()));
			resultCollector.addResultChecked(context.getString(R.string.factor), null, result, true);

			result = evaluate(expr, mathExpr, config, CdfFactory.create(F.Apart.toString()));
			resultCollector.addResultChecked("Apart", null, result, true);

			result = evaluate(expr, mathExpr, config, CdfFactory.create(F.Together.toString()));
			resultCollector.addResultChecked("Together", null, result, true);

		}
	}

	/**
	 * Returns the distinct variable symbols in TreeSet order, recursing into every matrix cell, so
	 * [[x, y], [x, 2]] yields {x, y}. Symbols VariableRegistry rejects are left out, and an
	 * expression without variables gives an empty set.
	 */
	public static Set<SymbolicExpression> collectSolvable(Expression expression) {
		Set<SymbolicExpression> set = new TreeSet<>();
		for (Token token : expression) {
			if (token instanceof AbstractMatrixValue) {
				AbstractMatrixValue matrixValue = (AbstractMatrixValue) token;
				Matrix2 matrix = matrixValue.getMatrix();
				for (int i = 0; i < matrix.getRows(); ++i)
					for (int j = 0; j < matrix.getColumns(); ++j) {
						Expression cell = matrix.getCell(i, j);
						set.addAll(collectSolvable(cell));
					}
			} else if (token instanceof SymbolicExpression) {
				SymbolicExpression x = (SymbolicExpression) token;
				if (VariableRegistry.isVariable(x)) {
					set.add(x);
				}
			}
		}
		return set;
	}

	public static class CalculateResultTask implements CalcTask {
		@Override
		public String title(Context context) {
			return context.getString(R.string.calculate_result);
		}

		@Override
		public void execute(Expression expr, String mathExpr, final EvaluateConfig config,
				final IExpr rexpr, ResultSink resultCollector, Context context) {
			// With ResultCollector, addResult stores this without the duplicate check the other
			// multi-result tasks request.
			OutputResult result = evaluate(expr, mathExpr, config,
					CdfFactory.create(F.FullSimplify.toString()));
			resultCollector.addResult(title(context), result);
		}
	}

	public static class AlternateNumberFormsTask implements CalcTask {
		private CharSequence label;
		private Runnable callback;
		private InstantiationException pending;
		private FilterOutputStream stream;

		private Cloneable copyHandle() {
			return null;
		}

		protected ObjectStreamField fieldSpec() {
			return null;
		}

        @Override
		public String title(Context context) {
			return  "AlternateNumberFormsTask";
		}

        @Override
		public void execute(Expression expr, String mathExpr, EvaluateConfig config,
                            IExpr rexpr, ResultSink resultCollector, Context context) {
			try {
				// Computes the expression directly instead of through evaluate; ResultLoader then
				// turns it into number forms, polar ones are skipped and each other form gets its
				// own label.
				OutputResult result = MathEngine.compute(expr, config);
				for (OutputResult e : new ResultLoader().load(result, config)) {
					if (e instanceof PolarResult)
						continue;
					resultCollector.addResultChecked(e.getLabel(context), null, e, true);
				}
			} catch (Throwable throwable) {
				// Printed and always swallowed, even in debug, so forms added before the failure
				// stay in the sink.
				throwable.printStackTrace();
			}
		}

		public NotSerializableException lastError() {
			return null;
		}

		public StackTraceElement location() {
			return null;
		}
	}

	public static OutputResult evaluate(Expression e, String mathExpr, EvaluateConfig config,
			CdfFunction func) {
		return evaluate(e, mathExpr, config, func, null);
	}

	// Wraps the input as func(input, args...) both as tokens and as text, then evaluates it.
	public static OutputResult evaluate(Expression e, String mathExpr, EvaluateConfig config,
			CdfFunction func, Token[] args) {
		Expression expression = e.duplicate();
		StringBuilder builder = new StringBuilder(mathExpr);
		// The function token and an opening parenthesis go ahead of the existing tokens, and the
		// text gets the same prefix, so Factor on x^2-1 gives Factor(x^2-1 so far.
		expression.insertTerms(0, new Token[]{
				CdfFactory.create(func.describe()),
				math.editor.token.TokenFactory.parenOpen(),
		});
		builder.insert(0, func.describe() + "(");
		if (args != null) {
			for (Token token : args) {
				// Each argument follows a term separator in the tokens and a comma in the text;
				// printing it through a one-token Expression renders only that argument, e.g.
				// Factor(x^2-1,x before closing.
				expression.append(TokenFactory.newTermSeparator());
				expression.append(token);
				builder.append(",");
				Expression ex = new Expression(new Token[]{token});
				builder.append(ExprPrinter.print(ex, config));
			}
		}
		expression.add(math.editor.token.TokenFactory.parenClose());
		return MathEngine.calculate(expression, builder.append(")").toString(), config, false);
	}

	protected Number numberValue() {
		return null;
	}

	protected BigDecimal decimalValue() {
		return null;
	}

	protected FilterReader reader() {
		return null;
	}

	protected FileWriter writer() {
		return null;
	}

}
