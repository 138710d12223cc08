package app.calc.parse.layout.node;

import app.calc.parse.ExpressionConverter;
import app.calc.parse.NodeFactory;
import app.calc.parse.layout.context.ParseContext;
import app.expr.Expression;
import editor.token.Token;
import math.editor.token.BracketToken;
import math.token.TokenType;

import java.util.ArrayList;

/**
 * Lays out a bracket pair whose symbols are hidden (fraction, superscript, repeating decimal) on
 * one line: the open and close as nodes of their own, the tokens between them converted in turn.
 */
class BracketGroup {

    /**
     * Adds the group that opens at index and returns the index of its close, or of the last token
     * when the group is not closed. With parens, the open and close show as ( and ).
     */
    static int build(ParseContext ctx, Expression expression, ArrayList<ExprNode> nodes, int index, boolean parens) {
        Token open = expression.get(index);
        TokenType closeType = BracketToken.closingTypeOf(open.getType());
        int depth = 0;
        int close = expression.size();
        for (int j = index + 1; j < expression.size(); j++) {
            TokenType type = expression.get(j).getType();
            if (type == open.getType()) {
                depth++;
            } else if (type == closeType) {
                if (depth == 0) {
                    close = j;
                    break;
                }
                depth--;
            }
        }
        nodes.add(parens ? NodeFactory.createLeftParen(ctx, open) : NodeFactory.createNode(ctx, open));
        nodes.addAll(ExpressionConverter.convertTokens(ctx, expression.subExpression(index + 1, close)));
        if (close == expression.size()) {
            return close - 1;
        }
        Token end = expression.get(close);
        nodes.add(parens ? NodeFactory.createRightParen(ctx, end) : NodeFactory.createNode(ctx, end));
        return close;
    }
}
