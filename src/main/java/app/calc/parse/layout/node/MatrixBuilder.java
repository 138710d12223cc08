package app.calc.parse.layout.node;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.calc.parse.ExpressionConverter;
import app.calc.parse.NodeFactory;
import app.calc.parse.layout.context.ParseContext;
import app.expr.Expression;
import app.expr.Matrix2;
import editor.token.Token;
import matrix.AbstractMatrixValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a matrix value as the grid of its cells; any other matrix or vector token as its
 * symbol on the line.
 */
public class MatrixBuilder {

    /**
     * Returns the index of the last token consumed, which is index itself.
     */
    public static int build(ParseContext ctx, Expression expression, ArrayList<ExprNode> nodes, Token token, int index) {
        nodes.add(token instanceof AbstractMatrixValue ? new GridNode(ctx, ((AbstractMatrixValue) token).getMatrix())
                : NodeFactory.createNode(ctx, token));
        return index;
    }

    /**
     * The cells in rows at three quarters of the text size, each cell on one line at the left of
     * its column; a column is as wide as its widest cell, and a quarter of the text size apart
     * from the next.
     */
    private static class GridNode extends ExprNode {

        private final List<List<ArrayList<ExprNode>>> rows = new ArrayList<>();

        GridNode(ParseContext context, Matrix2 matrix) {
            super(context);
            Paint paint = new Paint(context.getPaint());
            paint.setTextSize(paint.getTextSize() * 0.75f);
            ParseContext cells = new ParseContext(paint, context.getOptions());
            for (int r = 0; r < matrix.getRows(); r++) {
                List<ArrayList<ExprNode>> row = new ArrayList<>();
                for (Expression cell : matrix.getRow(r)) {
                    row.add(ExpressionConverter.convertTokens(cells, cell));
                }
                rows.add(row);
            }
        }

        /**
         * Places the cell's nodes in turn from x, y and returns [width, height].
         */
        private static int[] place(List<ExprNode> cell, int x, int y) {
            int[] size = {0, 0};
            for (ExprNode node : cell) {
                node.layout(x + size[0], y);
                size[0] += node.getWidth();
                size[1] = Math.max(size[1], node.getHeight());
            }
            return size;
        }

        @Override
        public void layout(int x, int y) {
            List<Integer> widths = new ArrayList<>();
            int[] heights = new int[rows.size()];
            for (int r = 0; r < rows.size(); r++) {
                for (int c = 0; c < rows.get(r).size(); c++) {
                    int[] size = place(rows.get(r).get(c), 0, 0);
                    if (c == widths.size()) {
                        widths.add(0);
                    }
                    widths.set(c, Math.max(widths.get(c), size[0]));
                    heights[r] = Math.max(heights[r], size[1]);
                }
            }
            int gap = Math.round(context.getPaint().getTextSize() / 4);
            int top = y;
            int width = 0;
            for (int r = 0; r < rows.size(); r++) {
                int left = x;
                for (int c = 0; c < rows.get(r).size(); c++) {
                    place(rows.get(r).get(c), left, top);
                    left += widths.get(c) + (c + 1 < widths.size() ? gap : 0);
                }
                width = Math.max(width, left - x);
                top += heights[r];
            }
            setBounds(x, y, width, top - y);
        }

        @Override
        public void draw(Canvas canvas) {
            for (List<ArrayList<ExprNode>> row : rows) {
                for (List<ExprNode> cell : row) {
                    for (ExprNode node : cell) {
                        node.draw(canvas);
                    }
                }
            }
        }
    }
}
