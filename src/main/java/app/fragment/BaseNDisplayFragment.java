package app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;

import calc.fragment.ComputeDisplayFragment;
import app.math.eval.radix.NumberBits.BitWidth;
import app.math.eval.radix.NumberFormat;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class BaseNDisplayFragment extends ComputeDisplayFragment {

    public static final String TAG3 = "BaseNDisplayFragment";

    private BigDecimal decimalValue;
    private TextView hintView;

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static BaseNDisplayFragment setupButtons() {
        Bundle args = new Bundle();
        BaseNDisplayFragment f = new BaseNDisplayFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_base_n_display, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintView = (TextView) view.findViewById(R.id.display_hint);

        // A saved hint takes priority over the default, so text set by showMessage survives
        // recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("base_info")) {
            hintView.setText(savedInstanceState.getString("base_info"));
        }

        else {
            BitWidth maxWidth = calculatorController.getConfig().getBitWidth();
            // Default hint from the calculator's bit width; for example, 64 bits gives "DECIMAL(64
            // bits)".
            hintView.setText(NumberFormat.DECIMAL.name() + "(" + maxWidth.getBits() + " bits)");
        }
    }

    @Override
    protected String updateOutputType() {
        return "base_display_expression.class";
    }

    @Override
    protected String updateAngleMode() {
        return "base_display_result.class";
    }

    public ClassLoader getLoader() {
        return null;
    }

    public BufferOverflowException getOverflowError() {
        return null;
    }

    public IOException getIoError() {
        return null;
    }

    @Override
    public boolean isDisplayLocked() {
        return false;
    }

    @Override
    public void showMessage(String msg) {
        // The hint view is set only in onViewCreated, so messages shown before then are dropped.
        if (hintView != null) {
            hintView.setText(msg);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the same key that onViewCreated reads back.
        if (hintView != null) {
            outState.putString("base_info", hintView.getText().toString());
        }
    }
}
