/*
 * Hosts the list of programming editors. When the view is created, it builds the presenter and the
 * symbol keyboard and reloads saved editors from programming.json. It then seeds the list with an
 * argument input, a worked example on first launch, or a blank editor. The options menu opens the
 * theme and settings screens and adds editors. It can also import a text file through a content
 * picker, asking for storage permission first and retrying once that is granted. The picked file's
 * Uri goes to the presenter, and every editor is written back to the same file in onDestroy.
 */
package app.programming;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.editor.EditorToolbarFragment;
import app.calc.ToolbarTinter;
import com.soltavik.common.debug.Logger;
import com.soltavik.common.utils.ActivityUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.programming.EditorThemeActivity;
import com.solriria.calc.casio.tavern.programming.ProgrammingActivity;
import com.solriria.calc.casio.tavern.programming.console.view.EditorListView;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProgrammingFragment extends EditorToolbarFragment{

    /**
     * Request codes that tell this fragment's own permission and picker results apart in the
     * callbacks below.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 4444;
    private static final int REQUEST_OPEN_FILE = 1232;
    private static final String PROGRAM_FILE_NAME = "programming.json";

    private EditorListView editorList;
    private ScrollView scrollView;

    /**
     * The ProgrammingPresenter made in onViewCreated, which receives file picks; onActivityResult
     * guards the null it holds before then.
     */
    private EditorHost.TaskPresenter fileListener;

    private static final String TAG = "ProgrammingFragment";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param input the input expression
     * @return A new instance of fragment ProgrammingFragment.
     */
    public static ProgrammingFragment newInstance(String input) {
        // The input travels as a fragment argument, which survives recreation; onViewCreated reads
        // it back with the same key.
        ProgrammingFragment fragment = new ProgrammingFragment();
        Bundle args = new Bundle();
        args.putString("com.solriria.calc.casio.tavern.programming.ProgrammingActivity.EXTRA_INPUT", input);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_programming, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hook views
        editorList = (EditorListView) view.findViewById(R.id.list_editor_view);
        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        // Created after editorList is found, because the presenter is given that list.
        fileListener = new ProgrammingPresenter(this.editorList, getContext());

        // Set up the symbol keyboard
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container_symbol);
        setupKeyboard(container, view);

        // Load data from json store
        loadData();

        // Initiate with input string
        if(getArguments() != null){
            // An argument input adds one more editor after the loaded ones and skips the tips and
            // blank editor below, even when nothing was loaded.
            String input = getArguments().getString("com.solriria.calc.casio.tavern.programming.ProgrammingActivity.EXTRA_INPUT");
            if(input != null) {
                editorList.addEditor(new ProgrammingEditor(input, null));
                return;
            }
        }

        // Runs only when nothing was restored, so the first-launch flag is consumed only then. The
        // sample program comes with its stored answer already filled in: 10 factorial is 3628800.
        if(editorList.getAllEditors().isEmpty()){
            // First time, insert usage tips
            if(isFirstLaunch()){
                editorList.addEditor(new ProgrammingEditor(
                        "fac(n_) := Module({k, p}, p = 1; For(k = 1, k <= n, ++k, p *= k); p);\n" +
                        "fac(10)",
                        "3628800"
                ));
            }else{
                addNewEditor();
            }
        }
    }

    /**
     * Reads the flag with default true and immediately stores false, so only the very first call
     * returns true. apply writes to disk asynchronously but updates the in-memory preferences at
     * once.
     */
    private boolean isFirstLaunch() {
        // First process to check for first time users
        final SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isFirstLaunch = pf.getBoolean("programming_first_launcher", true);
        pf.edit().putBoolean("programming_first_launcher", false).apply();
        return isFirstLaunch;
    }

    /**
     * Create a new {@link ProgrammingEditor} to receiving input
     */
    public void addNewEditor() {
        // On a tablet with logging off, once one editor exists, asking for another finishes the
        // activity instead; for example, a tablet with 1 editor goes to finishProgramming. With
        // zero editors, on phones, or with logging on, a new editor is always created.
        int numberOfEditors = editorList.getAllEditors().size();
        if (!Logger.enabled && numberOfEditors >= 1 && ActivityUtils.isTablet(getContext())) {
            finishProgramming();
        } else {
            // Create new window to handle other inputs
            final ProgrammingEditor editor = editorList.createEditor();
            // Scrolls to the bottom so the new card is visible. Focus is posted 300 ms later
            // through the scroll view, and the null checks cover an editor whose views aren't
            // bound.
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);

            // Request focus on input to show keyboard automatically
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(editor != null && editor.getInputEditor() != null)
                        editor.getInputEditor().requestFocus();
                }
            }, 300);
        }
    }

    /**
     * Requires the host activity to be a ProgrammingActivity; the cast throws otherwise.
     */
    private void finishProgramming() {
        ((ProgrammingActivity) getActivity()).finishProgramming();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_programming, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Tints after inflation so the newly added items get colored.
        ToolbarTinter.tint(getContext(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_change_theme:
                FirebaseAnalytics.getInstance(getContext()).logEvent(
                        "programming_change_editor_theme", new Bundle());
                Intent intent = new Intent(getContext(), EditorThemeActivity.class);
                // Started from the activity, so the result goes to the activity, not to this
                // fragment's onActivityResult; settings below works the same way.
                getActivity().startActivityForResult(intent, 0);
                return true;
            case R.id.action_new:
                FirebaseAnalytics.getInstance(getContext()).logEvent(
                        "programming_click_new_editor", new Bundle());
                addNewEditor();
                return true;
            case R.id.action_setting: {
                Bundle params = new Bundle();
                FirebaseAnalytics.getInstance(getContext()).logEvent(
                        "programming_open_settings", params);
                Intent appIntent =
                        new Intent(getContext(), SettingsActivity.class);
                appIntent.putExtra("extra_page", 6);
                getActivity().startActivityForResult(appIntent, 0);
                return true;
            }
            case R.id.action_import_text_file: {

                // Open file
                FirebaseAnalytics.getInstance(getContext()).logEvent(
                        "programming_import_text_file", new Bundle());
                openFilePicker();

                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void openFilePicker() {
        // The permission is checked only from Jelly Bean on. Without it, the picker stays closed
        // and onRequestPermissionsResult reopens it once the user grants access.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (!checkStoragePermission()) return;
        }

        Intent intent = new Intent();
        // No MIME filter is applied, so the user may pick any content.
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // Started from the fragment so that REQUEST_OPEN_FILE comes back to onActivityResult here.
        startActivityForResult(intent, REQUEST_OPEN_FILE);
    }

    private boolean checkStoragePermission() {
        // Returns true only if the permission is already granted. Otherwise it starts the
        // fragment's own request, whose answer arrives in onRequestPermissionsResult, and returns
        // false.
        int permission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_PERMISSION
            );
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data or a Uri are ignored.
        if(requestCode == REQUEST_OPEN_FILE && resultCode == Activity.RESULT_OK){
            if(data != null){
                Uri uri = data.getData();
                if (uri != null) {
                    if(fileListener != null) fileListener.onFileSelected(uri);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // A denial, or an empty result array from an interrupted request, does nothing.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openFilePicker();
           }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // Save content
        saveData2();
        // Saving runs first, while editorList and the context are still available.
        super.onDestroy();
    }

    /**
     * Overwrites programming.json with every editor in the list; any failure is printed and
     * otherwise ignored.
     */
    private void saveData2() {
        Logger.debug(TAG, "saveData() called");
        try {
            getStore().saveAll(editorList.getAllEditors());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the list first, iterating over a copy in case removeEditor changes the list that
     * getAllEditors returns. It then adds stored editors in the order loadAll gives them. A
     * failure is printed, and any editors already added stay.
     */
    private void loadData() {
        try {
            // Clear current editor
            for (ProgrammingEditor editor : new ArrayList<>(editorList.getAllEditors())) {
                editorList.removeEditor(editor);
            }
            // Load saved data
            List<ProgrammingEditor> list = getStore().loadAll();
            for (ProgrammingEditor editor : list) {
                editorList.addEditor(editor);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private ProgrammingStore getStore() {
        // A fresh store on each call, pointing at programming.json in the app's private files
        // directory.
        return new ProgrammingStore(new File(getContext().getFilesDir(), PROGRAM_FILE_NAME));
    }

}
