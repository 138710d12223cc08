package app.base.stats;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.calc.core.OutputResult;
import app.expr.Expression;
import app.expr.Matrix2;
import app.formula.VariableMode;
import app.formula2.ExprPrinter;
import engine.config.EvaluateConfig;
import math.eval.MathEngine;
import org.matheclipse.core.interfaces.IExpr;
import stats.core.StatVariables;

import static stats.core.StatisticsTokens.*;

/**
 * The statistics of the data of the statistics mode, computed exactly where they are rational:
 * the values of StatisticsTokens' keys, the estimates, the normal distribution and the regression.
 */
public class StatCalculators {

    private static final StatCalculators INSTANCE = new StatCalculators();
    private static final Pattern INTEGER = Pattern.compile("-?\\d+");
    private static final Pattern FRACTION = Pattern.compile("(-?\\d+)/(\\d+)");
    private static final BigInteger TWO = BigInteger.valueOf(2), FIVE = BigInteger.valueOf(5);

    /**
     * Returns the one calculator.
     */
    public static StatCalculators getInstance() {
        return INSTANCE;
    }

    /**
     * Evaluates the expression with the statistics of the data of the config's mode in place of
     * their keys: x̂, ŷ, ⇨t and P, Q, R of the normal distribution as functions.
     */
    public OutputResult calculate(Expression expression, EvaluateConfig config) {
        VariableMode mode = config.getVariableType();
        Map<String, String> values = valuesOf(mode, config);
        StringBuilder rules = new StringBuilder();
        for (Map.Entry<String, String> value : values.entrySet()) {
            rules.append(value.getKey()).append("->(").append(value.getValue()).append("),");
        }
        String p = "N((1+Erf(t/Sqrt(2)))/2)";
        rules.append(CDF_NORMAL_DIST_P_KEY).append("(t_):>").append(p).append(',')
                .append(CDF_NORMAL_DIST_Q_KEY).append("(t_):>Abs(").append(p).append("-1/2),")
                .append(CDF_NORMAL_DIST_R_KEY).append("(t_):>1-").append(p).append(',')
                .append(NORMALIZE_VARIATE_KEY).append("(x_):>(x-(").append(values.get(MEAN_X)).append("))/(")
                .append(values.get(POPULATION_STD_X)).append(')');
        if (!mode.isSingleVariable()) {
            String a = "(" + values.get(A_COEFFICIENT_KEY) + ")", b = "(" + values.get(B_COEFFICIENT_KEY) + ")";
            if (mode == VariableMode.QUADRATIC_REG) {
                String c = "(" + values.get(C_COEFFICIENT_KEY) + ")";
                rules.append(',').append(ESTIMATE_Y_KEY).append("(x_):>").append(a).append('+').append(b).append("*x+")
                        .append(c).append("*x^2,").append(ESTIMATE_X_KEY).append("(y_):>(-").append(b).append("+Sqrt(")
                        .append(b).append("^2-4*").append(c).append("*(").append(a).append("-y)))/(2*").append(c).append(')');
            } else {
                rules.append(',').append(ESTIMATE_Y_KEY).append("(x_):>").append(a).append('+').append(b).append("*x,")
                        .append(ESTIMATE_X_KEY).append("(y_):>(y-").append(a).append(")/").append(b);
            }
        }
        String text = "ReplaceAll(" + ExprPrinter.print(expression, config) + ",{" + rules + "})";
        return MathEngine.calculate(expression, text, config, false);
    }

    /**
     * Returns the statistics of the mode's data, key by key, as CAS text: the x statistics, and
     * for paired data those of y, the cross sums and the regression coefficients (C for
     * QUADRATIC_REG, else r). Rows with an empty cell are left out; an empty Freq counts 1.
     */
    public Map<String, String> valuesOf(VariableMode mode, EvaluateConfig config) {
        boolean single = mode.isSingleVariable();
        Matrix2 data = (single ? StatVariables.createSingleVarToken() : StatVariables.createPairedVarToken()).getMatrix();
        int variables = single ? 1 : 2;
        List<String> x = new ArrayList<>(), y = new ArrayList<>(), f = new ArrayList<>();
        for (int row = 0; row < data.getRows(); row++) {
            Expression[] cells = data.getRow(row);
            if (cells[0].isEmpty() || (!single && cells[1].isEmpty())) {
                continue;
            }
            x.add(value("(" + ExprPrinter.print(cells[0], config) + ")"));
            y.add(single ? "0" : value("(" + ExprPrinter.print(cells[1], config) + ")"));
            f.add(cells.length > variables && !cells[variables].isEmpty() ? value(ExprPrinter.print(cells[variables], config)) : "1");
        }
        String xs = "{" + join(x) + "}", ys = "{" + join(y) + "}", fs = "{" + join(f) + "}";
        Map<String, String> values = new LinkedHashMap<>();
        String n = value("Total(" + fs + ")");
        values.put(NUMBER_OF_ITEM, n);
        putVariable(values, xs, fs, n, MEAN_X, SUM_X, SUM_X2, POPULATION_STD2_X, POPULATION_STD_X, SAMPLE_STD2_X,
                SAMPLE_STD_X, MIN_X, MAX_X);
        values.put(SUM_X3, value("Total(" + fs + "*" + xs + "^3)"));
        values.put(SUM_X4, value("Total(" + fs + "*" + xs + "^4)"));
        if (single) {
            putQuartiles(values, x, f);
            return values;
        }
        putVariable(values, ys, fs, n, MEAN_Y, SUM_Y, SUM_Y2, POPULATION_STD2_Y, POPULATION_STD_Y, SAMPLE_STD2_Y,
                SAMPLE_STD_Y, MIN_Y, MAX_Y);
        values.put(SUM_XY, value("Total(" + fs + "*" + xs + "*" + ys + ")"));
        values.put(SUM_X2Y, value("Total(" + fs + "*" + xs + "^2*" + ys + ")"));
        String sx = values.get(SUM_X), sx2 = values.get(SUM_X2), sy = values.get(SUM_Y), sxy = values.get(SUM_XY);
        if (mode == VariableMode.QUADRATIC_REG) {
            String sx3 = values.get(SUM_X3);
            String solution = "LinearSolve({{" + n + "," + sx + "," + sx2 + "},{" + sx + "," + sx2 + "," + sx3 + "},{"
                    + sx2 + "," + sx3 + "," + values.get(SUM_X4) + "}},{" + sy + "," + sxy + "," + values.get(SUM_X2Y) + "})";
            values.put(A_COEFFICIENT_KEY, value(solution + "[[1]]"));
            values.put(B_COEFFICIENT_KEY, value(solution + "[[2]]"));
            values.put(C_COEFFICIENT_KEY, value(solution + "[[3]]"));
        } else {
            String sxx = "(" + n + "*" + sx2 + "-(" + sx + ")^2)", sxy2 = "(" + n + "*" + sxy + "-(" + sx + ")*(" + sy + "))";
            String b = value(sxy2 + "/" + sxx);
            values.put(A_COEFFICIENT_KEY, value("((" + sy + ")-(" + b + ")*(" + sx + "))/" + n));
            values.put(B_COEFFICIENT_KEY, b);
            values.put(D_CORRELATION_KEY, value(sxy2 + "/Sqrt(" + sxx + "*(" + n + "*" + values.get(SUM_Y2) + "-(" + sy + ")^2))"));
        }
        return values;
    }

