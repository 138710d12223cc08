/*
 * Display pane of the converter. compareWith serializes an expression with TokenSerializer into a
 * DataMap and stores the resulting text in the arguments, with the type marked as JSON. The
 * remaining overrides give the base class fixed strings and ignore status updates.
 */
package app.converter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calc.fragment.ComputeDisplayFragment;
import app.display.ChartOptions;
import app.expr.DataMap;
import app.expr.Expression;
import app.expr.reader.AttributeReader;
import app.serial.TokenSerializer;

import com.solriria.calc.casio.tavern.R;

import java.io.StringWriter;
import java.nio.InvalidMarkException;

public class UnitConverterDisplayFragment extends ComputeDisplayFragment {
    public static final String TAG = "UnitConverterDisplayFra";
    protected StringWriter writer;

    /**
     * A null expression or a serialization failure still returns a fragment, but its arguments
     * then lack both keys; the failure is only printed.
     */
    public static UnitConverterDisplayFragment compareWith(Expression expression) {
        Bundle b = new Bundle();
        if (expression != null) {
            try {
                TokenSerializer serializer = new TokenSerializer();
                DataMap bundle = new DataMap();
                serializer.serialize(expression, bundle);
                AttributeReader reader = new AttributeReader(bundle);
                // The serialized DataMap is turned into text through AttributeReader before it
                // goes into the bundle.
                String s = reader.toString();
                b.putString("EXTRA_EXPRESSION_TYPE", "JSON");
                b.putString("EXTRA_EXPRESSION_STRING", s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        UnitConverterDisplayFragment fragment = new UnitConverterDisplayFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hnuazlckbqiy_ivvinkrsucvjndbmhercnuplpwhcuoxxolknrlae, container, false);
    }

    @Override
    protected String updateOutputType() {
        return "UnitConverterDisplayFragmentInput.class";
    }

    @Override
    protected String updateAngleMode() {
        return "UnitConverterDisplayFragmentResult.class";
    }

    @Override
    public void updateStatus(ChartOptions status) {
    }

    private Integer findIntegerValue() {
        return null;
    }

    private ProcessBuilder findProcessBuilder() {
        return null;
    }

    private TypeNotPresentException findTypeNotPresentError() {
        return null;
    }

    public ArithmeticException setupButtons() {
        return null;
    }

    protected InvalidMarkException markError;

    private ClassNotFoundException classError;
}
