package math.expr.tree;

import calc.operator.Operator;
import calc.operator.OperatorEngineToken;
import calc.operator.OperatorNode;
import editor.token.Token;
import engine.config.EvaluateConfig;

/**
 * Operator applied to its children: two for a binary operator, one for a prefix or postfix one.
 */
public class OperationNode extends Node2<Token> {

    /** Node for the operator; its operands are added as children. */
    public OperationNode(Token operator) {
        super(operator);
    }

    /**
     * Prints a binary operation as (a op b), a prefix one as (op a), an engineering suffix as
     * (a*power) and another postfix one as its engine name applied to the operand.
     */
    @Override
    public String render(EvaluateConfig config) {
        String name = value instanceof Operator ? ((Operator) value).getOperatorName() : value.getSymbol();
        if (hasTwoChildren()) {
            return "(" + getFirstChild().render(config) + name + getSecondChild().render(config) + ")";
        } else if (value instanceof OperatorEngineToken) {
            return "(" + getFirstChild().render(config) + "*" + ((OperatorEngineToken) value).getValue() + ")";
        } else if (value instanceof OperatorNode) {
            return ((OperatorNode) value).getExpression() + "(" + getFirstChild().render(config) + ")";
        }
        return "(" + name + getFirstChild().render(config) + ")";
    }
}
