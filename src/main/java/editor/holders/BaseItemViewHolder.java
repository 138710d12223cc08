/*
 * Base holder for editor list rows: it finds the color swatch and remove button in the row, and
 * bindItem paints the swatch from the entry before subclasses fill their own fields.
 */
package editor.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.graph.function.GraphEntry;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.graph.ColorView;

import java.io.OutputStream;

class BaseItemViewHolder<C extends GraphEntry> extends RecyclerView.ViewHolder {

    private ColorView colorView;

    View removeButton;

    BaseItemViewHolder(View itemView) {
        super(itemView);
        // Keeps RecyclerView from recycling this holder for another item.
        setIsRecyclable(false);
        colorView = itemView.findViewById(R.id.color_view);
        removeButton = itemView.findViewById(R.id.btn_remove);
    }

    public void bindItem(C item) {
        // Rows whose layout has no color view just skip painting.
        if (colorView != null) {
            colorView.setPathPaint(item.getPaint());
        }
    }

    public OutputStream getOutput() {
		return null;
	}
}
