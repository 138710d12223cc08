package app.calc.parse.layout.node;

import app.calc.parse.NodeFactory;
import app.calc.parse.layout.context.ParseContext;
import app.expr.Expression;

import java.util.ArrayList;

/**
 * Lays out the function token at index as its symbol on the line; its argument follows as
 * ordinary tokens.
 */
public class DerivativeBuilder {

    /**
     * Returns the index of the last token consumed, which is index itself.
     */
    public static int build(ParseContext ctx, Expression expression, ArrayList<ExprNode> nodes, int index) {
        nodes.add(NodeFactory.createNode(ctx, expression.get(index)));
        return index;
    }
}
