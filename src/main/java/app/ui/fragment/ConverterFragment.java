/*
 * Shows a dialog grid of unit conversions read from a raw JSON resource, plus a button that opens
 * the full converter screen. newInstance serialises an optional expression to a JSON string and
 * stores it in the arguments bundle under EXTRA_EXPRESSION_STRING, tagged by
 * EXTRA_EXPRESSION_TYPE. The "more" button reads those same keys back, rebuilds the expression and
 * passes it to ConverterActivity through a static field before starting that activity. Tapping a
 * grid row wraps its ConversionCommand in a one-token Expression inside a BaseResult. That result
 * goes to this fragment's onResult, which dismisses the dialog and forwards it to the caller's
 * listener.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.core.BaseResult;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import expr.conversion.ConversionCommand;
import editor.token.Token;
import app.expr.DataMap;
import app.expr.Expression;
import app.expr.reader.AttributeReader;
import app.expr.reader.JsonArray;
import org.json.JSONException;
import app.serial.TokenDeserializer;
import app.serial.TokenSerializer;
import app.ui.base.LayoutFragment;
import com.soltavik.common.utils.StreamUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.conversion.ConverterActivity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

/**
 * Implements ResultListener so that it can itself receive the adapter's row clicks.
 */
public class ConverterFragment extends LayoutFragment implements BaseAsyncRunner.ResultListener {

    private BaseAsyncRunner.ResultListener listener;

    public ConverterFragment() {
    }

    /**
     * The expression may be null; then no extras are stored and the button opens the converter
     * without setting an expression. If serialisation throws, the stack trace is printed and the
     * bundle is left without the expression.
     */
    public static ConverterFragment newInstance(BaseAsyncRunner.ResultListener listener, Expression expression) {
        Bundle bundle = new Bundle();

        if (expression != null) {
            try {
                DataMap out = new DataMap();
                TokenSerializer serializer = new TokenSerializer();
                serializer.serialize(expression, out);
                String data = new AttributeReader(out).toString();
                bundle.putString("EXTRA_EXPRESSION_STRING", data);
                // The click handler deserialises only when this tag equals "JSON" exactly.
                bundle.putString("EXTRA_EXPRESSION_TYPE", "JSON");
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        ConverterFragment f = new ConverterFragment();
        f.setListener(listener);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView rvItems = view.findViewById(R.id.recycler_view);
        rvItems.setHasFixedSize(false);

        // Two columns, so conversions appear side by side in pairs.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
        rvItems.setLayoutManager(layoutManager);
        rvItems.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));

        ConversionAdapter adapter = new ConversionAdapter(this.getContext());
        // Routes row clicks to onResult below.
        adapter.setListener(this);
        rvItems.setAdapter(adapter);

        View btnMore = view.findViewById(R.id.btn_more);
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity is null once the fragment is detached, and then a click does
                // nothing.
                FragmentActivity activity = getActivity();
                if (activity != null) {

                    // see if there is an expression
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        String type = bundle.getString("EXTRA_EXPRESSION_TYPE");
                        String data = bundle.getString("EXTRA_EXPRESSION_STRING");
                        // Both extras must be present and tagged "JSON"; otherwise the static
                        // expression field is left as it was.
                        if (type != null && data != null && type.equals("JSON")) {
                            try {
                                TokenDeserializer deserializer = new TokenDeserializer();
                                AttributeReader reader = new AttributeReader(data);
                                DataMap in = reader.toMap();
                                Expression expression = deserializer.deserialize(in);
                                // Set before startActivityForResult, so the activity can read it
                                // when it starts.
                                ConverterActivity.expression = expression;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    Bundle params = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    // Logs one analytics event, with an empty parameter bundle, for each button
                    // press made while an activity is attached.
                    firebaseAnalytics.logEvent("open_unit_converter", params);
                    Intent intent = new Intent(activity, ConverterActivity.class);
                    // Started from the activity with request code 0, so any result is delivered to
                    // the activity's onActivityResult, not to this fragment.
                    activity.startActivityForResult(intent, 0);
                }
            }
        });
    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onResult(OutputResult result) {
        // The dialog is dismissed before the listener runs; a null listener just closes it.
        this.dismiss();
        if (this.listener != null) {
            this.listener.onResult(result);
        }
    }

    public void setListener(BaseAsyncRunner.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected int openActivity() {
        return R.layout.fragment_unit_conversion;
    }

    /**
     * Loads its rows once, in the constructor, and never changes them afterwards.
     */
    static class ConversionAdapter extends RecyclerView.Adapter<ConversionAdapter.ConversionViewHolder> {

        private final LayoutInflater inflater;
        private final ArrayList<ConversionCommand> items;
        private BaseAsyncRunner.ResultListener listener;

        ConversionAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            // The resource is read synchronously on the calling thread, while the adapter is built
            // in onViewCreated.
            this.items = loadItems(context.getResources());
        }

        private IllegalStateException getIllegalState() {
            return null;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Expects a "data" array; each element is turned into a command by
         * ConversionCommand.parse. On an IO or JSON error the stack trace is printed and the
         * commands parsed so far are returned, possibly none.
         */
        ArrayList<ConversionCommand> loadItems(Resources resources) {
            ArrayList<ConversionCommand> commands = new ArrayList<>();

            try {
                String str = StreamUtils.readString(resources.openRawResource(R.raw.metric_conversion));
                AttributeReader reader = new AttributeReader(str);
                JsonArray units = reader.getArray("data");

                for (int i = 0; i < units.length(); i++) {
                    commands.add(ConversionCommand.parse(units.getObject(i)));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return commands;
        }

        @Override
        public ConversionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = this.inflater.inflate(R.layout.list_item_unit_conversion, parent, false);
            return new ConversionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ConversionViewHolder holder, int position) {
            ConversionCommand command = this.items.get(position);
            // The listener is captured at bind time, so setListener must run before rows are
            // bound; the click handler calls it without a null check.
            holder.bind(command, listener);
        }

        public void setListener(BaseAsyncRunner.ResultListener listener) {
            this.listener = listener;
        }

        /**
         * Caches the name, number and root views of one row so that binding avoids repeated
         * lookups.
         */
        static class ConversionViewHolder extends RecyclerView.ViewHolder {

            protected ObjectInputStream inputStream;
            private final TextView nameView;
            private final TextView numberView;
            private final View rootView;

            public ConversionViewHolder(View itemView) {
                super(itemView);
                this.nameView = itemView.findViewById(R.id.txt_name);
                this.numberView = itemView.findViewById(R.id.txt_number);
                this.rootView = itemView.findViewById(R.id.root);
            }

            private UnknownError getUnknownError() {
                return null;
            }

            private IllegalAccessError getAccessError() {
                return null;
            }

            public Exception getException() {
                return null;
            }

            public void bind(final ConversionCommand command, final BaseAsyncRunner.ResultListener listener) {

                this.nameView.setText(command.getName());
                // Appends a colon to the order, so an order of 3 displays as "3:".
                this.numberView.setText(String.format("%s:", command.getOrder()));
                this.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A ConversionCommand is placed directly in the Token array, so the
                        // expression holds exactly that one command.
                        Expression expression = new Expression(new Token[] { command });
                        BaseResult result = new BaseResult(expression);
                        listener.onResult(result);
                    }
                });
            }

        }

    }

}
