/*
 * Shows a fullscreen dialog that previews one number in each of five display formats. In it the
 * user picks the default format and, for formats that have a precision, its digit count.
 * newInstance packs the number into the fragment arguments, and onViewCreated unpacks it and hands
 * it to FormatAdapter, which renders one row per format. Each row formats the number through
 * DisplayFormatter using the shared AppPreferences, so a checkbox tap or seek bar move writes the
 * choice to preferences first and then re-renders from those saved values. The adapter's selected
 * array mirrors the saved decimal mode.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import app.format2.DisplayFormat;
import app.format2.DisplayFormatter;
import calc.token.NumberToken;
import app.expr.Expression;
import app.settings.AppPreferences;
import app.ui.base.BaseFullscreenDialog;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.ExpressionDisplayView;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.math.BigDecimal;

/**
 * Dialog to allow user to format this expression.
 */
public class DecimalFormatDialog extends BaseFullscreenDialog implements View.OnClickListener {

    public static final String TAG = "DecimalFormatDialog";

    /**
     * Bundle key shared by newInstance, which writes the number, and onViewCreated, which reads it
     * back.
     */
    private static final String EXTRA_NUMBER_KEY = "extra_number";
    public Iterable items;
    private BigDecimal decimalValue;
    private StringBuilder textBuffer;

    public static DecimalFormatDialog newInstance(NumberToken number) {
        Bundle bundle = new Bundle();
        // Stored as a Serializable argument so the number survives recreation of the fragment by
        // the system; this requires NumberToken to be serializable.
        bundle.putSerializable(EXTRA_NUMBER_KEY, number);
        DecimalFormatDialog fragment = new DecimalFormatDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_close).setOnClickListener(this);
        // Reads back the number written by newInstance; the cast matches the type stored under
        // this key there.
        NumberToken number = (NumberToken) getArguments().getSerializable(EXTRA_NUMBER_KEY);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter reads and writes the shared preferences directly, so choices take effect
        // with no confirm step and closing only dismisses.
        list.setAdapter(new FormatAdapter(getContext(), number));
    }

    @Override
    public int getLayoutId() {
        return R.layout.gb_krambtazazckyydflvmxzgsgpuraajumbn_r_cummbvjl_cjmh;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close button is wired to this listener, in onViewCreated.
        if (id == R.id.btn_close) {
            dismiss();
        }
    }

    private ObjectStreamField getStreamField() {
        return null;
    }

    public LinkageError createError() {
        return null;
    }

    public FileInputStream createInputStream() {
        return null;
    }

    public static class FormatAdapter extends RecyclerView.Adapter {

        /**
         * This order fixes the row order and the index used by selected, typeNames and the
         * saved-mode lookup; typeNames, from R.array.decimal_format_type, is indexed by the same
         * position, so it needs at least this many entries.
         */
        private static final DisplayFormat[] DECIMAL_MODES = new DisplayFormat[] {
                DisplayFormat.NORMAL,
                DisplayFormat.FIXED,
                DisplayFormat.SCI,
                DisplayFormat.ENG,
                DisplayFormat.ENG_SI
        };

        private final NumberToken number;

        private final AppPreferences settings;

        private final String[] typeNames;

        /**
         * One flag per row; at most one is true, and none is true when the saved mode is not in
         * DECIMAL_MODES.
         */
        private final boolean[] selected = new boolean[DECIMAL_MODES.length];

        protected RuntimeException lastError;

        protected FileOutputStream outputStream;

        private ClassCastException castError;

        FormatAdapter(Context context, NumberToken number) {
            typeNames = context.getResources().getStringArray(R.array.decimal_format_type);
            this.number = number;
            this.settings = AppPreferences.getInstance(context);
            // Must run after settings is assigned, because it reads the saved mode from it.
            restoreSelection();
        }

        private void selectPosition(int position) {
            // Negative positions, such as the -1 RecyclerView reports for a holder that is no
            // longer bound, leave the selection and preferences unchanged.
            if (position < 0 || position > selected.length) {
                return;
            }
            // Clears every flag before setting one, which keeps the single-choice rule.
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }
            selected[position] = true;
            // Persists the choice, so the next time the dialog opens, restoreSelection marks this
            // row.
            settings.setDecimalMode(DECIMAL_MODES[position]);
            // Rebinds every row so the previously checked box is unchecked and all previews
            // reflect the new setting.
            notifyDataSetChanged();
        }

        // marks the saved decimal mode as selected, if it is one of the listed modes
        private void restoreSelection() {

            // Clears first; if the saved mode matches no entry, every row stays unchecked.
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }

            DisplayFormat format = settings.getDecimalMode();

            // Stops at the first match, so at most one row is marked.
            for (int i = 0; i < DECIMAL_MODES.length; i++) {
                if (format == DECIMAL_MODES[i]) {
                    selected[i] = true;
                    break;
                }
            }
        }

        protected ByteArrayInputStream createBuffer() {
            return null;
        }

        @Override
        public int getItemCount() {
            return DECIMAL_MODES.length;
        }

        public FormatAdapter.FormatViewHolder createHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new FormatAdapter.FormatViewHolder(inflater.inflate(R.layout.djt_kozsombbappsposjxpmpreczyuurjlygxmajcwgidnbwdwn_q, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((FormatViewHolder) holder, position);
        }

        public void bindItem(final FormatViewHolder holder, final int position) {
            holder.checkBox.setText(typeNames[position]);
            final DisplayFormat format = DECIMAL_MODES[position];
            // The preview uses the saved precision for this format, so it agrees with what the
            // seek bar shows.
            Expression expr = DisplayFormatter.formatWithSettings(number, format, settings);
            holder.display.setExpression(expr);
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time rather than capturing the bound position.
                    selectPosition(holder.getAdapterPosition());
                }
            });

            if (selected[position]) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            // Formats without a precision hide both the seek bar and its label; both visibilities
            // are set on every bind because all rows are bound again after notifyDataSetChanged.
            if (!format.hasPrecision()) {
                holder.seekBar.setVisibility(View.GONE);
                holder.precisionView.setVisibility(View.GONE);
            } else {
                holder.seekBar.setVisibility(View.VISIBLE);
                holder.precisionView.setVisibility(View.VISIBLE);
                // setup precision
                holder.seekBar.setMax(9);
                // The bar runs from 0 to 9 while precision is stored one higher, from 1 to 10; for
                // example, a saved precision of 4 gives progress 3.
                int precision = settings.getDecimalPrecision(format) - 1;
                holder.seekBar.setProgress(precision);
                holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Maps back to the stored precision: progress 0 becomes 1 and progress 9
                        // becomes 10.
                        int precision = i + 1;
                        // Saved before reformatting, because formatWithSettings reads the
                        // precision from settings.
                        settings.setDecimalPrecision(format, precision);
                        Expression expression = DisplayFormatter.formatWithSettings(number, format, settings);
                        holder.display.setExpression(expression);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        protected NotActiveException createException() {
            return null;
        }

        static class FormatViewHolder extends RecyclerView.ViewHolder {

            /**
             * The checkbox also serves as the row title, so bindItem sets its text to the format
             * name.
             */
            final CheckBox checkBox;
            final ExpressionDisplayView display;
            final SeekBar seekBar;
            final View precisionView;

            public FormatViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.txt_title);
                display = itemView.findViewById(R.id.display_output);
                seekBar = itemView.findViewById(R.id.seek_bar);
                precisionView = itemView.findViewById(R.id.txt_precision);

                // Keeps holders out of the recycle pool, so the listeners and checked state set in
                // bindItem stay with their own row.
                setIsRecyclable(false);
            }
        }
    }

}
