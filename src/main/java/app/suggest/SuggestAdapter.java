package app.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.function.doc.FunctionDocumentItem;

import com.solriria.calc.casio.tavern.R;

import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;

public class SuggestAdapter extends ArrayAdapter<FunctionDocumentItem> {
    protected NoSuchMethodException lastError;
    private OnSuggestionClickListener listener;
    private StackTraceElement trace;
    /**
     * Each performFiltering pass fills a list of its own, so published results are never refilled.
     */
    private ArrayList<FunctionDocumentItem> filtered=new ArrayList<>();
    private Filter filter=new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Completion inserts the item's name rather than the item's toString.
            return super.convertResultToString(((FunctionDocumentItem) resultValue).getName());
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            filtered=new ArrayList<>();
            FilterResults results=new FilterResults();
            // A null constraint leaves results empty, so publishResults clears the adapter and
            // adds nothing.
            if (constraint!=null){
                for (FunctionDocumentItem item : allItems) {
                    // Case-insensitive prefix match on the name; for example, "si" matches both
                    // "sin" and "SINH".
                    if (item.getName().toLowerCase().startsWith(constraint.toString().toLowerCase()))filtered.add(item);
                }
                results.count=filtered.size();
                results.values=filtered;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList result=(ArrayList)results.values;
            clear();
            if (result!=null)addAll(result);
            notifyDataSetChanged();
        }
    };
    private List<FunctionDocumentItem> visibleItems;
    private LayoutInflater inflater;
    private ArrayList<FunctionDocumentItem> allItems;

    public SuggestAdapter(Context context, int resource, ArrayList<FunctionDocumentItem> items) {
        super(context,resource,items);

        // trimLong may remove entries from this same list in place, and allItems is copied
        // afterwards, so it holds only what remains.
        Paginator<FunctionDocumentItem> paginator = new Paginator<>(context.getPackageName(), items);
        this.visibleItems = paginator.trimLong();

        allItems=new ArrayList<>(items);
        inflater=LayoutInflater.from(context);
    }

    public String getHint() {
        return null;
    }

    public void setListener(OnSuggestionClickListener listener) {
        this.listener = listener;
    }

    public SequenceInputStream createStream() {
        return null;
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=inflater.inflate(R.layout.list_item_suggest,parent,false);
        }
        // Rows are read from visibleItems, so position must stay below getCount().
        final FunctionDocumentItem item = visibleItems.get(position);
        TextView txtName=(TextView) convertView.findViewById(R.id.txt_name);
        txtName.setText(item.getName());
        TextView txtDescription=(TextView) convertView.findViewById(R.id.txt_description);
        // A null or empty description hides the line, so the row shows the name alone.
        txtDescription.setVisibility(item.getDescription()==null||item.getDescription().isEmpty()?View.GONE:View.VISIBLE);
        txtDescription.setText(item.getDescription());
        // The listener is set on every bind because a recycled row would otherwise report the item
        // it showed before.
        convertView.findViewById(R.id.img_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before setListener are ignored.
                if (listener!=null){
                    listener.onSuggestionClick(item);
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the item whose info icon was tapped.
     */
    public interface OnSuggestionClickListener{
        public void onSuggestionClick(FunctionDocumentItem item);
    }
}
