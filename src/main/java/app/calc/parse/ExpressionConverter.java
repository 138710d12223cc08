/*
 * Turns an editor Expression's flat token list into layout nodes, then inserts digit-grouping
 * separators into runs of digits. convertTokens walks the tokens once. Structured constructs such
 * as roots, fractions, integrals and matrices go to builder classes that consume several tokens
 * and return an index, and every other token becomes one node through NodeFactory.createNode.
 * groupDecimals then edits the node list in place, reading ctx's GroupingOptions to pick the
 * integer and fractional separators and whether Indian grouping applies. The separators it inserts
 * are StringTokens that refuse the cursor on both sides.
 */
package app.calc.parse;

import app.calc.parse.layout.context.GroupingOptions;
import app.calc.parse.layout.context.ParseContext;
import app.calc.parse.layout.node.AbsBuilder;
import app.calc.parse.layout.node.DerivativeBuilder;
import app.calc.parse.layout.node.ExprNode;
import app.calc.parse.layout.node.FractionBuilder;
import app.calc.parse.layout.node.ISurdBuilder;
import app.calc.parse.layout.node.LimitBuilder;
import app.calc.parse.layout.node.LogBuilder;
import app.calc.parse.layout.node.MatrixBuilder;
import app.calc.parse.layout.node.MixedFractionBuilder;
import app.calc.parse.layout.node.NumericDerivativeBuilder;
import app.calc.parse.layout.node.RepeatDecimalBuilder;
import app.calc.parse.layout.node.SeriesBuilder;
import app.calc.parse.layout.node.SqrtBuilder;
import app.calc.parse.layout.node.SuperscriptBuilder;
import app.calc.parse.layout.node.TokenNode;
import app.calc.parse.layout.node.UndefinedIntegralBuilder;
import app.expr.Expression;
import calc.token.DigitToken;
import editor.token.StringToken;
import editor.token.Token;
import math.token.TokenType;

import java.util.ArrayList;

public class ExpressionConverter {

    /**
     * 将表达式的 token 转换为布局节点，并为数字插入分组分隔符
     *
     * @param ctx
     * @param expression
     * @return
     */
    public static ArrayList<ExprNode> convertTokens(ParseContext ctx, Expression expression) {
        ArrayList<ExprNode> nodes = new ArrayList<>();

        int i = 0;
        while (i < expression.size()) {
            Token token1 = expression.get(i);
            TokenType tokenType = token1.getType();
            switch (tokenType) {
                // Builders in the single-arrow cases return the index of the last token they
                // consumed, so the i++ at the bottom moves past the whole construct. Only the two
                // cases below that use continue return the next index to read.
                case FUN_SQRT -> i = SqrtBuilder.build(ctx, expression, nodes, i);
                case FUN_I_SURD -> i = ISurdBuilder.build(ctx, expression, nodes, i);
                case FUN_ABS -> i = AbsBuilder.build(ctx, expression, nodes, i);
                case FUN_LOG_N -> i = LogBuilder.build(ctx, expression, nodes, token1, i);
                case FUN_LIMIT -> i = LimitBuilder.build(ctx, expression, nodes, token1, i);
                case FUN_DEFINED_INTEGRATE, FUN_PRODUCT, FUN_SUM -> {
                    // 返回的索引直接作为下一个位置，不再自增
                    i = SeriesBuilder.build(ctx, expression, nodes, token1, i);
                    continue;
                }
                case FUN_UNDEFINED_INTEGRATE -> {
                    i = UndefinedIntegralBuilder.build(ctx, expression, nodes, token1, i);
                    continue;
                }
                case FUN_NUMERIC_DERIVATIVE ->
                        i = NumericDerivativeBuilder.build(ctx, expression, nodes, token1, i);
                case FUN_DERIVATIVE -> i = DerivativeBuilder.build(ctx, expression, nodes, i);
                case B_FRACTION_OPEN -> i = FractionBuilder.build(ctx, expression, nodes, i);
                case FUN_MIXED_FRACTION ->
                        i = MixedFractionBuilder.build(ctx, expression, nodes, i);
                case B_SUPERSCRIPT_OPEN -> i = SuperscriptBuilder.build(ctx, expression, nodes, i);
                case B_REPEAT_DECIMAL_OPEN ->
                        i = RepeatDecimalBuilder.build(ctx, expression, nodes, i);
                case VAR_MATRIX, FUN_MATRIX, VAR_VECTOR, FUN_VECTOR ->
                        i = MatrixBuilder.build(ctx, expression, nodes, token1, i);
                // A token without a builder maps onto exactly one node.
                default -> nodes.add(NodeFactory.createNode(ctx, token1));
            }
            i++;
        }

        //分位上逗号
        groupDecimals(nodes, ctx);

        return nodes;
    }

