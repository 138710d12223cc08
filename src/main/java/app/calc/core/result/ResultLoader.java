package app.calc.core.result;

import app.calc.core.OutputResult;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import calc.token.NumberToken;
import engine.config.EvaluateConfig;
import math.eval.DmsConverter;
import math.eval.core.ExpressionEvaluator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Works out the other forms of a result for the result popup: the exact, decimal, mixed-fraction,
 * symbolic and numeric forms the result offers, and degrees-minutes-seconds for a real number.
 */
public class ResultLoader {

    private static final int FORM_COUNT = 6;

    /**
     * Returns each form that applies and shows differently from the result and from the forms
     * before it, e.g. 1/2 gives the decimal 0.5 and 0°30′0″. A form the engine fails on is left out.
     */
    public ArrayList<OutputResult> load(OutputResult result, EvaluateConfig config) {
        ArrayList<OutputResult> forms = new ArrayList<>();
        Set<String> shown = new HashSet<>();
        shown.add(ExprPrinter.print(result.getOutputs()));
        for (int form = 0; form < FORM_COUNT; form++) {
            try {
                OutputResult other = form(result, form, config.copy());
                if (other != null && shown.add(ExprPrinter.print(other.getOutputs()))) {
                    forms.add(other);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return forms;
    }

    private OutputResult form(OutputResult result, int form, EvaluateConfig config) {
        switch (form) {
            case 0:
                return result.reduceWith(config);
            case 1:
                return result.expandWith(config);
            case 2:
                return result.simplifyWith(config);
            case 3:
                return result.toSymbolic(config);
            case 4:
                return result.toNumeric(config);
            default:
                return toDms(result, config);
        }
    }

    /**
     * Returns degrees-minutes-seconds of a result whose numeric form is one real number, else null.
     */
    private OutputResult toDms(OutputResult result, EvaluateConfig config) {
        OutputResult numeric = result.toNumeric(config.copy());
        Expression value = numeric == null ? null : numeric.getOutputs();
        if (value == null || value.size() != 1 || !(value.get(0) instanceof NumberToken)) {
            return null;
        }
        return new DmsConverter().toDms(result.getInputs(), ExpressionEvaluator.evaluate(value, config), config);
    }
}
