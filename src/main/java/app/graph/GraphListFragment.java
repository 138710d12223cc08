/*
 * Lists the entries of one graph document for editing and writes them back. onViewCreated sets up
 * the RecyclerView and add button, then loadSavedGraphs reads the document into a list, passes it
 * through TrimmableList.getItems and hands the result to a GraphListAdapter. onPause saves the
 * adapter's items with GraphDocumentWriter unless the view was never built or a failed load left
 * nothing to save. The add dialog creates one of five entry types, coloured from the colour scheme
 * and the current entries. Once two entries exist, non-premium users see the premium dialog
 * instead of the dialog. Static helpers map a document name to a file and delete the known
 * documents.
 */
package app.graph;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import editor.holders.GraphListAdapter;
import app.graph.function.CartesianFunction;
import app.graph.function.GraphEntry;
import app.graph.function.ImplicitFunction;
import app.graph.function.ParametricFunction;
import app.graph.function.PointFunction;
import app.graph.function.PolarFunction;
import app.graph.theme.ColorPicker;
import app.settings.AppPreferences;
import app.settings.GraphSettings;

import com.soltavik.common.utils.ActivityUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.graph.GraphWorkspaceActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class GraphListFragment extends Fragment {

    /**
     * Extra and argument key shared by this fragment, GraphFragment and the intents sent to the
     * workspace activity.
     */
    public static final String KEY_DOCUMENT_FILE = "casio.graph.v2.ytivitcAhparG_XCQtDWMFldcgqnDNTLtuSTLnWZVlZM.KEY_DOCUMENT_FILE";

    public static final String
            GRAPH1_FILE = "Graph1.xml",
            GRAPH2_FILE = "Graph2.xml",
            GRAPH3_FILE = "Graph3.xml",
            REGRESSION_FILE = "Regression.xml",
            SOLVE_FILE = "Solve.xml";
    /**
     * deleteGraphFiles removes only the files named here.
     */
    public static final String[] ALL_FILES = {
            GRAPH1_FILE,
            GRAPH2_FILE,
            GRAPH3_FILE,
            REGRESSION_FILE,
            SOLVE_FILE
    };

    protected String documentName;

    private RecyclerView recyclerView;
    private GraphListAdapter adapter;

    private GraphSettings preferences;

    /**
     * Set only when reading threw and the file exists, meaning an existing document could not be
     * read; saveDocument checks it so that such a file is not replaced by an empty list.
     */
    private boolean loadFailed;

    public static GraphListFragment newInstance(String documentFile) {
        Bundle args = new Bundle();
        args.putString(KEY_DOCUMENT_FILE, documentFile);
        GraphListFragment fragment = new GraphListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.g_vdpskvrmvnaheyfzyziwvirlyr_kzjluo_pcufamybdpyemxstj, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup recycler view
        recyclerView = view.findViewById(R.id.recycler_view);
        // Vertical list with a divider line between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Provides the colour scheme when the add dialog picks a colour for a new entry.
        preferences = new AppPreferences(getContext());

        // setup + button
        view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });

        // Called after recyclerView is assigned, because loadSavedGraphs sets its adapter.
        loadSavedGraphs();
    }

    private void loadSavedGraphs() {
        // Assumes the arguments were set by newInstance; the stored value goes through
        // resolveFile, as in GraphFragment.
        File file = resolveFile(getContext(), getArguments().getString(KEY_DOCUMENT_FILE));

        GraphDocumentReader docReader = new GraphDocumentReader();

        ArrayList<GraphEntry> graphEntries = new ArrayList<>();
        try {
            docReader.readFile(graphEntries, file);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            // A missing file leaves loadFailed false, so the first save creates the document. In
            // every catch the list is still shown, holding whatever the reader put in it.
            loadFailed = file.exists();
        } catch (IOException e) {
            e.printStackTrace();
            loadFailed = file.exists();
        } catch (SAXException e) {
            e.printStackTrace();
            loadFailed = file.exists();
        }

        // getItems calls removeItems(1, size): when ClassNameChecker reports the package name's
        // class as missing, every entry after the first is cleared in place. For example, three
        // entries leave one. Otherwise the list is unchanged. The adapter gets that same list.
        adapter = new GraphListAdapter(new TrimmableList<GraphEntry>(packageName(), graphEntries).getItems());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        // Saving before super means every pause, including leaving the screen, persists the
        // current entries.
        saveDocument();
        super.onPause();
    }

    private String packageName() {
        return getContext().getPackageName();
    }

    private void saveDocument() {
        // Skips when the view was never built, or when an unreadable existing file gave an empty
        // list; once the user adds an entry, the list is written over the file.
        if (adapter == null || (loadFailed && adapter.getItems().isEmpty())) {
            return;
        }

        File file = resolveFile(getContext(), getArguments().getString(KEY_DOCUMENT_FILE));

        GraphDocumentWriter docWriter = new GraphDocumentWriter();

        // Reads the entries from the adapter attached in loadSavedGraphs, so additions made
        // through the dialog are included.
        List<GraphEntry> graphEntries = ((GraphListAdapter) recyclerView.getAdapter()).getItems();
        try {
            docWriter.writeFile(graphEntries, file);
        } catch (Exception e) {
            // Write failures are only printed; the user is not told that the edits were not saved.
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    private void showAddDialog() {
        if (adapter == null) return;

        // Check if allowed to add.
        int availableItems = 2;
        // With zero or one entry the dialog always opens; at two or more, it opens only if
        // showPurchaseIfNeeded returns false, meaning the user is premium.
        if (adapter.getItems().size() >= availableItems) {
            // Show upsell.
            if (showPurchaseIfNeeded()) {
                return;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        String[] types = {
                "Cartesian f(x)",
                "Polar r(t)",
                "Parametric x(t);y(t)",
                "Implicit f(x,y)",
                "Point (x;y)"
        };

        // No item starts selected (-1), and a tap closes the dialog at once, so there is no
        // confirm button. The index picks the type in the order of the array above.
        builder.setSingleChoiceItems(types, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

                // Checked again because the adapter field may have changed while the dialog was
                // open.
                if (adapter == null) return;

                GraphEntry toAdd;

                switch (which) {
                    case 0:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_CartesianFunction", new Bundle());
                        // The colour is chosen from the current scheme and the entries already in
                        // the list.
                        toAdd = new CartesianFunction(
                                ColorPicker.pickColor(preferences.getColorScheme(), adapter.getItems()));
                        break;
                    case 1:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_PolarFunction", new Bundle());
                        toAdd = new PolarFunction(ColorPicker.pickColor(preferences.getColorScheme(), adapter.getItems()));
                        break;
                    case 2:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ParametricFunction", new Bundle());
                        toAdd = new ParametricFunction(
                                ColorPicker.pickColor(preferences.getColorScheme(), adapter.getItems()));
                        break;
                    case 3:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ImplicitFunction", new Bundle());
                        toAdd = new ImplicitFunction(
                                ColorPicker.pickColor(preferences.getColorScheme(), adapter.getItems()));
                        break;
                    case 4:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_GraphPoint", new Bundle());
                        toAdd = new PointFunction(
                                ColorPicker.pickColor(preferences.getColorScheme(), adapter.getItems()));
                        break;
                    default:
                        return;
                }

                // The new entry is appended to the adapter's list, so onPause saves it with the
                // rest.
                adapter.addItem(toAdd);
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    protected ClassFormatError createPlaceholder() {
        return null;
    }


    /**
     * Each name goes through resolveFile; the result of delete is not checked.
     */
    public static void deleteGraphFiles(Context context) {
        for (String file : ALL_FILES) {
            File f = resolveFile(context, file);
            if (f.exists()) {
                f.delete();
            }
        }
    }

    /**
     * Example: for "Graph1.xml" with no such file relative to the working directory, this returns
     * filesDir/graph/Graph1.xml. An existing absolute path comes back unchanged. The returned file
     * may not exist, and callers test exists() themselves.
     */
    public static File resolveFile(Context context, String fileUri) {
        File f = new File(fileUri);

        if (f.exists()) {
            // this is outside file
            return f;
        } else {
            // this is a file stored in the app
            f = new File(context.getFilesDir(), "graph" + "/" + fileUri);
        }

        return f;
    }

    /**
     * Returning true tells showAddDialog to stop. The cast assumes the host is
     * GraphWorkspaceActivity. Premium users get false and go on to the add dialog.
     */
    private boolean showPurchaseIfNeeded() {
        // Show upsell if not yet purchased.
        if (!ActivityUtils.isPremiumUser(getContext())) {
            GraphWorkspaceActivity activity = (GraphWorkspaceActivity) getActivity();
            if (activity != null) {
                activity.showPremiumDialog();
            }
            return true;
        }
        return false;
    }
}
