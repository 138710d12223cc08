package app.formula2;

import app.expr.Expression;
import editor.token.Token;
import math.token.TokenType;

/**
 * Finds the bracketed group that a closing bracket ends.
 */
class BracketScanner {

    /**
     * Returns the tokens from the matching open bracket to the close at closeIdx, both included;
     * nested pairs of the same kind are skipped. Without a match the group runs to the start.
     */
    static Expression findMatching(Expression expression, int closeIdx, TokenType open, TokenType close) {
        int depth = 0;
        int i = closeIdx;
        for (; i >= 0; i--) {
            TokenType type = expression.get(i).getType();
            if (type == close) {
                depth++;
            } else if (type == open && --depth == 0) {
                break;
            }
        }
        return expression.subExpression(Math.max(i, 0), closeIdx + 1);
    }
}
