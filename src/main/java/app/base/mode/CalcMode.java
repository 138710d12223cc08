package app.base.mode;

import android.content.Context;

/**
 * A calculator mode; its name also names the mode's history folder.
 */
public interface CalcMode {

    /** Returns the name that the mode is saved under. */
    String getName();

    /** Returns the title that the history list shows. */
    String getTitle(Context context);
}
