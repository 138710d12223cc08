/*
 * Full-screen dialog that lists the function names it was given, sorted and filtered to those that
 * have a help document under help/functions/ in the app assets. A tap sends a one-token expression
 * for that function to the result listener and closes the dialog. A long press flips to a second
 * page that renders the function's XML help document, and the back button flips back to the list.
 * The adapter reports taps by function name and long presses by asset path, which showDocument
 * uses directly.
 */
package app.ui.help;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import app.calc.core.BaseResult;
import app.calc.task.BaseAsyncRunner;
import app.document.view.XmlDocumentParser;
import app.expr.Expression;
import app.ui.base.BaseFullscreenDialog;
import com.soltavik.common.utils.DialogHelper;
import com.soltavik.common.utils.StreamUtils;
import com.solriria.calc.casio.tavern.R;
import editor.token.Token;
import math.token.cdf.CdfFactory;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FilterReader;
import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HelpFunctionsFragment extends BaseFullscreenDialog {
    public Buffer buffer22;
    /**
     * Supplied by newInstance and sorted in place, so the caller's own list is reordered too.
     */
    private List<String> functionNames;
    /**
     * May be null; a tap then only dismisses the dialog.
     */
    private BaseAsyncRunner.ResultListener listener;
    private RecyclerView recyclerView;
    private ViewGroup scrollView;
    private View backButton;
    private ViewFlipper viewFlipper;
    private CharSequence text;

    public static HelpFunctionsFragment newInstance(List<String> functionNames, BaseAsyncRunner.ResultListener listener) {
        HelpFunctionsFragment dialog = new HelpFunctionsFragment();
        dialog.functionNames = functionNames;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_functions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null when the fragment wasn't created through newInstance or was given no list. The
        // dialog closes at once because there is nothing to show.
        if (functionNames == null) {
            dismiss();
            return;
        }

        // sort function names
        Collections.sort(functionNames, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        FunctionAdapter adapter = new FunctionAdapter(getContext(), functionNames);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new FunctionAdapter.FunctionClickListener() {
            @Override
            public void onItemClick(String functionName) {
                if (listener != null) {
                    // Wraps the single token that CdfFactory builds from the name in an Expression
                    // and a BaseResult, so the caller receives it like any computed result.
                    listener.onResult(new BaseResult(new Expression(new Token[]{CdfFactory.fromName(functionName)})));
                }
                dismiss();
            }

            @Override
            public void onItemLongClick(String name) {
                // The adapter passes the asset path here, not the bare name, and showDocument
                // expects a path.
                showDocument(name);
            }
        });

        ((TextView) view.findViewById(R.id.txt_title)).setText(R.string.title_dialog_functions);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        scrollView = view.findViewById(R.id.scroll_view);
        backButton = view.findViewById(R.id.btn_back);
        viewFlipper = view.findViewById(R.id.view_flipper);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child 0 is the function list and child 1 is the document page that showDocument
                // switches to.
                viewFlipper.setDisplayedChild(0);
            }
        });
    }

    /**
     * Binds function names to rows. The list is filtered once, at construction, so names without a
     * help asset never appear as rows.
     */
    public static class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder> {
        private static final String HELP_PATH = "help/functions/";

        public StackTraceElement traceElement;
        protected FilterReader filterReader;
        public ClassFormatError formatError;
        public InterruptedException interruption;
        private final Context context;
        private final LayoutInflater inflater;
        private FunctionClickListener listener;
        private final List<String> functionNames;

        FunctionAdapter(Context context, List<String> functionNames) {
            this.context = context;
            // filterAvailable reads the context field, so context must be assigned before this
            // call.
            this.functionNames = filterAvailable(functionNames);
            this.inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getItemCount() {
            return functionNames.size();
        }

        @Override
        public FunctionViewHolder onCreateViewHolder(ViewGroup parent, int _unused) {
            View itemView = inflater.inflate(R.layout.list_item_function, parent, false);
            return new FunctionViewHolder(itemView);
        }

        public void setListener(FunctionClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(FunctionViewHolder holder, int position) {
            final String functionName = functionNames.get(position);
            // Built for each row as help/functions/<name>.xml. The same path is checked again
            // below and handed to the long-press listener.
            final String path = HELP_PATH + functionName + ".xml";

            // insert a space before each capitalised word, except at the start
            StringBuilder spaced = new StringBuilder();
            // For example, "LogNormalCdf" becomes "Log Normal Cdf". A capital followed by another
            // capital gets no space, so "CDFNormal" becomes "CDF Normal": only the N, which is
            // followed by a lowercase letter, gets a space before it.
            for (int i = 0; i < functionName.length(); i++) {
                if (Character.isUpperCase(functionName.charAt(i))) {
                    int next = i + 1;
                    if (next < functionName.length() && Character.isLowerCase(functionName.charAt(next)))
                        if (i != 0) spaced.append(" ");
                }
                spaced.append(functionName.charAt(i));
            }
            holder.nameView.setText(spaced);

            // filterAvailable already dropped names without an asset, so this branch runs only
            // when opening the asset fails now after it succeeded at construction. The row is then
            // disabled and shown as pressed.
            if (!assetExists(context, path)) {
                holder.itemView.setEnabled(false);
                holder.itemView.setClickable(false);
                holder.nameView.setPressed(true);
            } else {
                holder.itemView.setEnabled(true);
                holder.itemView.setClickable(true);
                holder.nameView.setPressed(false);

                // Listeners are set on the name view rather than the row, and are set again on
                // each enabled bind, so a recycled holder reports the name it is currently bound
                // to.
                holder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onItemClick(functionName);
                    }
                });
                holder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null)
                            listener.onItemLongClick(path);
                        // Returning true consumes the long press, so a normal click doesn't fire
                        // as well.
                        return true;
                    }
                });
            }
        }

        private List<String> filterAvailable(List<String> source) {
            List<String> list = new ArrayList<>();
            for (String function : source) {
                String path = HELP_PATH + function + ".xml";
                if (assetExists(context, path)) {
                    list.add(function);
                }
            }
            return list;
        }

        protected IllegalAccessError getAccessError() {
            return null;
        }

        public ArrayIndexOutOfBoundsException getIndexError() {
            return null;
        }

        public interface FunctionClickListener {
            void onItemClick(String name);

            void onItemLongClick(String path);
        }

        static class FunctionViewHolder extends RecyclerView.ViewHolder {
            protected CharArrayWriter charWriter;
            protected CharArrayReader charReader;
            private IllegalArgumentException argumentError;
            private Exception failure;
            final TextView nameView;

            public FunctionViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.txt_name);
            }
        }
    }

    /**
     * Tests for an asset by opening it and closing it at once. Any IOException, including a
     * missing file, counts as absent.
     */
    private static boolean assetExists(Context context, String path) {
        try {
            context.getAssets().open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private AbstractMethodError createBoolean() {
        return null;
    }

    private void showDocument(String path) {
        // Checked again because the path comes from a long press. When the document is missing, a
        // toast is shown instead of flipping the page.
        if (!assetExists(getContext(), path)) {
            DialogHelper.showToast(getContext(), R.string.message_not_found_document, Toast.LENGTH_LONG);
            return;
        }

        // The page flips before parsing, so after a read or parse error the page still shows
        // whatever document it held before.
        viewFlipper.setDisplayedChild(1);

        try {
            // The asset is read whole into a string and parsed into a LinearLayout, which replaces
            // the previous document in the scroll view.
            String xmlString = StreamUtils.readString(getContext().getAssets().open(path));
            LinearLayout mainLayout = new XmlDocumentParser(getContext()).parseDocument(xmlString);

            scrollView.removeAllViews();
            scrollView.addView(mainLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Resets the scroll to the top so a new document doesn't open at the previous
            // document's position.
            scrollView.scrollTo(0, 0);
        } catch (Exception e) {
            // Read and parse errors are only printed; the user stays on the document page with no
            // message.
            e.printStackTrace();
        }
    }
}
