package app.calc.core;

import app.expr.Expression;
import calc.operator.OperatorTokens;
import editor.token.TokenFactory;
import engine.config.EvaluateConfig;
import symbolic.constants.SymbolicExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * The roots of an equation in one variable, each kept in exact and in decimal form. The symbolic
 * flag picks the form shown, e.g. x=1/2, x=-1 or x=0.5, x=-1.
 */
public class SolutionSet extends CalcResult {

    private final SymbolicExpression variable;
    private final ArrayList<Expression> exact = new ArrayList<>();
    private final ArrayList<Expression> decimal = new ArrayList<>();
    private boolean symbolic;

    public SolutionSet(SymbolicExpression variable) {
        this.variable = variable;
    }

    /**
     * Adds one root in both forms.
     */
    public void addSolution(Expression exact, Expression decimal) {
        this.exact.add(exact);
        this.decimal.add(decimal);
    }

    /**
     * Chooses the exact (true) or decimal (false) form.
     */
    public void setSymbolic(boolean symbolic) {
        this.symbolic = symbolic;
    }

    /**
     * Returns the roots in the chosen form.
     */
    public List<Expression> getSolutions() {
        return symbolic ? exact : decimal;
    }

    /**
     * True when no root was found.
     */
    public boolean isEmpty() {
        return exact.isEmpty();
    }

    /**
     * The variable solved for.
     */
    @Override
    public Expression getInputs() {
        return new Expression(variable);
    }

    /**
     * Each root as variable = root, separated by commas.
     */
    @Override
    public Expression getOutputs() {
        Expression outputs = new Expression();
        for (Expression root : getSolutions()) {
            if (!outputs.isEmpty()) {
                outputs.add(TokenFactory.newTermSeparator());
            }
            outputs.add(variable);
            outputs.add(OperatorTokens.newEqual());
            outputs.addAll(root);
        }
        return outputs;
    }

    @Override
    public OutputResult toSymbolic(EvaluateConfig config) {
        return withForm(true);
    }

    @Override
    public OutputResult toNumeric(EvaluateConfig config) {
        return withForm(false);
    }

    private SolutionSet withForm(boolean symbolic) {
        SolutionSet other = new SolutionSet(variable);
        other.exact.addAll(exact);
        other.decimal.addAll(decimal);
        other.symbolic = symbolic;
        return other;
    }
}
