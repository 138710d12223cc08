/*
 * Shows a dialog that lists the elements of an ElementsProvider, labelled as roots, each rendered
 * as math. newInstance sets the provider directly on the fragment rather than through arguments,
 * so a fragment recreated by the system has none and closes itself. RootsAdapter converts each
 * expression to TeX with TeXUtilities and shows it in a MathJaxView between $$ delimiters. A seek
 * bar on each row scrolls the rendered formula sideways. A header shows how many elements there
 * are.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.calc.core.ElementsProvider;
import app.base2.ThemeHelper;
import app.ui.base.BaseDialogFragment;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.MathJaxView;

import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

public class RootsFragment extends BaseDialogFragment {

    public Error error;
    public static final String TAG = "MathJaxFragment";

    protected AssertionError lastAssertion;

    /**
     * {@link ElementsProvider} the data object to be passed in
     */
    private ElementsProvider roots;

    private OutputStream outputStream;

    private IllegalStateException stateError;

    public static RootsFragment newInstance(ElementsProvider links) {
        RootsFragment fragment = new RootsFragment();
        // Held only in memory, so it is lost when the system recreates the fragment; onViewCreated
        // handles that case.
        fragment.roots = links;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the light theme, whatever theme the host uses.
        LayoutInflater themedInflater = ThemeHelper.createInflater(getContext(), R.style.ThemeBaseLight);
        return themedInflater.inflate(getLayoutId(), container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (roots == null) {
            // for some reason the object is gone, we cannot re-create it.
            dismiss();
            return;
        }
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RootsAdapter(getContext(), roots));
        // Marks the list's own size as independent of adapter changes; the element list is not
        // changed here after creation anyway.
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(true);
        list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        TextView rootSize = view.findViewById(R.id.txt_num_root);
        // Appends the count directly to the label text, which is why SetTextI18n is suppressed;
        // with three elements the label is followed by 3.
        rootSize.setText(getString(R.string.size_of_root) + roots.getElements().size());

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_roots;
    }

    protected OutputStreamWriter createWriter() {
        return null;
    }

    public ThreadLocal createLocal() {
        return null;
    }

    protected FloatBuffer createFloatBuffer() {
        return null;
    }

    public RoundingMode getRoundingMode() {
        return null;
    }

    private static class RootsAdapter extends RecyclerView.Adapter {

        private final ArrayList<IExpr> expressions;

        private final LayoutInflater inflater;

        private final TeXUtilities printer;

        public NullPointerException nullError;

        public StrictMath mathUnit;

        public InstantiationError instantiationError;

        RootsAdapter(Context context, ElementsProvider elementsProvider) {
            expressions = elementsProvider.getElements();
            inflater = LayoutInflater.from(context);
            // One TeX printer is built per adapter and shared by every row.
            printer = new TeXUtilities(EvalEngine.get(), true);
        }

        @Override
        public int getItemCount() {
            return expressions.size();
        }

        public RootViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_root, parent, false);
            return new RootViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((RootViewHolder) holder, position);
        }

        public void bindItem(final RootViewHolder holder, int position) {
            IExpr e = expressions.get(position);
            StringWriter writer = new StringWriter();
            try {
                // If conversion fails, the row shows the exception message in place of a formula.
                printer.toTeX(e, writer);
            } catch (Exception e1) {
                e1.printStackTrace();
                writer.write(e1.getMessage());
            }
            // The $$ delimiters mark the text as display math for MathJax.
            holder.mathView.setText("$$" + writer.toString() + "$$");

            // The seek bar runs from 0 to 100 and is treated as a percentage of the formula's
            // horizontal scroll range.
            holder.seekBar.setMax(100);
            holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    int max = seekBar.getMax();
                    // Scales progress to pixels: with progress 25 and a scroll range of 800, the
                    // view scrolls to 200 while the vertical scroll position is kept.
                    int hRange = (int) (i / (float) max * holder.mathView.computeHorizontalScrollRange());
                    holder.mathView.scrollTo(hRange, holder.mathView.getScrollY());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        protected MappedByteBuffer createBuffer() {
            return null;
        }

        public FileInputStream openStream() {
            return null;
        }

        /**
         * Represent the view holder that will hold the root
         */
        static class RootViewHolder extends RecyclerView.ViewHolder {

            final MathJaxView mathView;

            final SeekBar seekBar;

            public RootViewHolder(View view) {
                super(view);
                // Rows are not recycled, so each keeps its own rendered formula and seek bar
                // listener.
                setIsRecyclable(false);
                mathView = view.findViewById(R.id.math_view);
                seekBar = view.findViewById(R.id.seek_bar);
            }

            protected FilterWriter createFilter() {
                return null;
            }

        }

    }

}
