/*
 * Builds the statistics popup menu from the current mode and the editor-showing flag, then
 * attaches a StatMenuListener that acts on a tapped item by comparing its title text. Every title
 * added here has to equal a string the listener checks, so renaming an item on one side only stops
 * that choice from doing anything. While the editor shows, only the mode, data, edit and
 * calculation entries appear. In the result view, submenus that insert statistics symbols follow
 * them.
 */
package app.stats.ui;

import android.support.v7.view.ContextThemeWrapper;
import android.text.Html;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

import app.base.stats.StatContract;
import app.formula.VariableMode;

import com.soltavik.common.utils.ActivityUtils;
import com.solriria.calc.casio.tavern.R;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

class StatMenuBuilder {
    private final StatContract.StatEditorPresenter presenter;
    private final StatView statView;

    /**
     * This and the next three getters return null and touch no state.
     */
    protected StringWriter getWriter() {
        return null;
    }

    public BigDecimal getDecimal() {
        return null;
    }

    protected StringReader getStringReader() {
        return null;
    }

    public ByteBuffer getByteBuffer() {
        return null;
    }

    StatMenuBuilder(StatView statView, StatContract.StatEditorPresenter presenter) {
        this.statView = statView;
        this.presenter = presenter;
    }

    public void show(View anchor) {
        // Wraps the activity in the small popup style so the menu is drawn with it.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(presenter.getActivity(), R.style.SmallPopupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, anchor);
        buildMenu(popup.getMenu());
        popup.setOnMenuItemClickListener(new StatMenuListener(statView, anchor));
        popup.show();
    }

    private void buildMenu(Menu menu) {
        VariableMode mode = statView.getStatMode();
        boolean singleVar = mode.isSingleVariable();
        SubMenu select = menu.addSubMenu(presenter.getString(R.string.stat_select_type));
        VariableMode[] values = VariableMode.values();
        for (VariableMode t : values) {
            // Mode labels hold HTML; the listener compares the item title against
            // HtmlHelper.toSpanned of the same label, so both conversions must yield equal text.
            select.add(Html.fromHtml(t.getLabel()));
        }
        menu.add(presenter.getString(R.string.stat_data));
        // Row editing is offered only while the data editor shows.
        if (presenter.getStatPresenter().isEditorShowing()) {
            SubMenu editMenu = menu.addSubMenu(R.string.editor_menu);
            String[] editItems = new String[]{
                    presenter.getString(R.string.stat_insert_a_row),
                    presenter.getString(R.string.stat_delete_a_row),
                    presenter.getString(R.string.stat_delete_all)
            };
            for (String s : editItems) {
                editMenu.add(s);
            }
        }

        // Single-variable mode offers only its own calculation; paired modes offer the
        // two-variable calculation, regression and regression export.
        if (singleVar) {
            menu.add(presenter.getString(R.string.stat_1_variable_calc));
        } else {
            menu.add(presenter.getString(R.string.stat_2_variable_calc));
            menu.add(presenter.getString(R.string.stat_regression_calc));
            // Marked with a suffix for non-pro users; the listener matches the prefix.
            if (!ActivityUtils.isProVersion(presenter.getActivity())) {
                // Non-pro users see a " [Pro]" suffix; the listener matches this item by prefix,
                // so the suffix does not break it.
                String export = presenter.getString(R.string.graph_regression) + " [Pro]";
                menu.add(export);
            } else {
                menu.add(presenter.getString(R.string.graph_regression));
            }
        }

        // Everything below inserts statistics symbols into an expression, so it is left out while
        // the editor shows.
        if (presenter.getStatPresenter().isEditorShowing()) {
            return;
        }
        String[] sum = singleVar ?
                new String[]{"∑x²", "∑x", "∑x³", "∑x⁴"} :
                new String[]{"∑x²", "∑x", "∑y²", "∑y", "∑xy", "∑x³", "∑x²y", "∑x⁴"};
        SubMenu sumMenu = menu.addSubMenu(R.string.sum_menu);
        for (String s : sum) {
            sumMenu.add(s);
        }

        String[] counts = singleVar ?
                new String[]{"n (Number of items)", "Mean_x (Mean of x)", "σx (Population std dev)", "sx (Sample std dev)"} :
                new String[]{"n (Number of items)", "Mean_x (Mean of x)", "σx (Population std dev)", "sx (Sample std dev)", "Mean_y", "σy (Population std dev)", "sy (Sample std dev)"};
        SubMenu countMenu = menu.addSubMenu(R.string.variable_menu);
        for (String s2 : counts) {
            countMenu.add(s2);
        }
        if (singleVar) {
            String[] distribution = new String[]{"P", "Q", "R", "⇨t"};
            SubMenu distMenu = menu.addSubMenu(R.string.distribution_menu);
            for (String s : distribution) {
                distMenu.add(s);
            }
        } else {
            List<String> regressionItems = new ArrayList<>();
            regressionItems.add("A Coefficient");
            regressionItems.add("B Coefficient");
            // Quadratic regression adds the C coefficient and drops r: QUADRATIC_REG yields A, B,
            // C, x̂, ŷ, and any other paired mode yields A, B, x̂, ŷ, r.
            if (mode == VariableMode.QUADRATIC_REG) {
                regressionItems.add("C Coefficient");
            }
            regressionItems.add("x̂");
            regressionItems.add("ŷ");
            if (mode != VariableMode.QUADRATIC_REG) {
                regressionItems.add("r Correlation");
            }
            SubMenu regressionMenu = menu.addSubMenu(R.string.regression_menu);
            for (String s : regressionItems) {
                regressionMenu.add(s);
            }
        }
        // Quartiles and the median are offered only for single-variable data.
        String[] minMax = singleVar ? 
                new String[]{"min(x)", "max(x)", "Q1", "Median", "Q3"} :
                new String[]{"min(x)", "max(x)", "min(y)", "max(y)"};
        SubMenu minMaxMenu = menu.addSubMenu(R.string.min_max_menu);
        for (String s : minMax) {
            minMaxMenu.add(s);
        }
    }
}
