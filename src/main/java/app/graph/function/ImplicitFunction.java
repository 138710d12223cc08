/*
 * Shades the region of the plane where a relation between two expressions in x and y holds, by
 * recursively quartering the viewport and testing the sign of left side minus right side at each
 * cell's corners. setFunction must run first: it parses the two sides split at the comparison
 * operator and reads the relation's direction and strictness from the last code of the parsed
 * whole. A full draw renders into a viewport-sized cached bitmap and records the world rectangle
 * it covered. An approximate draw only rescales and shifts that bitmap to the current viewport.
 */
package app.graph.function;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solriria.calc.casio.tavern.graph.GraphView;
import com.solriria.calc.casio.tavern.graph.Viewport;

import app.graph.FunctionRegistry;

import lib.expression.engine.core.ExpressionContext;
import lib.expression.engine.core.ParsedExpression;
import lib.expression.engine.core.Variable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ImplicitFunction implements GraphEntry {

    public static final String TYPE = "implicit";

    private final Paint paint;
    private final ExpressionContext evaluator = new ExpressionContextImpl();
    private final Variable xVariable = new Variable("x");
    private final Variable yVariable = new Variable("y");
    private ParsedExpression xExpression;
    private ParsedExpression yExpression;
    private Canvas bitmapCanvas;
    /**
     * -1, 0 or 1, set by setFunction: the corner sign a uniform cell must have to be shaded.
     */
    private int expectedSign;
    private boolean hasEqualOperator;
    private Bitmap cachedBitmap;
    private int initialDepth = 5, maxDepth = 8;
    /**
     * World corner and size covered by the last full draw, which the approximate path maps onto
     * the current viewport.
     */
    private double minX, minY, spanX, spanY;
    private String functionString;
    public CharSequence label;
    private IndexOutOfBoundsException lastError;
    protected NoSuchMethodError pendingError;

    public ImplicitFunction(String function, int color) {
        this(color);
        setFunction(function);
    }

    public ImplicitFunction(Element xmlElement) {
        // Reads the two attributes saveToXml writes; a missing or non-numeric color makes
        // Integer.parseInt throw NumberFormatException.
        this(xmlElement.getAttribute("function"), Integer.parseInt(xmlElement.getAttribute("color")));
    }

    public ImplicitFunction(int color) {
        FunctionRegistry.register(evaluator);
        evaluator.addVariable(xVariable);
        evaluator.addVariable(yVariable);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setStrokeWidth(GraphView.STROKE_WIDTH);
    }

    private double evaluateDifference(double x, double y) {
        xVariable.setValue(x);
        yVariable.setValue(y);

        double fxOfXY = xExpression.evaluate();
        double fyOfXY = yExpression.evaluate();

        // For x*x+y*y<4 at (1, 1) the sides give 2 and 4, so the result is -2 and its sign is -1.
        return fxOfXY - fyOfXY;
    }

    /**
     * Zero counts as its own sign. NaN gets a sign of its own that no relation expects, and under
     * Double.compare -0.0 counts as negative.
     */
    private int signOf(double value) {
        if (Double.isNaN(value)) {
            return Integer.MIN_VALUE;
        }
        return Double.compare(value, 0);
    }

    // Splits the area into quadrants; cells whose corners share the expected sign are filled,
    // cells with a sign change are refined further and drawn solid when the relation includes equality.
    private void drawSubdivided(Viewport viewport, Canvas canvas, double x1, double y1, double width, double height, int runs) {
        // Cells are split without sampling until initialDepth, so a full draw begins sampling on a
        // 64 by 64 grid; a 20-unit-wide view gives cells 0.3125 units wide.
        if (runs < initialDepth) {
            double midWidth = width / 2.0d;
            double midHeight = height / 2.0d;

            drawSubdivided(viewport, canvas, x1, y1, midWidth, midHeight, runs + 1);
            drawSubdivided(viewport, canvas, x1 + midWidth, y1, midWidth, midHeight, runs + 1);
            drawSubdivided(viewport, canvas, x1, y1 + midHeight, midWidth, midHeight, runs + 1);
            drawSubdivided(viewport, canvas, x1 + midWidth, y1 + midHeight, midWidth, midHeight, runs + 1);
        } else {
            double x2 = x1 + width;
            double y2 = y1 + height;

            double ll = evaluateDifference(x1, y2);
            double lr = evaluateDifference(x2, y2);
            double ul = evaluateDifference(x1, y1);
            double ur = evaluateDifference(x2, y1);

            // Agreeing corners mark the cell as wholly in or out. For an equality this shades only
            // cells whose corners are exactly zero, and a cell mixing NaN with numeric corners is
            // handled as a sign change.
            if (signOf(ul) == signOf(ur) && signOf(ul) == signOf(ll) && signOf(ul) == signOf(lr)) {
                if (signOf(ul) != expectedSign) {
                    return;
                }

                paint.setAlpha(100);
                canvas.drawRect(viewport.toScreenX(x1), viewport.toScreenY(y2), viewport.toScreenX(x2), viewport.toScreenY(y1), paint);
            } else if (runs < maxDepth) {
                double midWidth = width / 2.0d;
                double midHeight = height / 2.0d;
                drawSubdivided(viewport, canvas, x1, y1, midWidth, midHeight, runs + 1);
                drawSubdivided(viewport, canvas, x1 + midWidth, y1, midWidth, midHeight, runs + 1);
                drawSubdivided(viewport, canvas, x1, y1 + midHeight, midWidth, midHeight, runs + 1);
                drawSubdivided(viewport, canvas, x1 + midWidth, y1 + midHeight, midWidth, midHeight, runs + 1);
            } else if (hasEqualOperator) {
                paint.setAlpha(255);
                canvas.drawRect(viewport.toScreenX(x1), viewport.toScreenY(y2), viewport.toScreenX(x2), viewport.toScreenY(y1), paint);
            }
        }
    }

    @Override
    public String toString() {
        return "ImplicitFunction{" +
                "fx=" + xExpression +
                ", fy=" + yExpression +
                ", expectedSign=" + expectedSign +
                ", hasEqualOperator=" + hasEqualOperator +
                ", functionString='" + functionString + '\'' +
                '}';
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(Viewport viewport, Canvas canvas, boolean approximate) {
        if (approximate) {
            // Reuse the last rendered bitmap, scaled and shifted to the current viewport
            if (cachedBitmap != null) {
                canvas.save();

                double w1 = viewport.getMaxX() - viewport.getMinX();
                double h1 = viewport.getMaxY() - viewport.getMinY();

                float scaleX = (float) (spanX / w1);
                float scaleY = (float) (spanY / h1);

                float tx = (float) (viewport.getMinX() - minX);
                float ty = (float) (viewport.getMinY() - minY);

                // Worked for x: old view -10..10 and new view 0..10 at 1000 px give scaleX 2 and
                // tx 10 / 2 * 100 = 500. Translating by -500 inside the 2x scale moves the bitmap
                // 1000 px left, putting world x 0 at the left edge.
                tx /= scaleX;
                tx *= viewport.getWidth() / w1;

                ty /= scaleY;
                ty *= viewport.getHeight() / h1;

                canvas.scale(scaleX, scaleY, 0, cachedBitmap.getHeight());
                canvas.translate(-tx, ty);

                canvas.drawBitmap(cachedBitmap, 0, 0, null);

                canvas.restore();
            }
        } else {
            initialDepth = 6;
            // Truncated log2 of the pixel width, capped at 9: 1080 px gives 10.08, capped to 9, so
            // leaves are 1/512 of the span, and 300 px gives 8. Under 64 px it falls below
            // initialDepth, and sign-changing leaves go straight to the boundary case.
            maxDepth = (int) Math.min(9, Math.log(viewport.getWidth()) / Math.log(2));

            minX = viewport.getMinX();
            minY = viewport.getMinY();

            spanX = viewport.getMaxX() - viewport.getMinX();
            spanY = viewport.getMaxY() - viewport.getMinY();

            // Bitmap and canvas are rebuilt only on a size change, recycling the old bitmap;
            // otherwise eraseColor(0) clears it so the previous render does not show through.
            if (cachedBitmap == null || cachedBitmap.getWidth() != viewport.getWidth() || cachedBitmap.getHeight() != viewport.getHeight()) {
                if (cachedBitmap != null)
                    cachedBitmap.recycle();
                cachedBitmap = Bitmap.createBitmap(viewport.getWidth(), viewport.getHeight(), Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(cachedBitmap);
            } else {
                cachedBitmap.eraseColor(0);
            }

            drawSubdivided(viewport, bitmapCanvas, minX, minY, spanX, spanY, 0);

            canvas.drawBitmap(cachedBitmap, 0, 0, null);
        }
    }

    public void setFunction(String function) {
        ParsedExpression parsedExpression = evaluator.parseEquation(function);

        // <= and >= come first so that a '<' or '>' followed by '=' matches as one operator rather
        // than leaving a stray '='. x*x+y*y<=4 gives x*x+y*y and 4. With no operator, split[1]
        // throws ArrayIndexOutOfBoundsException, and any text after a second operator is ignored.
        String[] split = function.split("(<=)|(>=)|=|<|>");

        xExpression = evaluator.parse(split[0]);
        yExpression = evaluator.parse(split[1]);

        final int size = parsedExpression.size();
        final int[] codes = parsedExpression.getCodes();
        final int instruction = codes[size - 1];

        // The last code is the comparison: -8 and -9 are strict, -9 and -11 expect a positive
        // difference, -8 and -10 a negative one
        hasEqualOperator = instruction != -8 && instruction != -9;
        if (instruction == -9 || instruction == -11) {
            expectedSign = 1;
        } else if (instruction == -8 || instruction == -10) {
            expectedSign = -1;
        } else {
            // Any other final code counts as equality: sign 0, with the boundary drawn.
            expectedSign = 0;
        }
        functionString = function;
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        if (functionString == null) {
            return;
        }

        Element element = document.createElement(TYPE);
        element.setAttribute("function", functionString);
        element.setAttribute("color", String.valueOf(getColor()));
        parent.appendChild(element);
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    public Character getCharacter() {
        return null;
    }

    protected UnknownError getUnknownError() {
        return null;
    }

    public String getFunctionString() {
        return functionString;
    }
}
