package app.calc.parse.layout.node;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.calc.parse.layout.context.ParseContext;
import editor.token.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * A node for one token (or none): its text, or the glyphs drawn in place of that text, which then
 * only sets the node's size.
 */
public class TokenNode extends ExprNode {

    /**
     * Shapes drawn instead of the node's text.
     */
    public enum Glyph {
        HORIZONTAL_LINE,
        VERTICAL_LINE,
        DOT,
        RIGHT_ARROW,
        LEFT_PARENTHESES,
        RIGHT_PARENTHESES,
        LEFT_SQR_BRACKET,
        RIGHT_SQR_BRACKET,
        EMPTY_BLOCK
    }

    private final Token token;
    private final StringBuilder text = new StringBuilder();
    private final List<Glyph> glyphs = new ArrayList<>();
    private final List<Spacing.Shift> shifts = new ArrayList<>();
    private final List<NodeLayout> layouts = new ArrayList<>();

    /**
     * A node with no token, such as a fraction line.
     */
    public TokenNode(ParseContext ctx) {
        this(ctx, null);
    }

    public TokenNode(ParseContext ctx, Token token) {
        super(ctx);
        this.token = token;
    }

    public Token getToken() {
        return token;
    }

    public void addGlyph(Glyph glyph) {
        glyphs.add(glyph);
    }

    public void addShift(Spacing.Shift shift) {
        shifts.add(shift);
    }

    /**
     * Text added here replaces the token's symbol.
     */
    public void addText(String value) {
        text.append(value);
    }

    public void addLayout(NodeLayout layout) {
        layouts.add(layout);
    }

    /**
     * The added text, or else the token's symbol; empty for a node with neither.
     */
    private String getText() {
        if (text.length() > 0 || token == null) {
            return text.toString();
        }
        return token.getSymbol() == null ? "" : token.getSymbol();
    }

    /**
     * The width of the text with the paint of the context.
     */
    protected int measureWidth() {
        return (int) Math.ceil(context.getPaint().measureText(getText()));
    }

    @Override
    public void layout(int x, int y) {
        Paint.FontMetrics metrics = context.getPaint().getFontMetrics();
        setBounds(x, y, measureWidth(), (int) Math.ceil(metrics.descent - metrics.ascent));
        for (NodeLayout nodeLayout : layouts) {
            nodeLayout.layout(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = context.getPaint();
        float baseline = getY() - paint.getFontMetrics().ascent;
        if (glyphs.isEmpty()) {
            String value = getText();
            canvas.drawText(value, getX() + (getWidth() - paint.measureText(value)) / 2f, baseline, paint);
            return;
        }
        int dx = 0;
        int dy = 0;
        for (Spacing.Shift shift : shifts) {
            dx += shift.dx;
            dy += shift.dy;
        }
        canvas.save();
        canvas.translate(dx, dy);
        for (Glyph glyph : glyphs) {
            drawGlyph(canvas, glyph, paint, baseline);
        }
        canvas.restore();
    }

    /**
     * Brackets and the arrow are drawn as characters, the other glyphs as lines and shapes.
     */
    private void drawGlyph(Canvas canvas, Glyph glyph, Paint paint, float baseline) {
        float left = getX();
        float right = getX() + getWidth();
        float centerX = (left + right) / 2f;
        float centerY = getY() + getHeight() / 2f;
        Paint line = new Paint(paint);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(Math.max(1f, paint.getTextSize() / 15f));
        String symbol = null;
        switch (glyph) {
            case HORIZONTAL_LINE:
                canvas.drawLine(left, centerY, right, centerY, line);
                break;
            case VERTICAL_LINE:
                canvas.drawLine(centerX, getY() + getHeight() * 0.1f, centerX, getY() + getHeight() * 0.9f, line);
                break;
            case DOT:
                canvas.drawCircle(centerX, centerY, paint.getTextSize() / 12f, paint);
                break;
            case EMPTY_BLOCK:
                canvas.drawRect(left + 1, getY() + getHeight() * 0.15f, right - 1, getY() + getHeight() * 0.85f, line);
                break;
            case RIGHT_ARROW:
                symbol = "\u2192";
                break;
            case LEFT_PARENTHESES:
                symbol = "(";
                break;
            case RIGHT_PARENTHESES:
                symbol = ")";
                break;
            case LEFT_SQR_BRACKET:
                symbol = "[";
                break;
            case RIGHT_SQR_BRACKET:
                symbol = "]";
                break;
        }
        if (symbol != null) {
            canvas.drawText(symbol, centerX - paint.measureText(symbol) / 2f, baseline, paint);
        }
    }
}
