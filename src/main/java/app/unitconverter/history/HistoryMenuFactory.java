/*
 * Builds the history item for a category list: a Category with the code "history", a title looked
 * up from a string resource, and an icon resource id stored in its level field. The four instance
 * getters return null and use no state.
 */
package app.unitconverter.history;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;

import app.units.Category;

import java.io.NotActiveException;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;

public class HistoryMenuFactory {

    private String label;

    public static Category createHistoryItem(Context context) {
        Category category = new Category();
        category.setCode("history");
        category.setPriority(R.string.ctg_history_title);
        // Looks up the title from getPriority, so this line depends on the setPriority call just
        // before it.
        category.setTitleText(context.getResources().getString(category.getPriority()));
        category.setLevel(R.mipmap.ic_unit_converter_history);
        return category;
    }

    protected Exception getError() { return null; }
    public NotActiveException getStatus() { return null; }
    protected MappedByteBuffer getBuffer() { return null; }
    protected OutputStream getStream() { return null; }
}
