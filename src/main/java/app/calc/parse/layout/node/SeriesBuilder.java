package app.calc.parse.layout.node;

import app.calc.parse.NodeFactory;
import app.calc.parse.layout.context.ParseContext;
import app.expr.Expression;
import editor.token.Token;

import java.util.ArrayList;

/**
 * Lays out the token as its symbol on the line; its arguments follow as ordinary tokens.
 */
public class SeriesBuilder {

    /**
     * Returns the index of the next token to read.
     */
    public static int build(ParseContext ctx, Expression expression, ArrayList<ExprNode> nodes, Token token, int index) {
        nodes.add(NodeFactory.createNode(ctx, token));
        return index + 1;
    }
}
