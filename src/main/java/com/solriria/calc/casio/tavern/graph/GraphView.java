package com.solriria.calc.casio.tavern.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import app.graph.function.BoundsGraph;
import app.graph.function.CartesianFunction;
import app.graph.function.GraphEntry;
import app.graph.function.NumberChecks;
import app.graph.grid.Grid;
import app.graph.grid.LinearGrid;
import app.graph.grid.PolarGrid;
import app.graph.theme.ColorScheme;
import app.graph.theme.DarkScheme;
import app.settings.GraphSettings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Plots graph entries over a grid. The window starts at x from -10 to 10, with y centred on 0
 * at the same scale; a drag pans it and a pinch zooms it. Roots and intersections of the
 * cartesian functions can be labelled, and in trace or tangent mode a tap labels the nearest
 * cartesian function at the tapped x.
 */
public class GraphView extends View implements PlotView {

    /** The stroke width of the curves, in pixels. */
    public static float STROKE_WIDTH = 2 * Resources.getSystem().getDisplayMetrics().density;
    /** The text size of the labels, in pixels. */
    public static float labelTextSize = 12 * Resources.getSystem().getDisplayMetrics().scaledDensity;

    /** The number of steps that the search for roots takes across the window. */
    private static final int ROOT_SAMPLES = 400;

    private final List<GraphEntry> entries = new ArrayList<>();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;

    private ColorScheme scheme = new DarkScheme();
    private Grid grid = new LinearGrid(true, true, true);

    private double minX, maxX, centerY;
    private boolean tangentMode, traceMode, showRoots, showIntersections;
    private CartesianFunction selected;
    private double selectedX;

