// Stand-in for the shrunk CAS (a shrunk copy of Symja): F, the table of built-in symbols and
// factories for unevaluated calls, under its shrunk names. Every member hands on to Symja's F;
// the calls are evaluated by the evaluator (org.e.c.e.d_2), not here.
package org.e.c.f;

import org.e.c.l.ay;
import org.e.c.l.c_2;
import org.e.c.l.l;
import org.e.c.l.z;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class ac {
    public static final l Apart = new l(F.Apart);
    public static final l CharacteristicPolynomial = new l(F.CharacteristicPolynomial);
    public static final l ConjugateTranspose = new l(F.ConjugateTranspose);
    public static final l ContinuedFraction = new l(F.ContinuedFraction);
    public static final l Det = new l(F.Det);
    public static final l Dimensions = new l(F.Dimensions);
    public static final l Discriminant = new l(F.Discriminant);
    public static final l Divisors = new l(F.Divisors);
    public static final l E = new l(F.E);
    public static final l Eigenvalues = new l(F.Eigenvalues);
    public static final l Eigenvectors = new l(F.Eigenvectors);
    public static final l Equal = new l(F.Equal);
    public static final l ExpandAll = new l(F.ExpandAll);
    public static final l Factor = new l(F.Factor);
    public static final l Flatten = new l(F.Flatten);
    public static final l FullSimplify = new l(F.FullSimplify);
    public static final l Greater = new l(F.Greater);
    public static final l GreaterEqual = new l(F.GreaterEqual);
    public static final l I = new l(F.I);
    public static final l IntegerDigits = new l(F.IntegerDigits);
    public static final l IntegerLength = new l(F.IntegerLength);
    public static final l Inverse = new l(F.Inverse);
    public static final l LUDecomposition = new l(F.LUDecomposition);
    public static final l Less = new l(F.Less);
    public static final l LessEqual = new l(F.LessEqual);
    public static final l LinearSolve = new l(F.LinearSolve);
    public static final l MatrixQ = new l(F.MatrixQ);
    public static final l MatrixRank = new l(F.MatrixRank);
    public static final l Norm = new l(F.Norm);
    public static final l Normalize = new l(F.Normalize);
    public static final l Pi = new l(F.Pi);
    public static final l PseudoInverse = new l(F.PseudoInverse);
    public static final l QRDecomposition = new l(F.QRDecomposition);
    public static final l RowReduce = new l(F.RowReduce);
    public static final l Simplify = new l(F.Simplify);
    public static final l SingularValueDecomposition = new l(F.SingularValueDecomposition);
    public static final l Solve = new l(F.Solve);
    public static final l SquareMatrixQ = new l(F.SquareMatrixQ);
    public static final l Together = new l(F.Together);
    public static final l Total = new l(F.Total);
    public static final l Tr = new l(F.Tr);
    public static final l Transpose = new l(F.Transpose);
    public static final l True = new l(F.True);
    public static final l Variables = new l(F.Variables);
    public static final l VectorQ = new l(F.VectorQ);
    /** Symja's own symbol x (not the user's x that the parser makes). */
    public static final ay x_2 = (ay) z.of(F.x);

    /** Wraps an unevaluated call built by Symja's F. */
    private static c_2 call(IExpr ast) {
        return (c_2) z.of(ast);
    }

    /** True when the double is zero within Symja's tolerance. */
    public static boolean d(double value) {
        return F.isZero(value);
    }

    /** The machine real number of the double. */
    public static z e(double value) {
        return z.of(F.num(value));
    }

    /** The integer of the long. */
    public static z b(long value) {
        return z.of(F.ZZ(value));
    }

    /** The symbol of the name, the same one the parser makes for it. */
    public static ay g(String name) {
        return (ay) z.of(F.symbol(name));
    }

    /** A new empty list. */
    public static c_2 h() {
        return call(F.List());
    }

    /** Flatten(expr). */
    public static c_2 aA(z expr) {
        return call(F.Flatten(expr.symja()));
    }

    /** BooleanQ(expr): True for True or False. */
    public static c_2 z(z expr) {
        return call(F.BooleanQ(expr.symja()));
    }

    /** IntegerQ(expr). */
    public static c_2 aW(z expr) {
        return call(F.IntegerQ(expr.symja()));
    }

    /** N(expr): the numeric value. */
    public static c_2 by(z expr) {
        return call(F.N(expr.symja()));
    }

    /** NumericQ(expr): True when expr has a numeric value. */
    public static c_2 bG(z expr) {
        return call(F.NumericQ(expr.symja()));
    }

    /** Total(expr): the sum of the elements. */
    public static c_2 cC(z expr) {
        return call(F.Total(expr.symja()));
    }

    /** Integrate(expr, x). */
    public static c_2 ai(z expr, z x) {
        return call(F.Integrate(expr.symja(), x.symja()));
    }

    /** LinearSolve(matrix, vector). */
    public static c_2 au(z matrix, z vector) {
        return call(F.LinearSolve(matrix.symja(), vector.symja()));
    }

    /** Plus(a, b). */
    public static c_2 aP(z a, z b) {
        return call(F.Plus(a.symja(), b.symja()));
    }

    /** PolynomialQ(expr, var). */
    public static c_2 aU(z expr, z var) {
        return call(F.PolynomialQ(expr.symja(), var.symja()));
    }

    /** Power(base, exponent). */
    public static c_2 aW(z base, z exponent) {
        return call(F.Power(base.symja(), exponent.symja()));
    }

    /** Solve(equations, vars). */
    public static c_2 bm(z equations, c_2 vars) {
        return call(F.Solve(equations.symja(), vars.symja()));
    }

    /** Times(a, b). */
    public static c_2 bv(z a, z b) {
        return call(F.Times(a.symja(), b.symja()));
    }
}
