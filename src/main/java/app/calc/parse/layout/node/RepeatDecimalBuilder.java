package app.calc.parse.layout.node;

import app.calc.parse.layout.context.ParseContext;
import app.expr.Expression;
import editor.token.Token;

import java.util.ArrayList;

/**
 * Lays out the bracket group that opens at index on the line, with a bar over each character that
 * it holds, as in x̅.
 */
public class RepeatDecimalBuilder {

    /**
     * Returns the index of the group's close.
     */
    public static int build(ParseContext ctx, Expression expression, ArrayList<ExprNode> nodes, int index) {
        int first = nodes.size();
        int close = BracketGroup.build(ctx, expression, nodes, index, false);
        for (ExprNode node : nodes.subList(first, nodes.size())) {
            Token token = node instanceof TokenNode ? ((TokenNode) node).getToken() : null;
            if (token != null && token.getSymbol() != null && !token.getSymbol().isEmpty()) {
                ((TokenNode) node).addText(token.getSymbol().replaceAll("(.)", "$1\u0305"));
            }
        }
        return close;
    }
}
