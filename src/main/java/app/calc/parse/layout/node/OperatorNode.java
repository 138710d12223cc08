package app.calc.parse.layout.node;

import app.calc.parse.layout.context.ParseContext;
import editor.token.Token;

/**
 * A binary operator, with a gap on each side of its symbol.
 */
public class OperatorNode extends TokenNode {

    public OperatorNode(ParseContext ctx, Token token) {
        super(ctx, token);
    }

    @Override
    protected int measureWidth() {
        return context.measure(ParseContext.Padding.HOR_OPERATOR_PADDING, super.measureWidth());
    }
}
