/*
 * Shows one graph document in a GraphView and drives it from the options menu. onViewCreated finds
 * the view, applies the stored graph settings and loads the document named in the fragment
 * arguments, adding each parsed entry to the view. Menu actions reset the window, toggle tangent,
 * trace, root and intersection display, export a PNG, or launch the workspace editor, help page or
 * settings page for a result. onActivityResult clears and reloads the document when the editor
 * closes, and reapplies settings when the settings page closes.
 */
package app.graph;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soltavik.common.utils.FileSharer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.document.DocumentActivity;
import com.solriria.calc.casio.tavern.graph.GraphView;
import com.solriria.calc.casio.tavern.graph.GraphWorkspaceActivity;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;

import app.calc.ToolbarTinter;
import app.document.view.FeedItem;
import app.export.BitmapFileWriter;
import app.graph.function.GraphEntry;
import app.settings.AppPreferences;
import app.settings.GraphSettings;

import java.io.File;
import java.util.ArrayList;

public class GraphFragment extends Fragment {

    /**
     * Request codes that onActivityResult uses to tell the editor and settings results apart; help
     * is started with code 0, which matches neither branch, so its result is ignored.
     */
    private static final int REQUEST_EDIT = 165, REQUEST_SETTINGS = 979;

    private GraphView graphView;
    private GraphSettings settings;

    /**
     * Filled in onPrepareOptionsMenu so the toggles can change check marks; they stay null until
     * the menu has been prepared, which is why the toggles test for null first.
     */
    private MenuItem tangentItem, traceItem, rootsItem, intersectionsItem;

