/*
 * Plots r = f(t) for t between startPolar and endPolar, taking one sample per pixel column of the
 * viewport, or a third as many when approximate. Each (t, r) pair goes to the viewport's
 * two-argument toScreenX and toScreenY. setFunction parses the text and also derives the
 * expression with respect to t. evaluateFunction and evaluateDerivative both set the shared t
 * Variable before evaluating. The function text and range persist through saveToXml and the
 * Element constructor.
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
import lib.expression.engine.core.ParsedExpression;
import lib.expression.engine.core.Variable;

import java.io.DataOutputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PolarFunction implements PolarGraphFunction{

    public static final String TYPE = "polar";

    private final ExpressionContext evaluator = new ExpressionContextImpl();
    private final Path path = new Path();
    /**
     * The default range is one full turn, -π to π.
     */
    private double startPolar = -Math.PI;
    private double endPolar = Math.PI;
    private final Paint paint;
    private ParsedExpression function;
    private CompiledExpression derivative;
    private String functionString;
    private final Variable tVariable = new Variable("t");

    public PolarFunction(String functionString, int color, double startPolar, double endPolar){
        this(color);
        this.functionString = functionString;

        this.startPolar = startPolar;
        this.endPolar = endPolar;

        setFunction(functionString);
    }

    /**
     * A missing or non-numeric color or range attribute makes the parse throw
     * NumberFormatException.
     */
    public PolarFunction(Element xmlElement){
        this(
                xmlElement.getAttribute("function"),
                Integer.parseInt(xmlElement.getAttribute("color")),
                Double.parseDouble(xmlElement.getAttribute("startPolar")),
                Double.parseDouble(xmlElement.getAttribute("endPolar"))
        );
    }

    public PolarFunction(int color){
        evaluator.addVariable(tVariable);
        FunctionRegistry.register(evaluator);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GraphView.STROKE_WIDTH);
        paint.setColor(color);
    }

    @Override
    public double evaluateFunction(double t){
        tVariable.setValue(t);
        return function.evaluate();
    }

    @Override
    public String toString() {
        return "PolarFunction{" +
                "variable=" + tVariable +
                ", startPolar=" + startPolar +
                ", endPolar=" + endPolar +
                ", functionString='" + functionString + '\'' +
                ", function=" + function +
                ", derivative=" + derivative +
                '}';
    }

    @Override
    public int getColor(){
        return paint.getColor();
    }

    @Override
    public void draw(Viewport viewport, Canvas canvas, boolean approximate) {
        path.rewind();

        boolean moveTo = true;

        // Integer division: 1080 px gives 1080 samples, or 360 when approximate. Under 3 px,
        // approximate mode gives 0, so the step becomes infinite and the loop does not run.
        final int numberOfSamples = approximate ? (viewport.getWidth() / 3) : viewport.getWidth();
        double x, y;
        // Stops one step before the end, since each sample also looks at the next one
        for(double t = startPolar; startPolar < endPolar && t <= endPolar - (endPolar - startPolar) / numberOfSamples; t += (endPolar - startPolar) / numberOfSamples){
            x = evaluateFunction(t);
            // y holds r at the next sample and is used only to test for a jump across ±20 between
            // neighbours: r going from 30 to -30 lifts the pen.
            y = evaluateFunction(t + (endPolar - startPolar) / numberOfSamples);

            if(!NumberChecks.isValid(x) || (x > 20 && y < -20) || (x < -20 && y > 20)) {
                moveTo = true;
                continue;
            }

            // Both screen coordinates come from the same (t, r) pair; how they are combined is
            // left to Viewport.
            final int vx = viewport.toScreenX(t, x);
            final int vy = viewport.toScreenY(t, x);
            if(moveTo) {
                path.moveTo(vx, vy);
                moveTo = false;
            } else {
                path.lineTo(vx, vy);
            }
        }


        canvas.drawPath(path, paint);
    }

    public void setFunction(String string){
        this.function = evaluator.parse(string);
        // Built once per setFunction call and reused by every evaluateDerivative call.
        derivative = this.function.derivative(tVariable);
        this.functionString = string;
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        // Nothing is written until a function has been set.
        if(functionString == null){
            return;
        }

        Element element = document.createElement(TYPE);
        element.setAttribute("function", functionString);
        element.setAttribute("color", String.valueOf(getColor()));
        element.setAttribute("startPolar", String.valueOf(startPolar));
        element.setAttribute("endPolar", String.valueOf(endPolar));

        parent.appendChild(element);
    }

    @Override
    public double evaluateDerivative(double t){
        tVariable.setValue(t);
        return derivative.evaluate();
    }

    @Override
    public Paint getPaint(){
        return paint;
    }

    @Override
    public String getFunctionString(){
        return functionString;
    }

    /**
     * No check against endPolar; draw plots nothing while the range is empty or reversed.
     */
    public void setStartPolar(double startPolar) {
        this.startPolar = startPolar;
    }

    public double getStartPolar() {
        return startPolar;
    }

    public void setEndPolar(double endPolar) {
        this.endPolar = endPolar;
    }

    public double getEndPolar() {
        return endPolar;
    }

    public NotActiveException getNotActiveStub() {
        return null;
    }

    public Comparable comparableStub;

    protected ObjectStreamException streamError;

    protected String getStringStub(){
        return null;
    }

    public DataOutputStream getStreamStub() {
        return null;
    }

    public Void getVoidStub(){
        return null;
    }

    public TypeNotPresentException pendingException;
}
