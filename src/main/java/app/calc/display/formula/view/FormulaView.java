package app.calc.display.formula.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.calc.parse.ExpressionConverter;
import app.calc.parse.layout.context.GroupingOptions;
import app.calc.parse.layout.context.ParseContext;
import app.calc.parse.layout.node.ExprNode;
import app.calc.parse.layout.node.TokenNode;
import app.expr.Expression;
import app.settings.AppPreferences;
import app.ui.cursor.CursorState;
import editor.token.Token;

import java.util.ArrayList;

/**
 * Draws an expression on one line, as the layout nodes of ExpressionConverter give it, with a
 * cursor between its tokens. The cursor's offset is its index in tokens.
 */
public class FormulaView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CursorState cursor = new CursorState();
    private Expression expression = new Expression();
    private ArrayList<ExprNode> nodes = new ArrayList<>();
    private int contentWidth;
    private int contentHeight;

    /**
     * Takes the text colour of the theme and the font of the settings; the cursor starts hidden.
     */
    public FormulaView(Context context) {
        super(context);
        paint.setTypeface(AppPreferences.getInstance(context).getTypeface());
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        paint.setColor(a.getColor(0, Color.BLACK));
        a.recycle();
        cursor.setCursorEnabled(false);
        relayout();
    }

    /**
     * Shows a copy of the expression; the cursor keeps its index, within the new size.
     */
    public void setExpression(Expression expression) {
        this.expression = new Expression(expression);
        cursor.setOffset(Math.min(cursor.getOffset(), this.expression.size()));
        relayout();
    }

    public Expression getExpression() {
        return expression;
    }

    public CursorState getCursor() {
        return cursor;
    }

    /**
     * Sets the text size in pixels and lays the expression out again.
     */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        relayout();
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    /**
     * Width of the laid-out expression and the cursor, without padding.
     */
    public int getContentWidth() {
        return contentWidth;
    }

    /**
     * Height of the line, without padding.
     */
    public int getContentHeight() {
        return contentHeight;
    }

    /**
     * The cursor index, at most the expression's size.
     */
    public int getCursorIndex() {
        return Math.min(cursor.getOffset(), expression.size());
    }

    /**
     * Puts the cursor at the index, at least 0. An index past the end stands at the end until an
     * expression long enough comes, as when saved state gives the index before the expression.
     */
    public void setCursorIndex(int index) {
        cursor.setOffset(Math.max(0, index));
        placeCursor();
        invalidate();
    }

    /**
     * Moves the cursor by step (-1 or 1) to the next index where it may stand, and returns whether
     * it moved; it stays at the ends.
     */
    public boolean moveCursor(int step) {
        for (int i = getCursorIndex() + step; i >= 0 && i <= expression.size(); i += step) {
            if (canStandAt(i)) {
                setCursorIndex(i);
                return true;
            }
        }
        return false;
    }

    /**
     * The index nearest to x where the cursor may stand, for a tap at x (in this view's pixels).
     */
    public int indexAt(float x) {
        int best = getCursorIndex();
        float distance = Float.MAX_VALUE;
        for (int i = 0; i <= expression.size(); i++) {
            float d = Math.abs(cursorX(i) + getPaddingLeft() - x);
            if (canStandAt(i) && d < distance) {
                best = i;
                distance = d;
            }
        }
        return best;
    }

    /**
     * The cursor may stand between two tokens when the one before allows it after and the one
     * after allows it before.
     */
    private boolean canStandAt(int index) {
        return (index == 0 || expression.get(index - 1).isCanPutCursorAfter())
                && (index == expression.size() || expression.get(index).isCanPutCursorBefore());
    }

    /**
     * The x of the cursor at the index: the right edge of the node of the token before it.
     */
    private int cursorX(int index) {
        for (int i = index - 1; i >= 0; i--) {
            Token token = expression.get(i);
            for (int n = nodes.size() - 1; n >= 0; n--) {
                ExprNode node = nodes.get(n);
                if (node instanceof TokenNode && ((TokenNode) node).getToken() == token) {
                    return node.getX() + node.getWidth();
                }
            }
        }
        return 0;
    }

    /**
     * Converts the expression to nodes with the separators of the settings, and places them.
     */
    private void relayout() {
        AppPreferences preferences = AppPreferences.getInstance(getContext());
        ParseContext parseContext = new ParseContext(paint, new GroupingOptions(preferences.getGroupSeparator(),
                preferences.getExponentSeparator(), false, preferences.getDecimalSeparator(), "\u00f7"));
        nodes = ExpressionConverter.convertTokens(parseContext, expression);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        int x = 0;
        for (ExprNode node : nodes) {
            node.layout(x, 0);
            x += node.getWidth();
            height = Math.max(height, node.getHeight());
        }
        contentWidth = x + cursorWidth();
        contentHeight = height;
        placeCursor();
        requestLayout();
        invalidate();
    }

    private void placeCursor() {
        cursor.setPosition(cursorX(getCursorIndex()), 0);
        cursor.setHeight(contentHeight);
    }

    private int cursorWidth() {
        return Math.max(2, Math.round(paint.getTextSize() / 12f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        for (ExprNode node : nodes) {
            node.draw(canvas);
        }
        if (cursor.isCursorEnabled() && cursor.isVisible()) {
            canvas.drawRect(cursor.getX(), cursor.getY(), cursor.getX() + cursorWidth(),
                    cursor.getY() + cursor.getHeight(), paint);
        }
        canvas.restore();
    }
}
