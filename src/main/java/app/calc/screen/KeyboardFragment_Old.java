/*
 * Builds a calculator keypad in code from a KeyLayout. The keypad is a vertical LinearLayout with
 * one horizontal row for each entry of the layout's button-id table, and each row is filled with
 * inflated CalcButton views. newInstance passes the layout and listener in through the setters.
 * onCreateView reads the layout's row weights, button ids and key types, picks a button layout for
 * each key type, and hands every created button to the listener. The setters must run before the
 * view is created for their values to be used.
 */
package app.calc.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.calc.keyboard.KeyListener2;
import app.layout.KeyLayout;
import app.ui.button.ButtonAction;
import app.util2.ArrayHelper;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.calcbutton.CalcButton;

import java.io.FilterInputStream;
import java.io.ObjectStreamField;

public class KeyboardFragment_Old extends Fragment {
    /**
     * Bundle key under which newInstance stores the layout, and from which onCreateView reads it
     * back when the field is null.
     */
    private static final String LAYOUT_ARG = "KeyboardFragment.KeyboardLayout";
    private KeyLayout layout;
    private KeyListener2 listener;
    public KeyboardFragment_Old() {
    }

    /**
     * Returns null whatever the state of the fragment; no stream is created here.
     */
    protected FilterInputStream createPlaceholder() { return null; }
    protected ObjectStreamField serialField;

    /**
     * The layout goes into the arguments and into the field, but the listener is kept only in the
     * field. onCreateView reads the field, and falls back to the arguments when the field is unset.
     */
    public static KeyboardFragment_Old newInstance(KeyLayout layout, KeyListener2 listener) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(LAYOUT_ARG, layout);

        KeyboardFragment_Old fragment_old = new KeyboardFragment_Old();
        fragment_old.setListener(listener);
        fragment_old.setLayout(layout);
        fragment_old.setArguments(arguments);
        return fragment_old;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getContext();
        final LinearLayout container2 = new LinearLayout(context);
        container2.setOrientation(LinearLayout.VERTICAL);

        // The field takes precedence over the arguments. The fallback covers a fragment the
        // framework recreated, where only the arguments survive. If neither source gives a layout,
        // the next line fails on null.
        if (layout == null && getArguments() != null) {
            layout = (KeyLayout) getArguments().getSerializable(LAYOUT_ARG);
        }
        // Rows share the height in proportion to their weights. For weights {1, 2} the sum is 3,
        // so row 0 gets a third and row 1 two thirds. weights needs at least one entry per row of
        // buttonIds.
        final float[] weights = layout.getWeights();
        container2.setWeightSum(ArrayHelper.sum(weights));

        final int[][] buttonIds = layout.getButtonIds();
        final ButtonAction[][] types = layout.getKeyTypes();
        final int rows = buttonIds.length;
        for (int r = 0; r < rows; r++) {

            final LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            final int columns = buttonIds[r].length;
            // Every button gets weight 1 and the row's sum equals its column count. A row of 5
            // keys therefore gives each key a fifth of the width, whatever the other rows hold.
            row.setWeightSum(columns);

            final LinearLayout.LayoutParams rowParams
                    = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            rowParams.weight = weights[r];
            container2.addView(row, rowParams);

            for (int c = 0; c < columns; c++) {
                // types must have the same shape as buttonIds. Any key type other than main, shift
                // or alpha falls to the multi-button layout.
                final ButtonAction type = types[r][c];

                int buttonLayout;
                switch (type) {
                    case main:
                        buttonLayout = R.layout.calc_main_button;
                        break;
                    case shift:
                        buttonLayout = R.layout.calc_shift_button;
                        break;
                    case alpha:
                        buttonLayout = R.layout.calc_alpha_button;
                        break;
                    default:
                        buttonLayout = R.layout.calc_multi_button;
                        break;
                }

                // The button is inflated with no parent, which the InflateParams suppression
                // allows. Its size comes from the params passed to addView below.
                final CalcButton button
                    = (CalcButton) inflater.inflate(buttonLayout, null);
                button.setId(buttonIds[r][c]);

                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                row.addView(button, params);

                // The listener is told about each button only after that button has joined its
                // row. It gets one call per key, with the id just set on the button.
                if (listener != null) {
                    listener.onKeyClick(button, button.getId());
                }
            }
        }

        return container2;
    }


    public void setLayout(KeyLayout layout) {
        this.layout = layout;
    }


    public void setListener(KeyListener2 listener) {
        this.listener = listener;
    }
}
