/*
 * Holds rule definitions written in the engine's own language, each defining a function in terms
 * of built-ins. getRules gathers thirteen fixed rules and then appends thirty trigonometric
 * angle-unit rules generated by addTrigRules, forty-three strings in all, for the caller to
 * register with the engine.
 */
package math.eval;

import java.io.InvalidClassException;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.util.ArrayList;

public class RuleStrings {

    /**
     * RandomInt(3,7) becomes 3+RandomInteger(4); the /; condition applies the rule only when $y is
     * at least $x.
     */
    public static final String RANDOM_INT_RULE = "RandomInt($x_Integer, $y_Integer):=$x+RandomInteger($y-$x) /; ($y-$x)>=0";
    /**
     * Differentiates with respect to x, then binds x to $y inside a Block that localizes x, so
     * NumericDerivative(x^2,3) yields 2*3=6.
     */
    public static final String NUMERIC_DERIVATIVE_RULE = "NumericDerivative($expr_,$y_):=Block({x},($tmp=D($expr,x);x=$y;$tmp); $tmp)";
    public static final String UNDEFINED_INTEGRATE_RULE = "UndefinedIntegrate:=Integrate";
    /**
     * Two vectors give Cross, two matrices give Dot, and every other combination falls back to
     * Times.
     */
    final static  String MULTIPLY_RULE = "Multiply(lhs_,rhs_):=If(And(VectorQ(lhs),VectorQ(rhs)),   Cross(lhs,rhs),   If(MatrixQ(lhs),       If(MatrixQ(rhs),           Dot(lhs, rhs),           Times(lhs, rhs)       ),       Times(lhs, rhs)   ))";
    public static final String DIAGONALIZATION_NAME = "Diagonalization";
    public InvalidMarkException invalidMark;

    /**
     * Gets all additional internal rules.
     * @return list of internal rules.
     */
    static ArrayList<String> getRules() {
        // A fresh list is built on each call, so callers may modify it freely.
        ArrayList<String> rulesHolder = new ArrayList<>();
        rulesHolder.add(PERCENT_RULE);
        rulesHolder.add(RANDOM_INT_RULE);
        rulesHolder.add(PERMUTATION_RULE);
        rulesHolder.add(LIMIT_AT_RULE);
        rulesHolder.add(NUMERIC_DERIVATIVE_RULE);
        rulesHolder.add(UNDEFINED_INTEGRATE_RULE);
        rulesHolder.add(MIXED_FRACTION_RULE);
        rulesHolder.add(ISURD_RULE);
        rulesHolder.add(MULTIPLY_RULE);
        rulesHolder.add(MATRIX_TIMES_RULE);
        rulesHolder.add(NULLITY_RULE);
        rulesHolder.add(DIAGONALIZATION_RULE);
        rulesHolder.add(APPROX_RULE);
        // Trig rules are appended after the fixed rules.
        addTrigRules(rulesHolder);
        return rulesHolder;
    }

    private static void addTrigRules(ArrayList<String> rulesHolder) {

        final String[] trigrules = {"Sin", "Cos", "Tan", "Cot", "Sec", "Csc"};

        for (String trigrule: trigrules) {
            // SinDegree(90) becomes Sin(Pi/2)=1; the gradian form divides by 200, so
            // SinGradian(100) is also Sin(Pi/2).
            rulesHolder.add(trigrule + "Degree($x_):=" + trigrule + "($x*Pi/180)");
            rulesHolder.add(trigrule + "Gradian($x_):=" + trigrule + "($x*Pi/200)");

            // Inverse forms convert the radian result back, e.g.
            // ArcSinDegree(1)=ArcSin(1)*180/Pi=90.
            rulesHolder.add("Arc" + trigrule + "Degree($x_):=Arc" + trigrule + "($x)*180/Pi");
            rulesHolder.add("Arc" + trigrule + "Gradian($x_):=Arc" + trigrule + "($x)*200/Pi");
        }

        // The two-argument ArcTan is added separately because the loop only produces one-argument
        // rules.
        rulesHolder.add("ArcTanDegree($x_,$y_):=ArcTan($x,$y)*180/Pi");
        rulesHolder.add("ArcTanGradian($x_,$y_):=ArcTan($x,$y)*200/Pi");

        rulesHolder.add("ArgDegree($x_):=Arg($x)*180/Pi");
        rulesHolder.add("ArgGradian($x_):=Arg($x)*200/Pi");

        rulesHolder.add("VectorAngleDegree($x_,$y_):=VectorAngle($x,$y)*180/Pi");
        rulesHolder.add("VectorAngleGradian($x_,$y_):=VectorAngle($x,$y)*200/Pi");
    }

    /** Custom rule for percentage calculation: (ex. "Percent(80)" translates to "80/100")*/
    private static final String PERCENT_RULE = "Percent($expr_):=$expr/100";

    /**
     * Permutation(5,2)=120/6=20.
     */
    private static final String PERMUTATION_RULE = "Permutation($n_,$k_):=(Factorial($n)/Factorial($n-$k))";

    /**
     * The limit is always taken in the variable x.
     */
    private static final String LIMIT_AT_RULE = "LimitAt($expr_,$value_):=Limit($expr,x->$value)";
    /**
     * Magnitudes are combined and the sign is the product of nSign values, where zero counts as
     * positive: MixedFraction(-2,1,3) gives (2+1/3)*(-1)=-7/3.
     */
    private static final String MIXED_FRACTION_RULE = "MixedFraction($a_,$b_,$c_):=Block({},nSign($z_):=If(Sign($z)>=0,1,-1);(Abs($a) + Abs($b)/Abs($c)) * (nSign($a) * nSign($b) * nSign($c)))";
    private static final String MATRIX_TIMES_RULE = "MatrixTimes(lhs_, rhs_):=If(And(MatrixQ(lhs),MatrixQ(rhs)),Dot(lhs,rhs),Times(lhs,rhs))";
    /**
     * Swaps the argument order, so ISurd(3,8) becomes Surd(8,3).
     */
    private static final String ISURD_RULE = "ISurd(exponent_,expr_):=Surd(expr,exponent)";
    /**
     * Column count minus rank: a 3x3 matrix of rank 2 gives nullity 1.
     */
    private static final String NULLITY_RULE = "Nullity($m_):=Last[Dimensions[$m]] - MatrixRank[$m]";
    /**
     * Returns {D, P, Inverse[P]}, where D holds the eigenvalues on its diagonal and P holds the
     * eigenvectors as columns.
     */
    private static final String DIAGONALIZATION_RULE = "Diagonalization($m_):=Block({s, j},s = DiagonalMatrix[Eigenvalues[$m]];j = Transpose[Eigenvectors[$m]];\n{s,j,Inverse[j]})";
    /**
     * True when the two values differ by less than 10^-4, e.g. Approx(1, 1.00005).
     */
    private static final String APPROX_RULE = "Approx(lhs_,rhs_):=Abs(lhs-rhs)<10^-4";

    private java.io.Writer writer;

    public java.lang.String describe()  {
        return null;
    }

    private InternalError internalError;

    public InvalidClassException invalidClass() {
        return null;
    }
    private NoSuchMethodException newException() {
        return null;
    }
}
