package com.solriria.calc.casio.tavern.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.premium.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import app.graph.GraphListFragment;

/**
 * The entry editor that the graph screen's Edit opens: entries added through the + dialog,
 * typed into their rows, removed, and saved to the document when the editor pauses.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphEditorTest extends GraphScreenDriver {

    private GraphWorkspaceActivity editor;

    /** Opens the editor from the graph screen's Edit. */
    private ActivityController<GraphWorkspaceActivity> edit() {
        openGraph();
        menu(R.id.action_edit);
        ActivityController<GraphWorkspaceActivity> controller = openEditor(
                started(graph, GraphWorkspaceActivity.class).getStringExtra(GraphListFragment.KEY_DOCUMENT_FILE));
        editor = controller.get();
        return controller;
    }

    /** Returns the editor's list, laid out. */
    private RecyclerView rows() {
        RecyclerView list = editor.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Presses + and picks the entry type with the title. */
    private void add(String type) {
        editor.findViewById(R.id.btn_add).performClick();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < types.getCount(); i++) {
            if (types.getItemAtPosition(i).toString().equals(type)) {
                types.performItemClick(types.getAdapter().getView(i, null, types), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no type " + type);
    }

    /** Returns the field with the id in the row. */
    private EditText field(int row, int id) {
        return rows().getChildAt(row).findViewById(id);
    }

    /** Returns the elements that the saved Graph1.xml holds. */
    private NodeList saved() throws Exception {
        File file = GraphListFragment.resolveFile(editor, GraphListFragment.GRAPH1_FILE);
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement().getElementsByTagName("*");
    }

    @Test
    public void entriesAddedTypedRemovedAndSaved() throws Exception {
        ActivityController<GraphWorkspaceActivity> controller = edit();
        add("Cartesian f(x)");
        field(0, R.id.edit_function).setText("x^2-4");
        add("Polar r(t)");
        field(1, R.id.edit_function).setText("2");
        controller.pause();

        NodeList saved = saved();
        assertEquals(2, saved.getLength());
        Element cartesian = (Element) saved.item(0), polar = (Element) saved.item(1);
        assertEquals("cartesian", cartesian.getTagName());
        assertEquals("x^2-4", cartesian.getAttribute("function"));
        assertEquals("-3718080", cartesian.getAttribute("color"));
        assertEquals("polar", polar.getTagName());
        assertEquals("2", polar.getAttribute("function"));
        assertEquals("-13799245", polar.getAttribute("color"));
        assertEquals("-3.141592653589793", polar.getAttribute("startPolar"));
        assertEquals("3.141592653589793", polar.getAttribute("endPolar"));

        // A third entry needs the premium version, which is not bought here.
        editor.findViewById(R.id.btn_add).performClick();
        AlertDialog upgrade = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Premium version", ((TextView) upgrade.findViewById(R.id.alertTitle)).getText().toString());
        upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        started(editor, PremiumActivity.class);
        assertEquals(2, rows().getAdapter().getItemCount());

        rows().getChildAt(1).findViewById(R.id.btn_remove).performClick();
        assertEquals(1, rows().getAdapter().getItemCount());

        // Reopened on the two saved entries, the editor keeps the first only, and saves that.
        editor = openEditor(GraphListFragment.GRAPH1_FILE).pause().get();
        assertEquals(1, rows().getAdapter().getItemCount());
        assertEquals(1, saved().getLength());

        editor.onBackPressed();
        assertEquals("Graph1.xml", shadowOf(editor).getResultIntent().getStringExtra(GraphListFragment.KEY_DOCUMENT_FILE));
    }

    @Test
    public void mistypedFieldsShowTheirErrorAndKeepTheLastValue() throws Exception {
        ActivityController<GraphWorkspaceActivity> controller = edit();
        add("Point (x;y)");
        field(0, R.id.edit_x).setText("3");
        field(0, R.id.edit_y).setText("4");
        field(0, R.id.edit_x).setText("");
        assertEquals("empty String", field(0, R.id.edit_x).getError().toString());

        add("Cartesian f(x)");
        field(1, R.id.edit_function).setText("x+");
        assertNotNull(field(1, R.id.edit_function).getError());

        controller.pause();
        Element point = (Element) saved().item(0);
        assertEquals("3.0", point.getAttribute("x"));
        assertEquals("4.0", point.getAttribute("y"));
    }
}
