/*
 * Builds layout nodes for single editor tokens by choosing a node class and decorating it with
 * glyphs, text, shifts or an extra layout pass. createNode is the general entry point that
 * ExpressionConverter uses. It sends empty blocks and term brackets that have a symbol to
 * dedicated creators, makes an OperatorNode for binary operators and a plain TokenNode otherwise,
 * and then adds extras for specific token types. The other static creators build parentheses,
 * square brackets and a tokenless horizontal line with fixed glyphs and shifts. The
 * decimal-separator and division text come from ctx.getOptions() rather than being fixed.
 */
package app.calc.parse;

import app.calc.parse.layout.context.ParseContext;
import app.calc.parse.layout.node.ExprNode;
import app.calc.parse.layout.node.NodeLayout;
import app.calc.parse.layout.node.OperatorNode;
import app.calc.parse.layout.node.Spacing;
import app.calc.parse.layout.node.TokenNode;
import calc.operator.BinaryOperator;
import editor.token.Token;
import math.token.TokenType;
import symbolic.constants.Constant;

import java.io.UnsupportedEncodingException;

public class NodeFactory {

    public Double value;
    protected StringBuffer buffer;
    private Class type;
    protected Process process;

    public static TokenNode createHorizontalLine(final ParseContext ctx) {
        TokenNode horLine = new TokenNode(ctx);
        horLine.addGlyph(TokenNode.Glyph.HORIZONTAL_LINE);
        horLine.addShift(new Spacing.Shift(-1, -2));
        return horLine;
    }

    public static TokenNode createNode(ParseContext ctx, Token token) {
        // Order matters here: empty blocks and term brackets return early, so they skip both the
        // operator and constant handling and the type switch below.
        if (token.getType() == TokenType.EMPTY_BLOCK) {
            return createEmptyBlock(ctx, token);
        }

        // A term bracket whose symbol is empty falls through and becomes an ordinary TokenNode
        // instead of a square bracket.
        if (token.getType() == TokenType.B_TERM_OPEN && !token.getSymbol().isEmpty()) {
            return createLeftBracket(ctx, token);
        }
        if (token.getType() == TokenType.B_TERM_CLOSE && !token.getSymbol().isEmpty()) {
            return createRightBracket(ctx, token);
        }

        TokenNode tokenNode;
        // OperatorNode is still a TokenNode, so the switch below decorates operator nodes exactly
        // as it decorates plain ones.
        if (token instanceof BinaryOperator) {
            tokenNode = new OperatorNode(ctx, token);
        } else {
            tokenNode = new TokenNode(ctx, token);
            if (token instanceof Constant) {
                //按水平符号内边距重新设置常量的宽度
                tokenNode.addLayout(new NodeLayout() {
                    @Override
                    public void layout(ExprNode node) {
                        // Only the width changes; x, y and height are written back unchanged.
                        int margin = node.getMetrics().measure(ParseContext.Padding.HOR_SYMBOL_PADDING, node.getWidth());
                        node.setBounds(node.getX(), node.getY(), margin, node.getHeight());
                    }
                });
            }
        }

        // The switch has no default branch, so any type not listed keeps the node exactly as built
        // above.
        switch (token.getType()) {
            // Both absolute-value bars share the VERTICAL_LINE glyph, the (-2, -1) shift and "."
            // as their text.
            case B_ABS_OPEN:
            case B_ABS_CLOSE: {
                Spacing.Shift shift = new Spacing.Shift(-2, -1);
                tokenNode.addShift(shift);
                tokenNode.addGlyph(TokenNode.Glyph.VERTICAL_LINE);
                tokenNode.addText(".");
                break;
            }
            case B_SQRT_OPEN:
            case B_SQRT_CLOSE: {
                // The root bracket's tokens have no symbol: the sign and parentheses show it.
                tokenNode.addText(token.getType() == TokenType.B_SQRT_OPEN ? "\u221a(" : ")");
                break;
            }
            case DECIMAL_SEPARATOR: {
                // The mark is read once, when the node is created, so a changed separator option
                // shows only on nodes built afterwards.
                String decimalString = Character.toString(ctx.getOptions().decimalSeparator());
                tokenNode.addText(decimalString);
                break;
            }
            case TERM_SEPARATOR: {
                String termString = ", ";
                tokenNode.addText(termString);
                break;
            }
            case OPERATOR_DIV: {
                // The division text comes from the options and can be any string, not just one
                // character.
                String divisionSymbol = ctx.getOptions().divisionSymbol();
                tokenNode.addText(divisionSymbol);
                break;
            }
            case OPERATOR_DOT_PRODUCT: {
                // The dot product and rule operators each pair a glyph with fixed text: "M" for
                // the dot and ".." for the arrow.
                tokenNode.addGlyph(TokenNode.Glyph.DOT);
                String dotSymbol = "M";
                tokenNode.addText(dotSymbol);
                break;
            }
            case OPERATOR_RULE: {
                tokenNode.addGlyph(TokenNode.Glyph.RIGHT_ARROW);
                String arrowSymbol = "..";
                tokenNode.addText(arrowSymbol);
                break;
            }
        }

        return tokenNode;
    }

    /**
     * The paren and bracket creators never inspect the token's type, so the caller decides which
     * one fits.
     */
    public static TokenNode createLeftParen(ParseContext ctx, Token token) {
        TokenNode leftParen = new TokenNode(ctx, token);
        leftParen.addGlyph(TokenNode.Glyph.LEFT_PARENTHESES);
        leftParen.addShift(new Spacing.Shift(-2, -1));
        leftParen.addText("(");
        return leftParen;
    }

    public static TokenNode createRightParen(ParseContext ctx, Token token) {
        TokenNode rightParen = new TokenNode(ctx, token);
        rightParen.addGlyph(TokenNode.Glyph.RIGHT_PARENTHESES);
        rightParen.addShift(new Spacing.Shift(-2, -1));
        rightParen.addText(")");
        return rightParen;
    }

    public static TokenNode createLeftBracket(ParseContext ctx, Token token) {
        TokenNode leftBracket = new TokenNode(ctx, token);
        leftBracket.addGlyph(TokenNode.Glyph.LEFT_SQR_BRACKET);
        leftBracket.addShift(new Spacing.Shift(-2, -1));
        leftBracket.addText("[");
        return leftBracket;
    }

    /**
     * Private, so outside code gets empty blocks through createNode with an EMPTY_BLOCK token.
     */
    private static TokenNode createEmptyBlock(ParseContext ctx, Token token) {
        TokenNode emptyBlock = new TokenNode(ctx, token);
        emptyBlock.addGlyph(TokenNode.Glyph.EMPTY_BLOCK);
        emptyBlock.addText("8");
        return emptyBlock;
    }

    public static TokenNode createRightBracket(ParseContext ctx, Token token) {
        TokenNode rightBracket = new TokenNode(ctx, token);
        rightBracket.addGlyph(TokenNode.Glyph.RIGHT_SQR_BRACKET);
        rightBracket.addShift(new Spacing.Shift(-2, -1));
        rightBracket.addText("]");
        return rightBracket;
    }

    protected UnsupportedEncodingException createUnsupported() {
        return null;
    }

    public OutOfMemoryError createOutOfMemory() {
        return null;
    }
}
