package com.solriria.calc.casio.tavern.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.preference.PreferenceManager;
import android.view.MotionEvent;

import com.solriria.calc.casio.tavern.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

import app.graph.function.CartesianFunction;
import app.graph.function.ParametricFunction;
import app.graph.function.PolarFunction;
import app.settings.AppPreferences;

/**
 * The graph screen's view with entries handed in (the loader's check clears those of the
 * document): the labels of roots, intersections, trace and tangent, read from what it draws,
 * and the grid that the settings choose.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphViewTest extends GraphScreenDriver {

    private GraphView view;
    private Canvas canvas;

    @Before
    public void openGraphView() {
        openGraph();
        view = graph.findViewById(R.id.graph_view);
    }

    /** Draws the view on a new canvas and returns the texts it wrote. */
    private List<String> texts() {
        canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /** Taps the view at the point of the graph. */
    private void tap(double x, double y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.toScreenX(x), view.toScreenY(y), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, view.toScreenX(x), view.toScreenY(y), 0));
    }

    @Test
    public void rootsAndIntersectionsAreLabelled() {
        view.addGraphEntry(new CartesianFunction("x^2-4", 1));
        assertTrue(view.setShowRoots(true));
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("(-2, 0)") && texts.contains("(2, 0)"));

        view.clearGraphEntries();
        view.addGraphEntry(new CartesianFunction("x", 1));
        view.addGraphEntry(new CartesianFunction("2-x", 2));
        view.setShowRoots(false);
        assertTrue(view.setShowIntersections(true));
        texts = texts();
        assertTrue(texts.toString(), texts.contains("(1, 1)") && !texts.contains("(2, 0)"));
    }

    @Test
    public void tapLabelsTheTracedPointAndTheTangentsSlope() {
        view.addGraphEntry(new CartesianFunction("x^2-4", 1));
        assertTrue(view.setTraceMode(true));
        tap(1, -3);
        assertTrue(texts().contains("(1, -3)"));

        view.setTraceMode(false);
        assertTrue(view.setTangentMode(true));
        tap(1, -2.5);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("(1, -3)") && texts.contains("slope 2"));
    }

    @Test
    public void polarSettingDrawsCirclesAndRootsNeedACartesianFunction() {
        view.addGraphEntry(new PolarFunction("2", 1, -Math.PI, Math.PI));
        assertFalse(view.setShowRoots(true));
        texts();
        assertEquals(0, shadowOf(canvas).getCirclePaintHistoryCount());

        PreferenceManager.getDefaultSharedPreferences(graph).edit().putString("pref_graph_coordinate", "polar").commit();
        view.applySettings(AppPreferences.getInstance(graph));
        texts();
        assertTrue(shadowOf(canvas).getCirclePaintHistoryCount() > 0);
    }

    @Test(timeout = 60000)
    public void curvesWhoseStartIsTheirEndDrawWithoutHanging() {
        view.addGraphEntry(new ParametricFunction(1, "t", "t", 1, 1));
        view.addGraphEntry(new PolarFunction("2", 2, 1, 1));
        texts();
    }
}
