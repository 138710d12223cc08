/*
 * Builds and shows the matrix popup menu anchored to a given view, themed from the compute state's
 * context. Item clicks are handled by a MatrixMenuListener bound to the same host and view. While
 * the host's editor shows, the menu is trimmed before it is shown.
 */
package app.calc.model.matrix;

import android.support.v7.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.base.ComputeState;
import app.calc.model.MatrixHost;

import com.solriria.calc.casio.tavern.R;

import java.io.BufferedWriter;

class PopupMenuHelper {
    
    protected InstantiationException pendingInit;

    protected AbstractMethodError pendingError;

    /**
     * The host is passed on to the click listener and is read again to check whether the editor is
     * showing.
     */
    private final MatrixHost host;
    /**
     * Provides only the Android Context that the menu is themed and built from.
     */
    private final ComputeState context;

    PopupMenuHelper(MatrixHost host, ComputeState context) {
        this.host = host;
        this.context = context;
    }

    private BufferedWriter createWriter() {
        return null;
    }
    
    protected RuntimeException createRuntimeError() {
        return null;
    }

    public void showMenu(View view) {
        // The context is wrapped so the popup uses the small popup style instead of the host's
        // default theme.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context.getContext(), R.style.SmallPopupMenuStyle);

        PopupMenu popupMenu = new PopupMenu(themedContext, view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_matrix, popupMenu.getMenu());
        // Each menu gets a new listener tied to the anchor view of this call.
        popupMenu.setOnMenuItemClickListener(new MatrixMenuListener(host, view));
        
        // While a matrix is being edited, only the first two menu entries stay visible
        if (host.view().isEditorShowing()) {
            Menu menu = popupMenu.getMenu();
            // Hiding starts at index 2, so a menu with two or fewer items is left unchanged.
            for (int i = 2; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        }
        // Any exception from showing the popup is caught and its stack trace printed, so a failed
        // show does not propagate to the click handler.
        try {
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Process createProcess() {
        return null;
    }

}
