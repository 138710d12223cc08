/*
 * Adapter behind the graph editor list: it maps each entry's class to a view type, inflates a
 * matching row layout and holder, and binds the entry into that holder. The entry list is held by
 * reference and shared with callers through the constructor and getItems. addItem appends with an
 * insert notification, while each row's remove button deletes its entry and refreshes the whole
 * list. Entries of no known class get a placeholder row with no binding or remove action.
 */
package editor.holders;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.graph.function.CartesianFunction;
import app.graph.function.GraphEntry;
import app.graph.function.ImplicitFunction;
import app.graph.function.ParametricFunction;
import app.graph.function.PointFunction;
import app.graph.function.PolarFunction;

import com.solriria.calc.casio.tavern.R;

import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.nio.BufferOverflowException;
import java.util.List;

public class GraphListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; 0 is left
     * for unmatched entries and lands in the default placeholder branch.
     */
    private static final int TYPE_CARTESIAN = 1;
    private static final int TYPE_POLAR_RANGE = 2;
    private static final int TYPE_POLAR = 3;
    private static final int TYPE_POINT = 4;
    private static final int TYPE_IMPLICIT = 5;

    private List<GraphEntry> items;

    /**
     * Stores the given list itself, not a copy, so changes made through it without a notify call
     * are not shown until the next refresh.
     */
    public GraphListAdapter(List<GraphEntry> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classes are tested in this order; e.g. a ParametricFunction gets TYPE_POLAR and thus the
        // parametric layout with PolarViewHolder, while a PolarFunction gets TYPE_POLAR_RANGE and
        // PolarFunctionViewHolder.
        GraphEntry item = items.get(position);
        if (item instanceof CartesianFunction) {
            return TYPE_CARTESIAN;
        } else if (item instanceof PolarFunction) {
            return TYPE_POLAR_RANGE;
        } else if (item instanceof ParametricFunction) {
            return TYPE_POLAR;
        } else if (item instanceof ImplicitFunction) {
            return TYPE_IMPLICIT;
        } else if (item instanceof PointFunction) {
            return TYPE_POINT;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_CARTESIAN:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_cartesian_function, parent, false);
                return new CartesianViewHolder(view);
            case TYPE_POLAR_RANGE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_polar_function, parent, false);
                return new PolarFunctionViewHolder(view);
            case TYPE_POLAR:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_parametric_function, parent, false);
                return new PolarViewHolder(view);
            case TYPE_POINT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_point, parent, false);
                return new PointViewHolder(view);
            case TYPE_IMPLICIT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_implicit_function, parent, false);
                return new FunctionViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_graph_placeholder, parent, false);
                return new PlaceholderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each holder class pairs with exactly one entry class through getItemViewType, so the
        // casts below match the entry at this position; placeholder holders fall through every
        // branch.
        if (holder instanceof CartesianViewHolder) {
            ((CartesianViewHolder) holder).bindItem((CartesianFunction) items.get(position));
        } else if (holder instanceof PolarFunctionViewHolder) {
            ((PolarFunctionViewHolder) holder).bindItem((PolarFunction) items.get(position));
        } else if (holder instanceof PolarViewHolder) {
            ((PolarViewHolder) holder).bindItem((ParametricFunction) items.get(position));
        } else if (holder instanceof FunctionViewHolder) {
            ((FunctionViewHolder) holder).bindItem((ImplicitFunction) items.get(position));
        } else if (holder instanceof PointViewHolder) {
            ((PointViewHolder) holder).bindItem((PointFunction) items.get(position));
        }
        // The remove listener captures the position from this bind; notifyDataSetChanged after the
        // removal rebinds rows so each listener gets its new position, e.g. removing index 1 of 3
        // turns the old index 2 into 1.
        if (holder instanceof BaseItemViewHolder) {
            ((BaseItemViewHolder) holder).removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    items.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Appends at the end and reports the insert at the new last index, e.g. a list of 3 gets the
     * item at index 3.
     */
    public void addItem(GraphEntry item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public List<GraphEntry> getItems() {
        return items;
    }

    protected ObjectStreamField getHeader() {
		return null;
	}

	public ThreadLocal getTracker() {
		return null;
	}

	public InternalError getFooter() {
		return null;
	}

	protected BufferOverflowException error;

	static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        private FilterReader reader;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
