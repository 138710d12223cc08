package app.graph.function;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.solriria.calc.casio.tavern.graph.GraphView;
import com.solriria.calc.casio.tavern.graph.Viewport;

import app.graph.FunctionRegistry;

import lib.expression.engine.core.CompiledExpression;
import lib.expression.engine.core.ExpressionContext;
import lib.expression.engine.core.ParsedExpression;
import lib.expression.engine.core.Variable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Draws y = f(x) across the viewport, one sample per pixel column.
 */
public class CartesianFunction implements GraphEntry {

    public static final String TYPE = "cartesian";

    private final ExpressionContext evaluator = new ExpressionContextImpl();
    private final Variable xVariable = new Variable("x");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ParsedExpression function;
    private CompiledExpression derivative;
    private String functionString;

    public CartesianFunction(int color) {
        evaluator.addVariable(xVariable);
        FunctionRegistry.register(evaluator);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GraphView.STROKE_WIDTH);
        paint.setColor(color);
    }

    public CartesianFunction(String function, int color) {
        this(color);
        setFunction(function);
    }

    public CartesianFunction(Element xmlElement) {
        this(xmlElement.getAttribute("function"), Integer.parseInt(xmlElement.getAttribute("color")));
    }

    /**
     * Parses the text as f(x); throws on what cannot be evaluated, keeping the last function.
     */
    public void setFunction(String function) {
        this.function = evaluator.parse(function);
        derivative = this.function.derivative(xVariable);
        functionString = function;
    }

    public String getFunctionString() {
        return functionString;
    }

    /** Returns f(x), NaN where there is no function yet. */
    public double evaluate(double x) {
        if (function == null) {
            return Double.NaN;
        }
        xVariable.setValue(x);
        return function.evaluate();
    }

    /** Returns f'(x), NaN where there is no function yet. */
    public double evaluateDerivative(double x) {
        if (function == null) {
            return Double.NaN;
        }
        xVariable.setValue(x);
        return derivative.evaluate();
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(Viewport viewport, Canvas canvas, boolean approximate) {
        path.rewind();
        boolean moveTo = true;
        int step = approximate ? 3 : 1;
        double span = viewport.getMaxY() - viewport.getMinY();
        for (int column = 0; column <= viewport.getWidth(); column += step) {
            double x = viewport.getMinX() + column * (viewport.getMaxX() - viewport.getMinX()) / viewport.getWidth();
            double y = evaluate(x);
            // Breaks the path where f is undefined or leaves the window far, as at a pole.
            if (NumberChecks.isInvalid(y) || Math.abs(y - viewport.getMinY()) > 10 * span) {
                moveTo = true;
                continue;
            }
            if (moveTo) {
                path.moveTo(column, viewport.toScreenY(y));
                moveTo = false;
            } else {
                path.lineTo(column, viewport.toScreenY(y));
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        // Nothing is written until a function has been set.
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
}
