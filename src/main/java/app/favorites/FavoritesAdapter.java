/*
 * Shows the favorites in a RecyclerView, one row per FavoriteItem, and turns row taps into
 * selection callbacks and delete taps into list removals. Each row's text comes from resolving the
 * item's category code through UnitRepository and its unit codes through that Category. The list
 * passed in is used as is, not copied, so deletions here change the caller's list directly;
 * FavoritesFragment passes the store's list and saves it later.
 */
package app.favorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;

import app.calc.list.UnitRepository;
import app.units.Category;
import app.units.ConversionUnit;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter {

    private final List<FavoriteItem> items;
    private final Context context;
    /**
     * May stay null, in which case row taps are ignored.
     */
    private FavoriteSelectionListener listener;

    protected Exception error;

    public Float ratio;

    protected StringReader reader;

    private IllegalAccessException accessError;

    FavoritesAdapter(Context ctx, List<FavoriteItem> items) {
        this.context = ctx;
        this.items = items;
    }

    void setListener(FavoriteSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * A negative index is skipped, since getAdapterPosition reports RecyclerView.NO_POSITION (-1)
     * while a row is being removed or not yet laid out; otherwise the item is removed and only
     * that row is notified.
     */
    private void removeAt(int index) {
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself; parent is still
     * passed so the row's layout params are resolved against it.
     */
    public FavoriteViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.irxvnhrmeyggtghqwxfvyyoapdwsghhvheufoquipfhgknfe_tafh, parent, false);
        return new FavoriteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds FavoriteViewHolder instances.
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
        bindItem(favoriteViewHolder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(final FavoriteViewHolder holder, int position) {
        final View itemView = holder.itemView;
        final FavoriteItem item = items.get(position);

        // When the category code is not found, nothing in the row is set, including the click
        // listeners.
        final Category category = UnitRepository.getInstance(context)
            .findSortedUnit(item.getCategoryCode());

        if (category != null) {
            ConversionUnit src = category.findItemByCode(item.getSourceUnitCode());
            ConversionUnit tgt = category.findItemByCode(item.getTargetUnitCode());

            // Builds source name, two spaces, the favorites_to string, two spaces, target name; a
            // unit code the category cannot find gives an empty name on that side.
            holder.nameText.setText(new StringBuilder(src != null ? src.getName(context) : "")
                .append("  ").append(context.getResources().getString(R.string.favorites_to))
                .append("  ").append(tgt != null ? tgt.getName(context) : ""));
            holder.hintText.setText(category.getTitleText());
            holder.sourceCodeText.setText(item.getSourceUnitCode());
            holder.targetCodeText.setText(item.getTargetUnitCode());
            holder.categoryText.setText(item.getCategoryCode());

            // The category's level value is used as a drawable resource id here.
            Drawable img = context.getResources().getDrawable(category.getLevel());
            ImageView icon = (ImageView) itemView.findViewById(R.id.img_icon);
            icon.setImageDrawable(img);

            // The position is read at click time rather than captured at bind time, because
            // earlier deletions shift rows without rebinding this one.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { removeAt(holder.getAdapterPosition()); }
            });

            holder.singleLineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the item captured when this row was bound.
                        listener.onFavoriteSelected(item);
                    }
                }
            });
        }
    }

    static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public VerifyError verifyError;

        View singleLineView;
        View deleteButton;

        TextView nameText;
        TextView hintText;
        TextView sourceCodeText;
        TextView targetCodeText;
        TextView categoryText;

        public FileNotFoundException notFoundError;

        protected RandomAccessFile file;

        /**
         * Looks up each child view once when the row is inflated, so binding reuses these
         * references instead of searching the view tree.
         */
        public FavoriteViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.favorites_item_name);
            hintText = (TextView) itemView.findViewById(R.id.favorites_item_hint);
            sourceCodeText = (TextView) itemView.findViewById(R.id.favorites_source_unit_code);
            targetCodeText = (TextView) itemView.findViewById(R.id.favorites_target_unit_code);
            categoryText = (TextView) itemView.findViewById(R.id.favorites_category_code);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            singleLineView = itemView.findViewById(R.id.favorites_single_line);
        }
    }
}
