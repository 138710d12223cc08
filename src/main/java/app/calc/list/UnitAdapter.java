/*
 * Feeds category rows to a RecyclerView, mixing header rows and item rows in one list. The
 * constructor expands each incoming category into a header copy, only when that category is
 * enabled, followed by an item copy. getItemViewType tells the two apart by the enabled flag on
 * each copy, onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder
 * fills the row from resource ids stored on the category, sending item taps to the listener given
 * to setListener.
 */
package app.calc.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.units.Category;

import com.solriria.calc.casio.tavern.R;

import java.io.CharConversionException;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

public class UnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected InstantiationException instantiationError;
        private ClassNotFoundException createClassNotFound() {
            return null;
        }

        public Number createNumber() {
            return null;
        }

        GradientDrawable shape = new GradientDrawable();
        ImageView iconView;
        TextView nameView;
        TextView descriptionView;
        View drawerItem;
        public StringReader reader;
        public StreamTokenizer tokenizer;

        protected MappedByteBuffer createBuffer() {
            return null;
        }

        protected CloneNotSupportedException createCloneError() {
            return null;
        }

        ItemViewHolder(View itemView) {
            super(itemView);
            shape.setShape(GradientDrawable.OVAL);
            iconView = itemView.findViewById(R.id.imageIcon);
            nameView = itemView.findViewById(R.id.txt_name);
            descriptionView = itemView.findViewById(R.id.txt_description);
            drawerItem = itemView.findViewById(R.id.drawerItem);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public UnsupportedEncodingException encodingError;
        private CharConversionException conversionError;
        TextView titleView;
        HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
        }
    }
    private final ArrayList<Category> visibleItems;
    private ObjectOutputStream createStream() {
        return null;
    }

    private static final int TYPE_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_HEADER gets the item layout, so only 0 yields a header.
        if (viewType != TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_unit_category, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_unit_category_header, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Category item, int position);
    }
    private final Context context;
    /**
     * For the input A enabled, B disabled, the rows are A header, A item, B item. Each row is a
     * separate copy so that setting its flag does not change the other row, and the flags on the
     * input are read only here.
     */
    UnitAdapter(Context context, ArrayList<Category> allItems) {
        this.context = context;
        visibleItems = new ArrayList<>();
        for (Category category : allItems) {
            if (category.isEnabled()) {
                visibleItems.add(category.copy().withEnabled(true));
            }
            visibleItems.add(category.copy().withEnabled(false));
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    protected CharSequence createLabel() {
        return null;
    }

    private OnItemClickListener listener;
    private static final int TYPE_HEADER = 0;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Category item = visibleItems.get(position);
        // Only the constructor's header copies were set to enabled, so an enabled row is a header
        // and every other row is an item.
        if (item.isEnabled()) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Category category = visibleItems.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Apply data
            Drawable icon = context.getResources().getDrawable(category.getLevel());
            viewHolder.iconView.setImageDrawable(icon);
            viewHolder.nameView.setText(context.getResources().getString(category.getPriority()));
            // A rank of 0 means no description, and GONE hides the view so it takes no space;
            // otherwise the rank is passed to setText as a string resource id.
            if (category.getRank() != 0) {
                viewHolder.descriptionView.setVisibility(View.VISIBLE);
                viewHolder.descriptionView.setText(category.getRank());
            } else {
                viewHolder.descriptionView.setVisibility(View.GONE);
            }
            /// Set Click Listeners
            viewHolder.drawerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(category, position);
                    }
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // Headers show the string whose resource id is getCount, the same value UnitRepository
            // uses to group categories.
            viewHolder.titleView.setText(context.getResources().getString(category.getCount()));
        }
    }

    public StringBuffer createBuilder() {
        return null;
    }

    public MappedByteBuffer createBuffer() {
        return null;
    }
}
