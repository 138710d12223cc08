/*
 * Turns editor expressions into Symja command strings and reads the evaluated trees back into
 * result objects. The general path is solve, which picks the unknown with findVariable, then
 * solveSymbolically and solveWithFallback, which runs Solve and, when Solve comes back
 * unevaluated, falls back to solveByIntervals for numeric roots between -10 and 10 found by four
 * sampler threads. solveQuadratic builds closed-form root and vertex formulas as text, while
 * buildPolynomialString and solvePolynomial take coefficients ordered from the highest power down.
 * solveQuadratic and buildPolynomialString switch complex mode on in the caller's config, and that
 * setting stays after they return.
 */
package app.solver.engine;

import android.support.v4.util.ArraySet;

import app.solver.result.MultiRootResult;
import app.solver.result.QuadraticResult;
import math.eval.MathEngine;
import app.math.eval.ValueConverter;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import engine.error.detail.TokenException;
import engine.error.detail.VariableErrorException;
import app.calc.core.CalcResult;
import app.calc.core.ComplexResult;
import app.calc.core.DecimalResult;
import app.calc.core.OutputResult;
import app.calc.core.SolutionSet;
import app.formula2.ExprPrinter;
import app.formula2.ExpressionUtils;
import app.formula2.FormulaValidator;
import calc.token.NumberToken;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;
import editor.token.Token;
import editor.token.TokenFactory;
import app.expr.Expression;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class EquationSolver {

    /**
     * Rounds roots to at most nine decimals, with a dot separator and no grouping, so
     * Double.valueOf can parse the text back. For example 1.99999999996 becomes "2" and
     * 0.1234567891 becomes "0.123456789", which lets near-identical roots from different samplers
     * merge.
     */
    private DecimalFormat formatter = new DecimalFormat("#.#########", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Picks the unknown in three passes and returns at the first that succeeds: the explicit
     * trailing form, then the first symbolic token with an empty held name, then a scan that
     * allows at most one token accepted by VariableRegistry.isVariable. Returns null when no pass
     * finds one. The first pass changes expr, so callers must pass an expression they can afford
     * to change.
     */
    private SymbolicExpression findVariable(Expression expr) {
        // A trailing "separator, variable" pair names the variable explicitly
        if (expr.size() >= 2) {
            Token last = expr.get(expr.size() - 1);
            Token sep = expr.get(expr.size() - 2);

            if (sep instanceof TokenFactory.TermSeparator && last instanceof SymbolicExpression) {
                SymbolicExpression var = (SymbolicExpression) last;
                if (VariableRegistry.isVariable(var)) {
                    // Both removals use the current last index, so the first drops the variable
                    // and the second drops the separator, leaving only the equation for the
                    // printer.
                    expr.remove(expr.size() - 1);
                    expr.remove(expr.size() - 1);
                    return var;
                }
            }
        }

        for (Token t : expr) {
            if (t instanceof SymbolicExpression) {
                SymbolicExpression sv = (SymbolicExpression) t;
                if (sv.getHeldName().equals("")) {
                    return sv;
                }
            }
        }

        SymbolicExpression var = null;
        for (Token t : expr) {
            if (t instanceof SymbolicExpression) {
                SymbolicExpression sv = (SymbolicExpression) t;
                if (VariableRegistry.isVariable(sv)) {
                    // A second token that passes isVariable throws, so x+y with no trailing
                    // variable fails here if both pass.
                    if (var != null) {
                        throw new TokenException("Variable error");
                    }
                    var = sv;
                }
            }
        }

        return var;
    }

    /**
     * Wraps the printed expression in a Solve command and sets it equal to zero when it has no
     * equals sign, so x^2-4 with unknown x becomes Solve(x^2-4==0,x).
     */
    private String buildSolveString(Expression expr, SymbolicExpression var, EvaluateConfig config) {
        String text = ExprPrinter.print(expr, config);
        String varName = var.getHeldName();

        return (ExpressionUtils.hasEquals(expr) ? "Solve(" + text + "," : "Solve(" + text + "==0,") + varName + ")";
    }

    /**
     * Reads a, b and c from indexes 0 to 2, so the array needs at least three entries. Each
     * coefficient string is parenthesized before substitution so compound input keeps its
     * grouping. For a=1, b=-3, c=2 the discriminant is 9-8=1, x1=(3-1)/2=1, x2=(3+1)/2=2, the
     * vertex lies at x=1.5, y=-1/4=-0.25, and lessZero is false.
     */
    public QuadraticResult solveQuadratic(Expression[] coefficients, EvaluateConfig config) {
        // Sets complex mode on the caller's config object itself, which every calculate call below
        // then uses.
        config.setComplexMode(true);

        FormulaValidator.validate(coefficients[0]);
        FormulaValidator.validate(coefficients[1]);
        FormulaValidator.validate(coefficients[2]);

        String a = ExprPrinter.print(coefficients[0], config);
        String b = ExprPrinter.print(coefficients[1], config);
        String c = ExprPrinter.print(coefficients[2], config);

        String discStr = String.format("(%s)*(%s)-4*(%s)*(%s)", b, b, a, c);
        // x1 subtracts the square root and x2 adds it, so for positive a and a real discriminant
        // x1 is the smaller root.
        String x1Str = String.format("(-(%s)-Sqrt(%s))/(2*(%s))", b, discStr, a);
        String x2Str = String.format("(-(%s)+Sqrt(%s))/(2*(%s))", b, discStr, a);
        String xMinMaxStr = String.format("-(%s)/(2*(%s))", b, a);
        String yMinMaxStr = String.format("-(%s)/(4*(%s))", discStr, a);
        String lessZeroStr = String.format("(%s)<0", a);

        MathEngine engine = MathEngine.getInstance();
        OutputResult x1 = MathEngine.calculate(x1Str, config);
        OutputResult x2 = MathEngine.calculate(x2Str, config);
        OutputResult xMinMax = MathEngine.calculate(xMinMaxStr, config);
        OutputResult yMinMax = MathEngine.calculate(yMinMaxStr, config);
        // The sign test goes through engine.evaluate without the config, unlike the four calculate
        // calls.
        boolean lessZero = engine.evaluate(lessZeroStr).isTrue();

        return new QuadraticResult(x1, x2, xMinMax, yMinMax, lessZero);
    }

    /**
     * Validates first, then lets findVariable strip an explicit trailing variable from
     * workingExpr, the new Expression built from expr, which is what gets solved. A TokenException
     * from findVariable passes through when it finds several unknowns.
     */
    public OutputResult solve(Expression expr, EvaluateConfig config) {
        FormulaValidator.validate(expr);
        Expression workingExpr = new Expression(expr);

        SymbolicExpression var = findVariable(workingExpr);

        if (var == null) {
            throw new VariableErrorException();
        }

        return solveSymbolically(workingExpr, var, config);
    }

    /**
     * Searches for roots numerically over -10 to 10 only: the endpoints give four sub-intervals of
     * width 5, each sampled with step 20/1024 = 0.01953125. Roots are rounded through formatter,
     * deduplicated, sorted ascending and stored as single-number expressions that serve as both
     * the exact and the decimal form. When nothing is found the SolutionSet has no solutions.
     */
    public OutputResult solveByIntervals(Expression expr, SymbolicExpression var, EvaluateConfig config) {
        double[] values = new double[]{-10, -5, 0, 5, 10};
        double step = (values[values.length - 1] - values[0]) / 1024;

        FormulaValidator.validate(expr);
        // The copy leaves the caller's config unchanged, and the unknown's held name goes to
        // keepNamedVariables for the text that all samplers share.
        EvaluateConfig cfg = EvaluateConfig.copyOf(config).keepNamedVariables(new String[]{var.getHeldName()});
        String text = ExprPrinter.print(expr, cfg);

        // One sampler thread per sub-interval
        ArrayList<RootSampler> tasks = new ArrayList<>();

        for (int i = 0; i < values.length - 1; i++) {
            tasks.add(new RootSampler(text, var, cfg, values[i], values[i + 1], step));
        }

        ArrayList<Thread> threads = new ArrayList<>();
        for (RootSampler t : tasks) {
            Thread thread = new Thread(t);
            threads.add(thread);
            thread.start();
        }

        // Every thread is joined before getRoots is read, because each sampler runs on its own
        // thread.
        for (Thread t : threads) {
            try {
                t.join();
            } catch (InterruptedException ignored) {
            }
        }

        // ArraySet compares with Double.equals, so two roots merge only when their nine-decimal
        // text parses to the same value. A root reported by two samplers, such as one at the
        // shared endpoint 0, then appears once.
        ArraySet<Double> unique = new ArraySet<>();

        for (RootSampler sampler : tasks) {
            for (double root : sampler.getRoots()) {
                unique.add(Double.valueOf(formatter.format(root)));
            }
        }

        ArrayList<Double> sorted = new ArrayList<>(unique);
        Collections.sort(sorted);

        SolutionSet outputDTO = new SolutionSet(var);
        for (double d : sorted) {
            Expression elem = new Expression(new Token[]{new NumberToken(d)});
            outputDTO.addSolution(elem, elem);
        }

        return outputDTO;
    }

    /**
     * Runs Solve on the printed equation and turns each answer branch into an exact and a decimal
     * solution. If Solve comes back unevaluated, approximate chooses between the interval search
     * and an empty SolutionSet. An evaluated empty list, where Solve found no solutions, gives an
     * empty set without the interval search.
     */
    public OutputResult solveWithFallback(Expression expr, SymbolicExpression var, EvaluateConfig config, boolean approximate) {
        EvaluateConfig cfg = EvaluateConfig.copyOf(config);
        String solveStr = buildSolveString(expr, var, cfg.keepNamedVariables(new String[]{var.getHeldName()}));
        MathEngine engine = MathEngine.getInstance();
        // The cast assumes an AST result; Solve normally returns a list of rule lists such as
        // {{x->-2},{x->2}}.
        IAST solveNode = (IAST) engine.evaluate(solveStr);

        // Solve returned unevaluated: no symbolic solution found
        if (solveNode.head().equals(F.Solve)) {
            // The original config is passed here because solveByIntervals makes its own copy with
            // the kept variable name.
            return approximate ? solveByIntervals(expr, var, config) : new SolutionSet(var);
        }

        SolutionSet result = new SolutionSet(var);
        // Index 0 of an IAST is its head, so branches start at 1. For {x->2}, branch.get(1) is the
        // rule x->2, whose size of 3 counts the head and both sides, and get(2) is the value 2.
        // Only the first rule of each branch is read, and shorter branches are skipped.
        for (int i = 1; i < solveNode.size(); i++) {
            IAST branch = (IAST) solveNode.get(i);
            if (branch.size() >= 2) {
                IExpr comp = branch.get(1);
                if (comp.size() >= 3) {
                    IExpr root = ((IAST) comp).get(2);
                    IExpr decimal = ValueConverter.toDecimal(root);
                    result.addSolution(ExprPrinter.toExpression(root), ExprPrinter.toExpression(decimal));
                }
            }
        }

        // The flag comes from the caller's config, not from whether the roots are exact.
        result.setSymbolic(config.getCalculateType() == ExprForm.SYMBOLIC);
        return result;
    }

    /**
     * Returns the first root found from -10 to 10, or null when there is none there.
     */
    NumberToken solveAtRoot(Expression expr, SymbolicExpression var, Expression coefficient, EvaluateConfig config) {
        // solveByIntervals adds solutions in ascending order; this returns the NumberToken inside
        // the expression at index 0 of getSolutions().
        SolutionSet rootSet = (SolutionSet) solveByIntervals(expr, var, config);
        if (rootSet.isEmpty()) {
            return null;
        }
        return (NumberToken) ((Expression) rootSet.getSolutions().get(0)).get(0);
    }

    /**
     * Index j gets power length-1-j, so [1, -3, 2] with x gives (1)*x^2+(-3)*x+(2). Empty
     * coefficients are skipped without an extra plus: [1, empty, 2] gives (1)*x^2+(2), and an
     * all-empty array gives an empty string. This method also switches the caller's config to
     * complex mode.
     */
    public String buildPolynomialString(Expression[] coefficients, EvaluateConfig config, String varName) {
        config.setComplexMode(true);
        StringBuilder builder = new StringBuilder();

        for (int i = coefficients.length - 1; i >= 0; i--) {
            Expression coeff = coefficients[coefficients.length - i - 1];
            if (coeff.isEmpty()) {
                continue;
            }

            FormulaValidator.validate(coeff);
            String coeffStr = ExprPrinter.print(coefficients[coefficients.length - i - 1], config);

            // A plus is added only after the first printed term, so the string never starts with
            // one.
            if (builder.length() != 0) {
                builder.append("+");
            }

            builder.append("(").append(coeffStr).append(")");
            if (i != 0) {
                builder.append("*").append(varName);
                if (i != 1) {
                    builder.append("^").append(i);
                }
            }
        }

        return builder.toString();
    }

    /**
     * The unknown is always named x. Each branch's exact value goes into vars before the numeric
     * check, but roots only receives values that convert to an INum or an IComplexNum. So vars can
     * hold more entries than roots, and their indexes need not line up. Each branch is assumed to
     * hold a rule; there are no size checks like those in solveWithFallback.
     */
    public MultiRootResult solvePolynomial(Expression[] coefficients, EvaluateConfig config) {
        String polyStr = buildPolynomialString(coefficients, config, "x");
        String solveStr = String.format("Solve(%s==0, x)", polyStr);

        IAST solveNode = (IAST) MathEngine.getInstance().evaluate(solveStr);
        int branchCount = solveNode.size();
        ArrayList<OutputResult> roots = new ArrayList<>();
        ArrayList<IExpr> vars = new ArrayList<>();

        for (int i = 1; i < branchCount; i++) {
            IAST pair = (IAST) solveNode.get(i);
            IExpr varExpr = pair.get(1);
            IExpr val = ((IAST) varExpr).get(2);
            vars.add(val);

            IExpr decimal = ValueConverter.toDecimal(val);
            CalcResult result;

            if (decimal instanceof INum) {
                result = new DecimalResult(((INum) decimal).getRealPart());
            } else if (decimal instanceof IComplexNum) {
                IComplexNum c = (IComplexNum) decimal;
                result = new ComplexResult(c.getRealPart(), c.getImaginaryPart());
            } else {
                continue;
            }

            roots.add(result);
        }

        return new MultiRootResult(roots, vars);
    }

    /**
     * Always enables the interval fallback.
     */
    public OutputResult solveSymbolically(Expression expr, SymbolicExpression var, EvaluateConfig config) {
        return solveWithFallback(expr, var, config, true);
    }
}