    /**
     * Runs only after every node exists, so it sees the final sequence. Each insertion shifts all
     * later indexes by one, which is why lastDigitIndex and decimalIdx are bumped after every
     * insert.
     */
    private static void groupDecimals(ArrayList<ExprNode> nodes, ParseContext ctx) {
        GroupingOptions options = ctx.getOptions();
        // A node counts as a digit only when it is a TokenNode wrapping a DigitToken. A node of
        // any other class ends a digit run.
        NodeMatcher<ExprNode> digitMatcher = new NodeMatcher<ExprNode>() {
            @Override
            public boolean matches(ExprNode node) {
                if (node instanceof TokenNode) {
                    TokenNode tokenNode = (TokenNode) node;
                    Token token1 = tokenNode.getToken();
                    return token1 instanceof DigitToken;
                }
                return false;
            }
        };

        // The null check makes a TokenNode that carries no token a non-match instead of throwing.
        NodeMatcher<ExprNode> decimalMatcher = new NodeMatcher<ExprNode>() {
            @Override
            public boolean matches(ExprNode node) {
                if (node instanceof TokenNode) {
                    TokenNode tokenNode = (TokenNode) node;
                    Token token = tokenNode.getToken();
                    return token != null && token.getType() == TokenType.DECIMAL_SEPARATOR;
                }
                return false;
            }
        };

        int i = 0;
        while (i < nodes.size()) {
            boolean canContinue = digitMatcher.matches(nodes.get(i));
            if (canContinue) {

                //从当前位置开始
                int lastDigitIndex = i;
                // Extends the run to the last consecutive digit node. The size - 1 bound keeps
                // nodes.get(lastDigitIndex + 1) in range.
                while (lastDigitIndex < nodes.size() - 1 && digitMatcher.matches(nodes.get(lastDigitIndex + 1))) {
                    lastDigitIndex++;
                }

                //默认分隔符在最后一位之后
                int decimalIdx = lastDigitIndex + 1;
                boolean keepLimit = false;
                // Searches only inside [i, lastDigitIndex]. If nothing matches, decimalIdx stays
                // one past the run, so the whole run is grouped as an integer part, and keepLimit
                // stays false, which skips fractional grouping.
                for (int j = i; j <= lastDigitIndex; j++) {
                    ExprNode node = nodes.get(j);
                    if (decimalMatcher.matches(node)) {
                        decimalIdx = j;
                        keepLimit = true;
                        break;
                    }
                }

                //前数
                if (options.groupSeparator() != null) {
                    int blockSize = 3;
                    // Separators go in from right to left, starting blockSize digits left of
                    // decimalIdx. The insertIdx > i test prevents a leading separator. For
                    // example, seven digits at 0..6 with no decimal give decimalIdx 7: the first
                    // insert at 4 gives 1234,567 and the next at 1 gives 1,234,567. Inserting to
                    // the left never moves positions still to be visited, so insertIdx needs no
                    // correction.
                    for (int insertIdx = decimalIdx - 1 - blockSize + 1; insertIdx > i; insertIdx -= blockSize) {
                        StringToken token = new StringToken(options.groupSeparator().charValue());
                        token.setCanPutCursorAfter(false);
                        token.setCanPutCursorBefore(false);
                        ExprNode node = NodeFactory.createNode(ctx, token);
                        nodes.add(insertIdx, node);

                        //添加后重新计算长度
                        lastDigitIndex++;
                        decimalIdx++;
                        if (options.isIndianGrouping()) {
                            // The first group stays at three digits and later groups use two. The
                            // same seven digits get inserts at 4 and then at 2, giving 12,34,567,
                            // and the next candidate 0 fails insertIdx > i.
                            blockSize = 2;
                        }
                    }
                }

                //后数：每三位之后插入一个分隔符
                if (keepLimit && options.fractionGroupSeparator() != null) {
                    // The step of 4 is three digits plus the separator just inserted. With a
                    // separator at d and six digits after it, the first insert lands at d+4 (123
                    // 456), and the next candidate d+8 is past the shifted end d+7. With exactly
                    // three digits, d+4 is already past the end, so no trailing separator appears.
                    for (int insertIdx = decimalIdx + 4; insertIdx <= lastDigitIndex; insertIdx += 4) {
                        StringToken token = new StringToken(options.fractionGroupSeparator().charValue());
                        token.setCanPutCursorAfter(false);
                        token.setCanPutCursorBefore(false);
                        ExprNode node = NodeFactory.createNode(ctx, token);
                        nodes.add(insertIdx, node);

                        lastDigitIndex++;
                    }
                }

                // Jumps past the run. Together with the i++ below, this also skips the node at
                // lastDigitIndex + 1, which already failed the digit test.
                i = lastDigitIndex + 1;
            }
            i++;
        }
    }


    /**
     * A single-method predicate, implemented by the two anonymous matchers in groupDecimals.
     */
    public interface NodeMatcher<T> {

        boolean matches(T node);

    }
}
