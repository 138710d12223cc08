/*
 * Shows a dialog listing scientific constants read from a raw JSON resource, and hands the one the
 * user picks back to the caller. newInstance stores the caller's listener. onViewCreated titles
 * the dialog, loads the constants into the shared list and gives that list to a ConstantsAdapter.
 * The adapter's callback forwards the picked result to the stored listener, then dismisses the
 * dialog. onStart stretches the dialog window to fill the screen.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import math.token.TokenType;
import symbolic.constants.Constant;
import app.ui.base.LayoutFragment;
import com.soltavik.common.utils.StreamUtils;
import com.solriria.calc.casio.tavern.R;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstantsFragment extends LayoutFragment {

    private final ArrayList<Constant> constants = new ArrayList<>();
    private BaseAsyncRunner.ResultListener listener;
    protected IllegalMonitorStateException monitorState;
    protected System system;
    public NoClassDefFoundError missingClass;
    private BufferedReader reader;

    public ConstantsFragment() {
    }

    public static ConstantsFragment newInstance(BaseAsyncRunner.ResultListener listener) {
        Bundle bundle = new Bundle();
        ConstantsFragment f = new ConstantsFragment();
        f.setListener(listener);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Clears the list first, so a second onViewCreated does not duplicate entries. The resource
     * must be a JSON object whose "data" array holds objects with "symbol", "name" and "value". On
     * an IO or JSON error the stack trace is printed and the list keeps only the entries added
     * before the failure, so the dialog can show a partial or empty list.
     */
    private void loadConstants() {
        this.constants.clear();
        try {
            String str = StreamUtils.readString(this.getResources().openRawResource(R.raw.scientific_constants));
            JSONObject result = new JSONObject(str);
            JSONArray items = result.getJSONArray("data");

            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String symbol = item.getString("symbol");
                String name = item.getString("name");
                Double value = item.getDouble("value");
                Constant parameter = new Constant(TokenType.CONSTANT, name, symbol, value);
                this.constants.add(parameter);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private FileOutputStream openOutputStream() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the fragment is shown as a dialog, since getDialog is used here without a
        // null check.
        Dialog d = this.getDialog();
        d.setTitle(R.string.constants);

        loadConstants();

        RecyclerView rvItems = view.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        rvItems.setLayoutManager(layoutManager);

        // Picking an item forwards the result only when a listener was set, then always closes the
        // dialog; errors reported by the adapter are ignored.
        ConstantsAdapter adapter = new ConstantsAdapter(constants, new BaseAsyncRunner.ResultListener() {
            @Override
            public void onResult(OutputResult result) {
                if (listener != null) {
                    listener.onResult(result);
                }
                ConstantsFragment.this.dismiss();
            }

            @Override
            public void onError(Exception error) {

            }

        });
        rvItems.setAdapter(adapter);
    }

    @Override
    protected int openActivity() {
        // Layout resource for this fragment; onViewCreated expects its view to contain
        // R.id.recycler_view.
        return R.layout.fragment_constant;
    }

    public Math getMath() {
        return null;
    }

    public ObjectInputStream openInputStream() {
        return null;
    }

    /**
     * Call before the dialog is shown; with a null listener a pick just closes the dialog.
     */
    public void setListener(BaseAsyncRunner.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog d = this.getDialog();
        // The dialog or its window can be null, for example when the fragment is not shown as a
        // dialog. MATCH_PARENT in both dimensions makes the dialog fill the screen.
        if (d != null && d.getWindow() != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

}
