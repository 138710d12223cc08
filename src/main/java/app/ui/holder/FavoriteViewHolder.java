/*
 * RecyclerView holder for rows with a title, two image slots, each with its own error text and
 * progress bar, a container for the second image, a title container, and a favorite toggle. All
 * view lookups happen once in the constructor, so binding code works with the stored references
 * each time the holder is recycled.
 */
package app.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solriria.calc.casio.tavern.R;

import java.math.RoundingMode;

/**
 * item view holder with title, images, progress bars and favorite button
 */
public class FavoriteViewHolder extends RecyclerView.ViewHolder {

    /**
     * texts
     */
    public TextView title;
    public TextView errorText;
    public TextView secondaryErrorText;
    /**
     * images
     */
    public ImageView imageView;
    public ImageView secondaryImageView;
    /**
     * Container
     */
    public ViewGroup secondaryImageContainer;
    public ViewGroup titleContainer;
    /**
     * progress bars
     */
    public ProgressBar progressBar;
    public ProgressBar secondaryProgressBar;
    /**
     * favorite button
     */
    public ToggleButton favoriteButton;
    protected RoundingMode roundingMode;
    private UnsatisfiedLinkError failure;

    public FavoriteViewHolder(View itemView) {
        super(itemView);

        // An id missing from the layout leaves its field null. A view of a different type throws
        // ClassCastException during construction.
        this.title = (TextView) itemView.findViewById(R.id.txt_title);
        this.errorText = (TextView) itemView.findViewById(R.id.txt_error);
        // Ids ending in 2 belong to the secondary fields, pairing each with the second image slot.
        this.secondaryErrorText = (TextView) itemView.findViewById(R.id.txt_error2);
        this.imageView = (ImageView) itemView.findViewById(R.id.image_view);
        this.secondaryImageView = (ImageView) itemView.findViewById(R.id.image_view2);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        this.secondaryProgressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar2);
        this.secondaryImageContainer = (ViewGroup) itemView.findViewById(R.id.container_image_2);
        this.titleContainer = (ViewGroup) itemView.findViewById(R.id.container_title);
        // A recycled holder keeps the toggle's checked state from its previous item unless binding
        // code sets it again.
        this.favoriteButton = (ToggleButton) itemView.findViewById(R.id.btn_add_to_favorite);
    }

    public StringBuffer createLabel() {
        return null;
    }
}
