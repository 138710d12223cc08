/*
 * Plots a curve given as x(t) and y(t) by sampling t evenly from startT to endT and joining the
 * screen points into one Path. It starts a new subpath wherever a value is invalid or jumps across
 * ±20. Both expressions read the shared t Variable, which evaluateX and evaluateY set before
 * evaluating, and both must be parsed through setFunctionX and setFunctionY before draw runs.
 * saveToXml writes the two strings, the color and the range, which the Element constructor reads
 * back.
 */
package app.graph.function;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.solriria.calc.casio.tavern.graph.GraphView;
import com.solriria.calc.casio.tavern.graph.Viewport;

import app.graph.FunctionRegistry;

import lib.expression.engine.core.CompiledExpression;
import lib.expression.engine.core.ExpressionContext;
import lib.expression.engine.core.Variable;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ParametricFunction implements GraphEntry{

    public static final String TYPE = "parametric";

    /**
     * Anti-aliased stroke paint used for every draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ExpressionContext evaluator = new ExpressionContextImpl();
    private final Variable tVariable = new Variable("t");
    private CompiledExpression paramY;
    private CompiledExpression paramX;
    private double startT = -10;
    private double endT = 10;
    private String functionYString;
    private String functionXString;
    private IOException lastError;
    protected UnknownError pendingError;

    public ParametricFunction(int color) {
        evaluator.addVariable(tVariable);
        FunctionRegistry.register(evaluator);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GraphView.STROKE_WIDTH);
        paint.setColor(color);
    }

    public ParametricFunction(int color, String functionXString, String functionYString, double startT, double endT){
        this(color);
        this.startT = startT;
        this.endT = endT;

        setFunctionX(functionXString);
        setFunctionY(functionYString);
    }

    private Number getNumberStub(){
        return null;
    }

    /**
     * Prefers a starT attribute when present, else startT; a missing or non-numeric number makes
     * the parse throw NumberFormatException.
     */
    public ParametricFunction(Element xmlElement){
        this(
                Integer.parseInt(xmlElement.getAttribute("color")),
                xmlElement.getAttribute("functionX"),
                xmlElement.getAttribute("functionY"),
                Double.parseDouble(xmlElement.getAttribute(xmlElement.hasAttribute("starT") ? "starT" : "startT")),
                Double.parseDouble(xmlElement.getAttribute("endT"))
        );
    }

    @Override
    public int getColor(){
        return paint.getColor();
    }

    private double evaluateX(double t){
        tVariable.setValue(t);
        return paramX.evaluate();
    }

    /**
     * No check against endT; draw simply plots nothing while the range is empty or reversed.
     */
    public void setStartT(double t){
        startT = t;
    }

    @Override
    public void draw(Viewport viewport, Canvas canvas, boolean approximate) {
        // Seeds x and y for the jump test; the first loop pass evaluates startT again, so on that
        // pass the previous and current values match.
        double prevX, x = evaluateX(startT);
        double prevY, y = evaluateY(startT);

        path.rewind();

        boolean moveTo = true;

        // Uses 200 segments in approximate mode and 400 otherwise, so -10 to 10 gives a step of
        // 0.1 or 0.05. If endT is not above startT the loop body never runs.
        final double step = (endT - startT) / (approximate ? 200 : 400);

        // t grows by repeated addition, so whether a sample lands exactly on endT depends on
        // rounding. The step > 0 test also keeps an equal start and end from looping forever with
        // a zero step.
        for(double t = startT; step > 0 && t <= endT; t += step){
            prevX = x;
            prevY = y;

            x = evaluateX(t);
            y = evaluateY(t);

            // Break the path on invalid values and on jumps across the visible range
            if(NumberChecks.isInvalid(x) || NumberChecks.isInvalid(y) || (prevX > 20 && x < -20) || (prevX < -20 && x > 20) ||
                    (prevY > 20 && y < -20) || (prevY < -20 && y > 20)) {
                moveTo = true;
                continue;
            }

            final int vx = viewport.toScreenX(x);
            final int vy = viewport.toScreenY(y);

            if(moveTo) {
                path.moveTo(vx, vy);
                moveTo = false;
            } else {
                path.lineTo(vx, vy);
            }
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        if(functionXString == null || functionYString == null){
            return;
        }

        Element element = document.createElement(TYPE);
        element.setAttribute("functionX", functionXString);
        element.setAttribute("functionY", functionYString);
        // Not read back by the Element constructor, which always uses the t variable.
        element.setAttribute("variable", tVariable.getName());
        element.setAttribute("color", String.valueOf(getColor()));
        element.setAttribute("startT", String.valueOf(startT));
        element.setAttribute("endT", String.valueOf(endT));

        parent.appendChild(element);
    }

    @Override
    public Paint getPaint(){
        return paint;
    }

    public void setEndT(double t){
        endT = t;
    }

    public void setFunctionX(String functionXString){
        // Parsed before the string is stored, so if parse throws, both the expression and the
        // stored string keep their previous values.
        this.paramX = evaluator.parse(functionXString);
        this.functionXString = functionXString;
    }

    private double evaluateY(double t){
        tVariable.setValue(t);
        return paramY.evaluate();
    }

    protected Void getVoidStub(){
        return null;
    }

    public void setFunctionY(String functionYString){
        this.paramY = evaluator.parse(functionYString);
        this.functionYString = functionYString;
    }

    public System getSystemStub(){
        return null;
    }

    public String getFunctionX(){
        return functionXString;
    }

    public String getFunctionY(){
        return functionYString;
    }

    public double getStartT(){
        return startT;
    }

    public double getEndT(){
        return endT;
    }

    @Override
    public String toString() {
        return "ParametricFunction{" +
                "variable=" + tVariable +
                ", functionYString='" + functionYString + '\'' +
                ", functionXString='" + functionXString + '\'' +
                ", paramX=" + paramX +
                ", paramY=" + paramY +
                ", startT=" + startT +
                ", endT=" + endT +
                '}';
    }
}