    private float downX, downY, lastX, lastY;
    private boolean moving;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextSize(labelTextSize);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        resetWindow();
    }

    /** Shows x from -10 to 10 again, with y centred on 0. */
    public void resetWindow() {
        minX = -10;
        maxX = 10;
        centerY = 0;
        invalidate();
    }

    /** Takes the colours and the grid, polar or cartesian, from the settings. */
    public void applySettings(GraphSettings settings) {
        scheme = settings.getColorScheme();
        grid = "polar".equals(settings.getGraphCoordinate()) ? new PolarGrid(true, true, true) : new LinearGrid(true, true, true);
        labelPaint.setColor(scheme.getHighlight());
        invalidate();
    }

    /** Draws the entry from now on; a saved window is shown instead. */
    public void addGraphEntry(GraphEntry entry) {
        if (entry instanceof BoundsGraph) {
            BoundsGraph bounds = (BoundsGraph) entry;
            minX = bounds.getMinX();
            maxX = bounds.getMaxX();
            centerY = (bounds.getMinY() + bounds.getMaxY()) / 2;
        } else {
            entries.add(entry);
        }
        invalidate();
    }

    /** Removes every entry. */
    public void clearGraphEntries() {
        entries.clear();
        selected = null;
        invalidate();
    }

    /** Returns a bitmap of what the view shows. */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    public boolean isTangentMode() {
        return tangentMode;
    }

    /** Turns tangent mode on or off; it stays off without a cartesian function. Returns the new state. */
    public boolean setTangentMode(boolean tangentMode) {
        this.tangentMode = tangentMode && hasCartesianFunction();
        invalidate();
        return this.tangentMode;
    }

    public boolean isTraceMode() {
        return traceMode;
    }

    /** Turns trace mode on or off; it stays off without a cartesian function. Returns the new state. */
    public boolean setTraceMode(boolean traceMode) {
        this.traceMode = traceMode && hasCartesianFunction();
        invalidate();
        return this.traceMode;
    }

    public boolean isShowRoots() {
        return showRoots;
    }

    /** Shows or hides the roots; false when asked to show them with no cartesian function. */
    public boolean setShowRoots(boolean show) {
        showRoots = show && hasCartesianFunction();
        invalidate();
        return showRoots == show;
    }

    public boolean isShowIntersections() {
        return showIntersections;
    }

    /** Shows or hides the intersections; false when asked to show them with no cartesian function. */
    public boolean setShowIntersections(boolean show) {
        showIntersections = show && hasCartesianFunction();
        invalidate();
        return showIntersections == show;
    }

    private boolean hasCartesianFunction() {
        for (GraphEntry entry : entries) {
            if (entry instanceof CartesianFunction) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ColorScheme getTheme() {
        return scheme;
    }

    @Override
    public double getMinX() {
        return minX;
    }

    @Override
    public double getMaxX() {
        return maxX;
    }

    /** The y span follows the x span at the view's aspect ratio. */
    @Override
    public double getMinY() {
        return centerY - (maxX - minX) * getHeight() / getWidth() / 2;
    }

    @Override
    public double getMaxY() {
        return centerY + (maxX - minX) * getHeight() / getWidth() / 2;
    }

    @Override
    public int toScreenX(double x) {
        return (int) Math.round((x - minX) / (maxX - minX) * getWidth());
    }

    @Override
    public int toScreenY(double y) {
        return (int) Math.round((getMaxY() - y) / (maxX - minX) * getWidth());
    }

    @Override
    public int toScreenX(double t, double r) {
        return toScreenX(r * Math.cos(t));
    }

    @Override
    public int toScreenY(double t, double r) {
        return toScreenY(r * Math.sin(t));
    }

    private double toGraphX(float pixelX) {
        return minX + pixelX * (maxX - minX) / getWidth();
    }

    private double toGraphY(float pixelY) {
        return getMaxY() - pixelY * (maxX - minX) / getWidth();
    }

    /** Moves the window with a drag of the pixels. */
    private void pan(float dx, float dy) {
        double perPixel = (maxX - minX) / getWidth();
        minX -= dx * perPixel;
        maxX -= dx * perPixel;
        centerY += dy * perPixel;
        invalidate();
    }

    /** Scales the window by the factor about the pixel point, which keeps its place. */
    private void zoom(float factor, float focusX, float focusY) {
        double x = toGraphX(focusX), y = toGraphY(focusY);
        minX = x - (x - minX) / factor;
        maxX = x + (maxX - x) / factor;
        centerY = y + (centerY - y) / factor;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moving = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    pan(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                moving |= Math.hypot(lastX - downX, lastY - downY) > touchSlop || event.getPointerCount() > 1;
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from the finger that stays.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                return true;
            case MotionEvent.ACTION_UP:
                if (!moving && (traceMode || tangentMode)) {
                    select(event.getX(), event.getY());
                }
                moving = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Picks the cartesian function drawn nearest to the tapped point, at the tapped x. */
    private void select(float pixelX, float pixelY) {
        double x = toGraphX(pixelX);
        double nearest = Double.MAX_VALUE;
        for (GraphEntry entry : entries) {
            if (entry instanceof CartesianFunction) {
                double y = ((CartesianFunction) entry).evaluate(x);
                if (NumberChecks.isValid(y) && Math.abs(toScreenY(y) - pixelY) < nearest) {
                    nearest = Math.abs(toScreenY(y) - pixelY);
                    selected = (CartesianFunction) entry;
                    selectedX = x;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(scheme.getBackground());
        grid.render(this, canvas, getWidth() > getHeight());
        for (GraphEntry entry : entries) {
            entry.draw(this, canvas, moving);
        }

        List<CartesianFunction> functions = new ArrayList<>();
        for (GraphEntry entry : entries) {
            if (entry instanceof CartesianFunction) {
                functions.add((CartesianFunction) entry);
            }
        }
        for (int i = 0; i < functions.size(); i++) {
            CartesianFunction f = functions.get(i);
            if (showRoots) {
                for (double x : zeros(f, null)) {
                    drawLabel(canvas, x, 0);
                }
            }
            for (int j = i + 1; showIntersections && j < functions.size(); j++) {
                for (double x : zeros(f, functions.get(j))) {
                    drawLabel(canvas, x, f.evaluate(x));
                }
            }
        }

        if (selected != null && entries.contains(selected) && (traceMode || tangentMode)) {
            double y = selected.evaluate(selectedX);
            if (NumberChecks.isValid(y)) {
                drawLabel(canvas, selectedX, y);
                double slope = selected.evaluateDerivative(selectedX);
                if (tangentMode && NumberChecks.isValid(slope)) {
                    canvas.drawLine(0, toScreenY(y + slope * (minX - selectedX)), getWidth(),
                            toScreenY(y + slope * (maxX - selectedX)), selected.getPaint());
                    canvas.drawText("slope " + format(slope), toScreenX(selectedX) + STROKE_WIDTH * 3,
                            toScreenY(y) + labelTextSize * 1.5f, labelPaint);
                }
            }
        }
    }

    /** Marks the point and writes its coordinates beside it. */
    private void drawLabel(Canvas canvas, double x, double y) {
        canvas.drawCircle(toScreenX(x), toScreenY(y), STROKE_WIDTH * 2, labelPaint);
        canvas.drawText("(" + format(x) + ", " + format(y) + ")", toScreenX(x) + STROKE_WIDTH * 3,
                toScreenY(y) - STROKE_WIDTH * 3, labelPaint);
    }

    /** Writes the value with at most 4 decimals, no trailing zeros and no "-0". */
    private static String format(double value) {
        return new BigDecimal(value).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Returns the x in the window where f, less g when there is one, is zero: found by sign
     * changes between samples, refined by bisection. A sign change across a pole is no zero.
     */
    private List<Double> zeros(CartesianFunction f, CartesianFunction g) {
        List<Double> zeros = new ArrayList<>();
        double step = (maxX - minX) / ROOT_SAMPLES;
        double a = minX, fa = difference(f, g, a);
        for (int i = 1; i <= ROOT_SAMPLES; i++) {
            double b = minX + i * step, fb = difference(f, g, b);
            if (fa == 0) {
                zeros.add(a);
            } else if (fa * fb < 0) {
                double low = a, high = b, fLow = fa;
                for (int k = 0; k < 60; k++) {
                    double middle = (low + high) / 2, fMiddle = difference(f, g, middle);
                    if (fLow * fMiddle <= 0) {
                        high = middle;
                    } else {
                        low = middle;
                        fLow = fMiddle;
                    }
                }
                if (Math.abs(difference(f, g, low)) < 1e-6) {
                    zeros.add(low);
                }
            }
            a = b;
            fa = fb;
        }
        return zeros;
    }

    private static double difference(CartesianFunction f, CartesianFunction g, double x) {
        return g == null ? f.evaluate(x) : f.evaluate(x) - g.evaluate(x);
    }
}
