/*
 * Finds where the operand group ending at a token begins, walking left over bracketed spans
 * (parentheses, superscripts, square roots, absolute values, fractions) and over runs of tokens
 * with precedence above 120. findGroupStart looks at the token just before currentIndex and
 * returns currentIndex for an empty group. findGroupStartOrNull looks at the token at currentIndex
 * and returns null when nothing ends there. Both recurse after a bracket so chained groups extend
 * further left, and both take span lengths from BracketScanner.findMatching.
 */
package app.formula2;

import app.expr.Expression;
import math.token.TokenType;
import editor.token.Token;
import math.editor.token.BracketToken;
import app.math.token.function.CdfFunction;

public class GroupIndexFinder {
    public static int findGroupStart(Expression list, int currentIndex) {
        // Index 0 or below has nothing before it.
        if (currentIndex <= 0) {
            return 0;
        }

        Token prev = list.get(currentIndex - 1);

        // Handle )
        if (prev instanceof BracketToken && prev.getType() == TokenType.B_PARENTHESES_CLOSE) {
            // Counts nesting from the token before the closer. The loop decrements once more after
            // depth reaches 0, so j ends one left of the matching opener, or at -1 when none is
            // found.
            int depth = 1;
            int j = currentIndex - 2;
            while (j >= 0 && depth != 0) {
                Token t = list.get(j);
                if (t instanceof BracketToken) {
                    BracketToken bt = (BracketToken) t;
                    if (bt.getType() == TokenType.B_PARENTHESES_OPEN) {
                        depth--;
                    } else if (bt.getType() == TokenType.B_PARENTHESES_CLOSE) {
                        depth++;
                    }
                }
                j--;
            }
            int start = j;

            if (start >= 0 && list.get(start) instanceof CdfFunction) {
                start = start - 1;
            }

            // Recursing from the opener's index, or from the function's index when a CdfFunction
            // precedes the opener, lets a token before them extend the group. Example: [2, (, x,
            // )] with currentIndex 4 leaves j at 0, so the call is findGroupStart(list, 1).
            return findGroupStart(list, start + 1);
        } else if (prev instanceof BracketToken && prev.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
            int depth = 1;
            int j = currentIndex - 2;
            while (j >= 0 && depth != 0) {
                Token t = list.get(j);
                if (t instanceof BracketToken) {
                    BracketToken bt = (BracketToken) t;
                    if (bt.getType() == TokenType.B_SUPERSCRIPT_OPEN) {
                        depth--;
                    } else if (bt.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
                        depth++;
                    }
                }
                j--;
            }
            int start = j;

            // Passes the index just left of the superscript opener, so the base token belongs to
            // the group and only tokens before it can extend it.
            return findGroupStart(list, start);
        } else if (prev instanceof BracketToken && prev.getType() == TokenType.B_SQRT_CLOSE) {
            return findGroupStart(list,
                    currentIndex - 1 - BracketScanner.findMatching(list, currentIndex - 1, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE).size());
        } else if (prev instanceof BracketToken && prev.getType() == TokenType.B_ABS_CLOSE) {
            return findGroupStart(list,
                    currentIndex - 1 - BracketScanner.findMatching(list, currentIndex - 1, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE).size());
        }

        // Handle closing brackets
        BracketToken bracket = null;
        if (prev instanceof BracketToken) {
            bracket = (BracketToken) prev;
        }
        if (bracket != null && bracket.getType() == TokenType.B_FRACTION_CLOSE) {
            // A fraction's start is returned without recursing, so tokens before it never join the
            // group; a span of 5 closing at index 7 gives 3.
            return currentIndex - 1
                    - BracketScanner.findMatching(list, currentIndex - 1, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE).size() + 1;
        }

        Token token = prev;
        if (token.getPrecedence() > 120) {
            // Walk back over the run of tokens with precedence above 120
            int j = currentIndex - 1;
            // Example: tokens above 120 at indices 2, 3 and 4 with currentIndex 5 return 2.
            while (j - 1 >= 0 && list.get(j - 1).getPrecedence() > 120) {
                j--;
            }
            return j;
        }

        // The previous token ends no group, so the group is empty.
        return currentIndex;
    }


    public static Integer findGroupStartOrNull(Expression list, int currentIndex) {
        if (currentIndex <= 0) {
            return 0;
        }

        // Unlike findGroupStart, this looks at the token at currentIndex itself.
        Token prev = list.get(currentIndex);

        // Handle )
        if (prev instanceof BracketToken && prev.getType() == TokenType.B_PARENTHESES_CLOSE) {
            int matchParenIndex = currentIndex
                    - BracketScanner.findMatching(list, currentIndex,
                    TokenType.B_PARENTHESES_OPEN,
                    TokenType.B_PARENTHESES_CLOSE).size() + 1;

            if (matchParenIndex >= 0 && list.get(matchParenIndex) instanceof CdfFunction) {
                matchParenIndex = matchParenIndex - 1;
            }

            // If no group ends just left of the parenthesised span, the span's own start is
            // returned.
            Integer deeper = findGroupStartOrNull(list, matchParenIndex - 1);
            if (deeper == null) {
                deeper = matchParenIndex;
            }
            return deeper;
        } else if (prev instanceof BracketToken && prev.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
            int j = currentIndex - BracketScanner.findMatching(list, currentIndex,
                    TokenType.B_SUPERSCRIPT_OPEN,
                    TokenType.B_SUPERSCRIPT_CLOSE).size() + 1;
            // The result is returned as is, so a null passes through.
            return findGroupStartOrNull(list, j - 1);
        } else if (prev instanceof BracketToken && prev.getType() == TokenType.B_SQRT_CLOSE) {
            return findGroupStartOrNull(list,
                    currentIndex - BracketScanner.findMatching(list, currentIndex, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE).size());
        } else if (prev instanceof BracketToken && prev.getType() == TokenType.B_ABS_CLOSE) {
            return findGroupStartOrNull(list,
                    currentIndex - BracketScanner.findMatching(list, currentIndex, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE).size());
        }

        // Handle closing brackets {}
        if (prev instanceof BracketToken && prev.getType() == TokenType.B_FRACTION_CLOSE) {
            return currentIndex
                    - BracketScanner.findMatching(list, currentIndex,
                    TokenType.B_FRACTION_OPEN,
                    TokenType.B_FRACTION_CLOSE).size() + 1;
        }

        // The run includes currentIndex itself.
        if (prev.getPrecedence() > 120) {
            // Walk back over the run of tokens with precedence above 120
            int j = currentIndex;
            while (j - 1 >= 0 && list.get(j - 1).getPrecedence() > 120) {
                j--;
            }
            return j;
        }

        return null;
    }

    protected Byte lookupByte() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }
}