    /**
     * Puts the mean, the sums, the variances and deviations, the least and the greatest of one
     * variable, under the keys given in that order.
     */
    private static void putVariable(Map<String, String> values, String list, String freq, String n, String... keys) {
        String sum = value("Total(" + freq + "*" + list + ")");
        String sum2 = value("Total(" + freq + "*" + list + "^2)");
        String mean = value(sum + "/" + n);
        String variance = value(sum2 + "/" + n + "-(" + sum + "/" + n + ")^2");
        String sample = value("(" + sum2 + "-(" + sum + ")^2/" + n + ")/(" + n + "-1)");
        String[] items = {mean, sum, sum2, variance, value("Sqrt(" + variance + ")"), sample, value("Sqrt(" + sample + ")"),
                value("Min(" + list + ")"), value("Max(" + list + ")")};
        for (int i = 0; i < keys.length; i++) {
            values.put(keys[i], items[i]);
        }
    }

    /**
     * Puts the median and the quartiles of the values repeated by their frequencies: Q1 and Q3
     * are the medians of the lower and upper halves, the middle value left out for odd counts.
     */
    private static void putQuartiles(Map<String, String> values, List<String> x, List<String> f) {
        List<String> repeated = new ArrayList<>();
        for (int i = 0; i < x.size(); i++) {
            for (int k = new BigDecimal(f.get(i)).intValue(); k > 0; k--) {
                repeated.add(x.get(i));
            }
        }
        IExpr sorted = MathEngine.getInstance().evaluate("Sort({" + join(repeated) + "})");
        List<String> items = new ArrayList<>();
        for (int i = 1; i <= sorted.argSize(); i++) {
            items.add(MathEngine.text(sorted.getAt(i)));
        }
        int n = items.size();
        values.put(MED, median(items));
        values.put(QUANTILE1, median(items.subList(0, n / 2)));
        values.put(QUANTILE3, median(items.subList((n + 1) / 2, n)));
    }

    /** Returns the median of the sorted values. */
    private static String median(List<String> sorted) {
        int n = sorted.size();
        return n == 0 ? "Indeterminate" : value("((" + sorted.get((n - 1) / 2) + ")+(" + sorted.get(n / 2) + "))/2");
    }

    /**
     * Evaluates the CAS text: an integer, or a fraction whose decimals end, as a decimal, e.g.
     * 11/5 as 2.2; another fraction as it is, 32/7; any other value as a decimal.
     */
    private static String value(String text) {
        MathEngine engine = MathEngine.getInstance();
        String result = MathEngine.text(engine.evaluate(text));
        if (INTEGER.matcher(result).matches()) {
            return result;
        }
        Matcher fraction = FRACTION.matcher(result);
        if (fraction.matches()) {
            BigInteger denominator = new BigInteger(fraction.group(2));
            BigInteger rest = denominator;
            while (rest.mod(TWO).signum() == 0) {
                rest = rest.divide(TWO);
            }
            while (rest.mod(FIVE).signum() == 0) {
                rest = rest.divide(FIVE);
            }
            return rest.equals(BigInteger.ONE)
                    ? new BigDecimal(fraction.group(1)).divide(new BigDecimal(denominator)).toPlainString() : result;
        }
        return MathEngine.text(engine.evaluate("N(" + result + ")"));
    }

    private static String join(List<String> items) {
        StringBuilder builder = new StringBuilder();
        for (String item : items) {
            builder.append(builder.length() > 0 ? "," : "").append(item);
        }
        return builder.toString();
    }
}
