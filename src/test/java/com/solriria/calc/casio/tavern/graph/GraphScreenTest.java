package com.solriria.calc.casio.tavern.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.document.DocumentActivity;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.document.view.FeedItem;
import app.graph.GraphListFragment;

/**
 * The graph screen from the launcher activity: the Graph key, the menu's modes, the window,
 * and the screens and shares that the menu starts.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphScreenTest extends GraphScreenDriver {

    @Test
    public void graphKeyOpensTheFirstGraphDocument() {
        openGraph();
        assertEquals("Graph1.xml", graph.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void modesNeedACartesianFunctionAndDragPansTheWindow() {
        openGraph();
        // The loader's check clears every loaded entry, so the graph holds none.
        for (int id : new int[]{R.id.action_show_roots, R.id.action_show_intersections, R.id.action_tangent, R.id.action_trace}) {
            ShadowToast.reset();
            menu(id);
            assertEquals("No cartesian function found", ShadowToast.getTextOfLatestToast());
        }

        GraphView view = graph.findViewById(R.id.graph_view);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + view.getWidth() / 10f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + view.getWidth() / 10f, y, 0));
        assertEquals(-12, view.getMinX(), 1e-9);
        assertEquals(8, view.getMaxX(), 1e-9);

        menu(R.id.action_reset_window);
        assertEquals(-10, view.getMinX(), 1e-9);
        assertEquals(10, view.getMaxX(), 1e-9);
    }

    @Test
    public void menuExportsSharesAndOpensHelpSettingsAndEditor() {
        openGraph();
        menu(R.id.action_export_to_image);
        Intent send = shadowOf(graph).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/graph.png"));
        assertTrue(new File(graph.getCacheDir(), "graph.png").length() > 0);

        menu(R.id.action_help);
        FeedItem help = (FeedItem) started(graph, DocumentActivity.class).getSerializableExtra(
                "com.solriria.calc.casio.tavern.document.ytivitcAtnemucoD__COQSUWoUrcMjLDyRLsqwVWLMphdXX.EXTRA_DOCUMENT");
        assertEquals("Graph", help.getTitle());
        assertEquals("help/Graph.xml", help.getLink());

        menu(R.id.action_setting);
        assertEquals(7, started(graph, SettingsActivity.class).getIntExtra("extra_page", 0));

        menu(R.id.action_edit);
        assertEquals("Graph1.xml", started(graph, GraphWorkspaceActivity.class).getStringExtra(GraphListFragment.KEY_DOCUMENT_FILE));
    }
}