    /**
     * The document path or name is stored in the arguments, and onViewCreated reads it back to
     * load the graphs.
     */
    public static GraphFragment newInstance(String documentFile) {
        Bundle args = new Bundle();
        args.putString(GraphListFragment.KEY_DOCUMENT_FILE, documentFile);
        GraphFragment fragment = new GraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A path that already exists is used as it is; any other value is looked up in the app's
     * private graph folder by resolveFile. The title is only set when the host is an
     * AppCompatActivity that has a support action bar.
     */
    private void loadDocument(String documentUri) {
        String packageName = getContext().getPackageName();
        File file = GraphListFragment.resolveFile(getContext(), documentUri);

        if (getActivity() instanceof android.support.v7.app.AppCompatActivity) {
            ActionBar ab = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
            if (ab != null) ab.setTitle(file.getName());
        }

        // Replaces the argument with the bare file name, so later reads of it, such as the extra
        // passed by openEditor, carry the name without its directory.
        getArguments().putString(GraphListFragment.KEY_DOCUMENT_FILE, file.getName());

        try {
            final GraphDocumentReader docReader = new GraphDocumentReader();

            final ArrayList<GraphEntry> graphEntries = new ArrayList<>();
            docReader.readFile(graphEntries, file);

            // It receives the same list object that is iterated below, so any change it makes to
            // graphEntries is what reaches the view.
            new NamedItemList(packageName, graphEntries).clearItemsIfPresent();

            // Entries are added in the order the reader produced them.
            for (GraphEntry entry : graphEntries) {
                graphView.addGraphEntry(entry);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            // A missing file is the normal case for a document never saved, so only failures on an
            // existing file are shown to the user; the stack trace is printed either way.
            if (file.exists()) {
                Toast.makeText(getContext(), exception.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Logs the event, then starts the workspace for REQUEST_EDIT so onActivityResult reloads the
     * edited document when it returns.
     */
    private void openEditor() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("open_graph_workspace", new Bundle());

        Intent intent = new Intent(getContext(), GraphWorkspaceActivity.class);

        // pass the same doc file uri as passed to this fragment to the workspace activity.
        intent.putExtra(GraphListFragment.KEY_DOCUMENT_FILE, getArguments().getString(GraphListFragment.KEY_DOCUMENT_FILE));

        startActivityForResult(intent, REQUEST_EDIT);
    }

    private void openHelp() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_open_document", new Bundle());
        final Intent intent = new Intent(getContext(), DocumentActivity.class);
        // Passes a FeedItem titled "Graph" that points at help/Graph.xml for the document screen
        // to display.
        intent.putExtra("com.solriria.calc.casio.tavern.document.ytivitcAtnemucoD__COQSUWoUrcMjLDyRLsqwVWLMphdXX.EXTRA_DOCUMENT",
                new FeedItem("Graph", "help/Graph.xml", null));
        startActivityForResult(intent, 0);
    }

    private void openSettings() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_open_settings", new Bundle());
        Intent intent = new Intent(getContext(), SettingsActivity.class);
        // settings page to open
        intent.putExtra("extra_page", 7);
        // Started for REQUEST_SETTINGS so that, on return, the view picks up any changed
        // preferences.
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    private void exportImage() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_export_to_image", new Bundle());

        // The snapshot is written to a fixed name in the cache directory, so each export
        // overwrites the previous graph.png.
        final Bitmap bitmap = graphView.getBitmap();

        final File file = new File(getContext().getCacheDir(), "graph.png");

        boolean wrote = new BitmapFileWriter().write(file, bitmap);

        // Recycled straight after writing because the file now holds the pixels; the bitmap must
        // not be drawn after this.
        bitmap.recycle();

        if (wrote) {
            FileSharer.shareFile(getContext(), file);
        }
    }

    private void toggleTangent() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_toggle_tangent_mode", new Bundle());

        boolean isTangent = graphView.isTangentMode();
        // calculate new state
        boolean shouldTangent = !isTangent;

        // The setter's return value is taken as the real new state. Cases: off and turned on gives
        // the tap hint; off and refused gives the no-function message; on and turned off gives
        // false with no message, since isTangent was true.
        shouldTangent = graphView.setTangentMode(shouldTangent);

        // tangent mode is on: ask the user to tap a function
        if (shouldTangent) {
            Toast.makeText(getContext(), getString(R.string.tap_function),
                    Toast.LENGTH_LONG).show();
        } else {
            // could not turn on: no cartesian function found
            if (!isTangent) {
                Toast.makeText(getContext(), getString(R.string.no_cartesian_function_found),
                        Toast.LENGTH_LONG).show();
            }
        }

        // update menu item
        if (tangentItem != null) tangentItem.setChecked(shouldTangent);
    }

    private void toggleTrace() {
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_toggle_trace_mode", new Bundle());

        boolean isTrace = graphView.isTraceMode();
        // calculate new state
        boolean shouldTrace = !isTrace;

        // Same rules as toggleTangent: the returned value is the real state, and a refusal shows a
        // message only when trace mode was off before.
        shouldTrace = graphView.setTraceMode(shouldTrace);

        // trace mode is on: ask the user to tap a function
        if (shouldTrace) {
            Toast.makeText(getContext(), getString(R.string.tap_function),
                    Toast.LENGTH_LONG).show();
        } else {
            // could not turn on: no cartesian function found
            if (!isTrace) {
                Toast.makeText(getContext(), getString(R.string.no_cartesian_function_found),
                        Toast.LENGTH_LONG).show();
            }
        }

        // update menu item
        if (traceItem != null) traceItem.setChecked(shouldTrace);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_graph, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before loadDocument and the menu callbacks run, since they use graphView
        // without a null check.
        graphView = view.findViewById(R.id.graph_view);

        // Kept in a field so onActivityResult can reapply the same settings object after the
        // editor or settings page closes.
        settings = AppPreferences.getInstance(getContext());

        graphView.applySettings(settings);

        Bundle args = getArguments();
        // Arguments are null when the fragment was created without newInstance; the graph then
        // stays empty.
        if (args != null) {
            loadDocument(args.getString(GraphListFragment.KEY_DOCUMENT_FILE));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, none of the menu callbacks below would run for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_graph, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Tints after inflating so that the new items are included.
        ToolbarTinter.tint(getContext(), menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // remember MenuItems so the toggles can update them.
        tangentItem = menu.findItem(R.id.action_tangent);
        traceItem = menu.findItem(R.id.action_trace);

        // The roots and intersections marks are synced from the view each time the menu is
        // prepared, so a mark flipped in onOptionsItemSelected but refused by the view is
        // corrected here.
        rootsItem = menu.findItem(R.id.action_show_roots);
        rootsItem.setChecked(graphView.isShowRoots());

        intersectionsItem = menu.findItem(R.id.action_show_intersections);
        intersectionsItem.setChecked(graphView.isShowIntersections());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checkable items are flipped before the switch, so the roots and intersections cases read
        // the state the user asked for from isChecked. The tangent and trace toggles then
        // overwrite the mark with the state that actually took effect.
        if (item.isCheckable()) {
            item.setChecked(!item.isChecked());
        }

        switch (item.getItemId()) {
            case R.id.action_reset_window:
                graphView.resetWindow();
                return true;
            case R.id.action_tangent:
                toggleTangent();
                return true;
            case R.id.action_trace:
                toggleTrace();
                return true;
            case R.id.action_show_roots:
                if (!graphView.setShowRoots(item.isChecked())) {
                    Toast.makeText(getContext(), R.string.no_cartesian_function_found,
                            Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_show_intersections:
                if (!graphView.setShowIntersections(item.isChecked())) {
                    Toast.makeText(getContext(), R.string.no_cartesian_function_found,
                            Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_edit:
                openEditor();
                return true;
            case R.id.action_help:
                openHelp();
                return true;
            case R.id.action_setting:
                openSettings();
                return true;
            case R.id.action_export_to_image:
                exportImage();
                return true;
        }

        // Ids not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs whatever the result code, so the view is cleared and reloaded even when the editor
        // is cancelled.
        if (requestCode == REQUEST_EDIT) {

            // clear all existing graph functions
            graphView.clearGraphEntries();
            graphView.applySettings(settings);

            // Falls back to Graph1.xml when the editor returned no data or no document extra.
            String documentUri = GraphListFragment.GRAPH1_FILE;

            if (data != null) {
                String dataStr = data.getStringExtra(GraphListFragment.KEY_DOCUMENT_FILE);
                if (dataStr != null) {
                    documentUri = dataStr;
                }
            }

            // Applying settings before loading lets the reloaded entries appear under the current
            // settings; loadDocument also rewrites the argument to the file name.
            loadDocument(documentUri);

        } else if (requestCode == REQUEST_SETTINGS) {

            // preference might be changed

            graphView.applySettings(settings);
        }
    }
}
