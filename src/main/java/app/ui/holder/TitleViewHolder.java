/*
 * RecyclerView holder for plain title rows, looking up the title view once per inflated row.
 */
package app.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;

import java.nio.IntBuffer;

/**
 * item view holder to show simple titles
 */

public class TitleViewHolder extends RecyclerView.ViewHolder {

    /**
     * texts
     */
    public TextView title;

    public TitleViewHolder(View rowView) {
        super(rowView);

        // Stays null if the layout has no view with this id.
        this.title = (TextView) rowView.findViewById(R.id.txt_title);
    }
	private IntBuffer getBuffer() {
		return null;
	}

	
}
