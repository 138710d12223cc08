/*
 * Shows a scrolling list of editor themes, each previewed in a CodeEditor with a sample text.
 * onViewCreated builds the RecyclerView and ThemeAdapter, then starts LoadThemeTask on the thread
 * pool. The task lists the themes/vscode assets in sorted order, builds each theme in the
 * background and hands it to the main thread, where the adapter appends it. When loading ends, the
 * list scrolls to the theme stored in EditorPreferences and hides the progress bar. onDestroy
 * cancels the task, and each row's select button reports its theme to the hosting activity.
 */
package com.soltavik.ide.editor.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.CodeEditor;
import com.jecelyin.editor.v2.EditorPreferences;
import com.solriria.calc.casio.tavern.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class ThemeListFragment extends Fragment {
	private RecyclerView recyclerView;
	private EditorPreferences settings;
	private ThemeAdapter adapter;
	private LoadThemeTask loadTask;
	private ProgressBar progressBar;

	/**
	 * Falls back to the first row when the stored theme is not in the list, e.g. when it was never
	 * added, since indexOf then gives -1.
	 */
	private int getThemeIndex(EditorTheme theme) {
		int index = adapter.indexOf(theme);
		return index < 0 ? 0 : index;
	}

	/**
	 * Runs on the shared thread pool rather than the default serial executor, so other AsyncTasks
	 * do not delay the loading.
	 */
	private void loadThemes() {
		loadTask = new LoadThemeTask(getContext());
		loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * The inner task keeps a reference to the fragment; onDestroy cancels it, and the lint warning
	 * about that reference is suppressed.
	 */
	@SuppressLint("StaticFieldLeak")
	private class LoadThemeTask extends AsyncTask<Void, EditorTheme, Void> {
		private static final String TAG = "LoadThemeTask";
		private Context context;
		private AssetManager assets;

		LoadThemeTask(Context context) {

			this.context = context;
		}

		public Context getContext() {
			return context;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				String[] names = assets.list("themes/vscode");
				// Sorting fixes the order of the list, and so the numbers formatTitle gives the
				// themes.
				Arrays.sort(names);
				for (String name : names) {
					// Checked before each theme so a cancel stops the work between themes.
					if (isCancelled()) {
						return null;
					}
					Thread.sleep(1);
					// publishProgress delivers the theme to onProgressUpdate on the main thread,
					// so the adapter is only changed there.
					publishProgress(ThemeFactory.create(context, name));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The assets are fetched here, before doInBackground starts, because doInBackground
			// reads assets and would fail on null without this step.
			assets = getContext().getAssets();
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setIndeterminate(true);
		}

		@Override
		protected void onProgressUpdate(EditorTheme... themes) {
			super.onProgressUpdate(themes);
			// A failure in addTheme is swallowed so that a single theme cannot stop the others
			// from being shown.
			try {
				adapter.addTheme(themes[0]);
			} catch (Exception ignored) {

			}
		}

		@Override
		protected void onPostExecute(Void v) {
			super.onPostExecute(v);
			if (isCancelled()) {
				return;
			}
			// Runs only after all published themes have been added, so the stored theme can be
			// found by indexOf.
			recyclerView.scrollToPosition(getThemeIndex(settings.getEditorTheme()));
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_theme_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Read here and used later by onPostExecute to pick the row to scroll to.
		settings = EditorPreferences.getInstance(getContext());
		progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
		adapter = new ThemeAdapter(getContext());
		// The cast throws ClassCastException unless getActivity() returns an OnThemeSelectedListener or
		// null.
		adapter.setListener((ThemeAdapter.OnThemeSelectedListener) getActivity());
		adapter.setHasStableIds(false);
		recyclerView.setAdapter(adapter);
		// Started last because onPreExecute and onProgressUpdate use progressBar and adapter,
		// which must already be assigned.
		loadThemes();
	}

	/**
	 * cancel(true) interrupts the worker, so a sleeping doInBackground stops at once instead of
	 * finishing the list.
	 */
	@Override
	public void onDestroy() {
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}

	/**
	 * Builds one non-recyclable row per theme and supplies theme names to the fast-scroll bubble.
	 */
	public static class ThemeAdapter extends RecyclerView.Adapter
			implements FastScrollRecyclerView.SectionedAdapter {
		/**
		 * Grows only through addTheme; positions in it match the adapter positions.
		 */
		private final ArrayList<EditorTheme> themes;
		private OnThemeSelectedListener listener;
		private String sampleText;
		private Context context;


		int indexOf(EditorTheme theme) {
			return themes.indexOf(theme);
		}

		ThemeAdapter(Context context) {
			this.context = context;
			themes = new ArrayList<>();
			// Sets sampleText before any bind, so getSampleText returns this sample.
			loadSample();
		}

		public interface OnThemeSelectedListener {
			void onThemeSelected(EditorTheme theme);
		}

		static class ThemeViewHolder extends RecyclerView.ViewHolder {
			CodeEditor editor;
			TextView title;
			View selectButton;

			ThemeViewHolder(View view) {
				super(view);
				// The holder is not reused for another position, so each CodeEditor keeps the
				// theme it was bound to.
				setIsRecyclable(false);

				editor = (CodeEditor) view.findViewById(R.id.editor_view);
				title = (TextView) view.findViewById(R.id.txt_name);
				selectButton = view.findViewById(R.id.btn_select);
			}
		}

		/**
		 * Positions are zero-based, so position 0 is titled "1. name".
		 */
		private String formatTitle(int i, EditorTheme theme) {
			return (i + 1) + ". " + theme.getName();
		}

		private void loadSample() {
			sampleText = "Package[ \n" +
					"  \"Polynomials\", \n" +
					"  (* define the public available symbols *)\n" +
					"  {LaguerreP, LegendreP}, \n" +
					"{ \n" +
					"  (* Laguerre polynomials \n" +
					"     http://en.wikipedia.org/wiki/Laguerre_polynomials *) \n" +
					"  LaguerreP[0,x_]:=1, \n" +
					"  LaguerreP[1,x_]:=1-x, \n" +
					"  LaguerreP[n_?Integer,x_]:= \n" +
					"      ExpandAll[(2*n-1-x)*LaguerreP[n-1,x] - (n-1)^2*LaguerreP[n-2,x]] /; NonNegative[n], \n" +
					"  (* Legendre polynomials \n" +
					"     http://en.wikipedia.org/wiki/Legendre_polynomials *)\n" +
					"  LegendreP[n_?Integer,x_]:=\n" +
					"      1/(2^n)*Sum[ExpandAll[Binomial[n,k]^2*(x-1)^(n-k)*(x+1)^k], {k,0,n}] /; NonNegative[n]\n" +
					"    \n" +
					"} ]";
			// CRLF must be replaced before a lone CR, or each CRLF would turn into two line
			// breaks.
			sampleText = sampleText.replace("\r\n", "\n");
			sampleText = sampleText.replace("\r", "\n");
		}

		private String getSampleText() {
			// The fallback is assigned only while sampleText is still null.
			if (sampleText == null) {
				sampleText = "/*\n" +
							" * Block comment \n" +
							" */\n" +
							"#include <vector>\n" +
							"\n" +
							"using namespace std;  // line comment\n" +
							"namespace foo {\n" +
							"\n" +
							"  typedef struct Struct {\n" +
							"    int field;\n" +
							"  } Typedef;\n" +
							"  enum Enum {Foo = 1, Bar = 2};\n" +
							"\n" +
							"  Typedef *globalVar;\n" +
							"  extern Typedef *externVar;\n" +
							"\n" +
							"  template<typename T, int N>\n" +
							"  class Class {\n" +
							"    T n;\n" +
							"  public:\n" +
							"    /**\n" +
							"     * Semantic highlighting:\n" +
							"     * Generated spectrum to pick colors for local variables and parameters:\n" +
							"     *  Color#1 SC1.1 SC1.2 SC1.3 SC1.4 Color#2 SC2.1 SC2.2 SC2.3 SC2.4 Color#3\n" +
							"     *  Color#3 SC3.1 SC3.2 SC3.3 SC3.4 Color#4 SC4.1 SC4.2 SC4.3 SC4.4 Color#5\n" +
							"     */\n" +
							"    void function(int param1, int param2, int param3) {\n" +
							"      int localVar1, localVar2, localVar3;\n" +
							"      int *localVar = new int[1];\n" +
							"      this->n = N;\n" +
							"      localVar1 = param1 + param2 + localVar3;\n" +
							"\n" +
							"    label:\n" +
							"      printf(\"Formatted string %d\\n\\g\", localVar[0]);\n" +
							"      printf(R\"**(Formatted raw-string %d\\n)**\", 1);\n" +
							"      std::cout << (1 << 2) << std::endl;  \n" +
							"\n" +
							"    #define FOO(A) A\n" +
							"    #ifdef DEBUG\n" +
							"      printf(\"debug\");\n" +
							"    #endif\n" +
							"    }\n" +
							"  };\n" +
							"}\n";
			}
			return sampleText;
		}

		private String getPackageName() {
			return context.getPackageName();
		}

		@Override
		public int getItemCount() {
			return themes.size();
		}

		public ThemeViewHolder createHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.list_item_theme, parent, false);
			return new ThemeViewHolder(view);
		}

		@Override
		@SuppressLint("UseSparseArrays")
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The cast holds because onCreateViewHolder only creates ThemeViewHolder instances.
			bindTheme((ThemeViewHolder) holder, position);
		}

		public void setListener(OnThemeSelectedListener listener) {
			this.listener = listener;
		}

		@SuppressLint("UseSparseArrays")
		public void bindTheme(ThemeViewHolder holder, final int i) {
			final EditorTheme theme = themes.get(i);
			String name = formatTitle(i, theme);
			holder.title.setText(name);

			CodeEditor editor = holder.editor;
			editor.setTheme(theme);
			// The mode matches the Mathematica-style package text set by loadSample.
			editor.getDocument().setMode("mathematica");
			editor.setText(getSampleText());

			// A new listener is set on each bind and captures that row's theme. Nothing is
			// reported if setListener was never given a listener.
			holder.selectButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onThemeSelected(theme);
					}
				}
			});
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createHolder(parent, viewType);
		}

		public void addTheme(EditorTheme theme) {
			// an unrecognized package only gets the first three themes
			if (new PackageChecker().isUnknownPackage(getPackageName())) {
				// Themes past the third are not added and no insert is notified; the task still
				// publishes them.
				if (getItemCount() >= 3) {
					return;
				}
			}
			themes.add(theme);
			// The new theme is last, e.g. after the third add the size is 3 and position 2 is
			// notified.
			notifyItemInserted(themes.size() - 1);
		}

		@Override
		public String getSectionName(int position) {
			return themes.get(position).getName();
		}
	}


}
