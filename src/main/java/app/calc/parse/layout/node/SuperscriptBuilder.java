package app.calc.parse.layout.node;

import app.calc.parse.layout.context.ParseContext;
import app.expr.Expression;

import java.util.ArrayList;

/**
 * Lays out the bracket group that opens at index on the line.
 */
public class SuperscriptBuilder {

    /**
     * Returns the index of the group's close.
     */
    public static int build(ParseContext ctx, Expression expression, ArrayList<ExprNode> nodes, int index) {
        return BracketGroup.build(ctx, expression, nodes, index, false);
    }
}
