package app.menu;

import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import com.solriria.calc.casio.tavern.R;

import app.base.ComputeState;
import app.calc.programmer.ProgrammerPage;

public class PopupMenuPresenter {

    private final ProgrammerPage presenter;
    private final ComputeState host;

    public PopupMenuPresenter(ProgrammerPage presenter, ComputeState host) {
        this.presenter = presenter;
        this.host = host;
    }

    public void showPopup(View anchor) {
        // Wrapping the host context with SmallPopupMenuStyle gives the popup that style instead of
        // the host theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(host.getContext(), R.style.SmallPopupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, anchor);
        popup.getMenuInflater()
                .inflate(R.menu.menu_base, popup.getMenu());
        // Each popup gets its own handler, which inserts the chosen item into the programmer page.
        popup.setOnMenuItemClickListener(new MenuItemHandler(presenter));
        popup.show();
    }
}
