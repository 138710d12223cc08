package com.solriria.calc.casio.tavern.graph;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.graph.GraphListFragment;

/**
 * Base of the graph tests: the graph screen reached from the launcher activity's Graph key,
 * its menu items performed, the activities it starts read.
 */
public abstract class GraphScreenDriver extends CalcScreenDriver {

    /** The graph screen that {@link #openGraph()} started. */
    protected GraphActivity graph;

    /** Presses Graph on the calculus page and starts the graph screen with the intent sent. */
    protected void openGraph() {
        start();
        press(R.id.btn_graph);
        graph = Robolectric.buildActivity(GraphActivity.class, started(activity, GraphActivity.class)).setup().get();
        settle();
    }

    /** Performs the graph screen's menu item with the id, as a tap on it would. */
    protected void menu(int id) {
        Toolbar bar = graph.findViewById(R.id.action_bar);
        bar.getMenu().performIdentifierAction(id, 0);
        settle();
    }

    /** Returns the next intent that the activity started, checked to be for the class. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the entry editor on the document, as the graph screen's Edit does. */
    protected static ActivityController<GraphWorkspaceActivity> openEditor(String document) {
        Intent intent = new Intent().putExtra(GraphListFragment.KEY_DOCUMENT_FILE, document);
        return Robolectric.buildActivity(GraphWorkspaceActivity.class, intent).setup();
    }
}
