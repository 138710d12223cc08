package app.calc.parse.layout.node;

import app.calc.parse.NodeFactory;
import app.calc.parse.layout.context.ParseContext;
import app.expr.Expression;
import math.token.TokenType;

import java.util.ArrayList;

/**
 * Lays out the root token at index as its symbol on the line; a root bracket after it shows as
 * ( and ) around the radicand.
 */
public class SqrtBuilder {

    /**
     * Returns the index of the last token consumed: the root bracket's close, or index itself.
     */
    public static int build(ParseContext ctx, Expression expression, ArrayList<ExprNode> nodes, int index) {
        nodes.add(NodeFactory.createNode(ctx, expression.get(index)));
        if (index + 1 < expression.size() && expression.get(index + 1).getType() == TokenType.B_SQRT_OPEN) {
            return BracketGroup.build(ctx, expression, nodes, index + 1, true);
        }
        return index;
    }
}
