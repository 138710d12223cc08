/*
 * Turns a tapped stat-menu item into an action by matching its title text against the strings
 * StatMenuBuilder uses. Three checks run in turn on the same title. A mode label applies that
 * mode, and a command title calls the matching StatView method. A statistics symbol inserts its
 * token or CDF function. The superclass's click handling then runs and supplies the return value.
 */
package app.stats.ui;

import android.view.MenuItem;
import android.view.View;

import app.menu2.PopupMenuItemListener;
import app.formula.VariableMode;
import app.math.token.function.CdfFunction;
import stats.core.StatisticsTokens;
import editor.token.Token;
import app.util.HtmlHelper;

import com.solriria.calc.casio.tavern.R;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.File;
import java.io.Writer;

class StatMenuListener extends PopupMenuItemListener {
    private final StatView view;
    private Writer writer;

    /**
     * This and the next two getters return null regardless of state.
     */
    private File getFile() {
        return null;
    }

    private BufferedReader getReader() {
        return null;
    }

    protected CharConversionException getConversionError() {
        return null;
    }

    StatMenuListener(StatView view, View anchor) {
        // The view also serves as the superclass's host argument, together with the anchor the
        // menu was shown from.
        super(view, anchor);
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each label is converted from HTML to plain text before comparing, since item titles hold
        // the rendered text; the first match applies that mode and ends the loop.
        for (VariableMode mode : VariableMode.values()) {
            if (HtmlHelper.toSpanned(mode.getLabel()).toString().equals(item.getTitle().toString())) {
                view.applyStatMode(mode);
                break;
            }
        }

        // Command titles are read from the presenter's string resources, so they equal the
        // localized text the builder added.
        String title = item.getTitle().toString();
        if (view.getPresenter().getString(R.string.stat_insert_a_row).equals(title)) {
            view.insertRow();
        } else if (view.getPresenter().getString(R.string.stat_delete_a_row).equals(title)) {
            view.deleteRow();
        } else if (view.getPresenter().getString(R.string.stat_delete_all).equals(title)) {
            view.clearAllRows();
        } else if (view.getPresenter().getString(R.string.stat_1_variable_calc).equals(title)) {
            view.calculateOneVariable();
        } else if (view.getPresenter().getString(R.string.stat_2_variable_calc).equals(title)) {
            view.calculateTwoVariable();
        } else if (view.getPresenter().getString(R.string.stat_regression_calc).equals(title)) {
            view.calculateRegression();
        } else if (title.startsWith(view.getPresenter().getString(R.string.graph_regression))) {
            view.exportRegression();
        }

        Token[] tokens;
        String text = item.getTitle().toString();
        // Reapplying the current mode reshapes the matrix and reopens the data editor.
        if (view.getPresenter().getString(R.string.stat_data).equals(text)) {
            view.applyStatMode(view.getStatMode());
        } else if ("∑x²".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSumX2()};
            view.applyTokens(tokens);
        } else if ("∑x".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSumX()};
            view.applyTokens(tokens);
        } else if ("∑y²".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSumY2()};
            view.applyTokens(tokens);
        } else if ("∑y".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSumY()};
            view.applyTokens(tokens);
        } else if ("∑xy".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSumXY()};
            view.applyTokens(tokens);
        } else if ("∑x³".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSumX3()};
            view.applyTokens(tokens);
        } else if ("∑x²y".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSumX2Y()};
            view.applyTokens(tokens);
        } else if ("∑x⁴".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSumX4()};
            view.applyTokens(tokens);
        } else if ("n (Number of items)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createNumberOfItems()};
            view.applyTokens(tokens);
        } else if ("Mean_x (Mean of x)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createMeanX()};
            view.applyTokens(tokens);
        } else if ("σx (Population std dev)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createPopulationStdX()};
            view.applyTokens(tokens);
        } else if ("sx (Sample std dev)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSampleStdX()};
            view.applyTokens(tokens);
        } else if ("Mean_y".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createMeanY()};
            view.applyTokens(tokens);
        } else if ("σy (Population std dev)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createPopulationStdY()};
            view.applyTokens(tokens);
        } else if ("sy (Sample std dev)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createSampleStdY()};
            view.applyTokens(tokens);
        } else if ("min(x)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createMinX()};
            view.applyTokens(tokens);
        } else if ("max(x)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createMaxX()};
            view.applyTokens(tokens);
        } else if ("min(y)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createMinY()};
            view.applyTokens(tokens);
        } else if ("max(y)".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createMaxY()};
            view.applyTokens(tokens);
        } else if ("Median".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createMedian()};
            view.applyTokens(tokens);
        } else if ("Q1".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createQuartile1()};
            view.applyTokens(tokens);
        } else if ("Q3".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createQuartile3()};
            view.applyTokens(tokens);
        } else if ("r Correlation".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createRCorrelation()};
            view.applyTokens(tokens);
        } else if ("A Coefficient".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createACoefficient()};
            view.applyTokens(tokens);
        } else if ("B Coefficient".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createBCoefficient()};
            view.applyTokens(tokens);
        } else if ("C Coefficient".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createCCoefficient()};
            view.applyTokens(tokens);
        } else if ("x̂".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createEstimateX()};
            view.applyTokens(tokens);
        } else if ("ŷ".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createEstimateY()};
            view.applyTokens(tokens);
        } else if ("Q".equals(text)) {
            // The P, Q and R distribution items insert a CdfFunction through applyFunction instead
            // of a token array.
            CdfFunction normalQuantile = StatisticsTokens.createCdfNormalQ();
            view.applyFunction(normalQuantile);
        } else if ("P".equals(text)) {
            CdfFunction normalPositiveRange = StatisticsTokens.createCdfNormalP();
            view.applyFunction(normalPositiveRange);
        } else if ("R".equals(text)) {
            CdfFunction normalNegativeRange = StatisticsTokens.createCdfNormalR();
            view.applyFunction(normalNegativeRange);
        } else if ("⇨t".equals(text)) {
            tokens = new Token[]{StatisticsTokens.createNormalizeVariate()};
            view.applyTokens(tokens);
        }
        // Runs after whatever action above, so the superclass sees every click and decides the
        // return value.
        return super.onMenuItemClick(item);
    }
}
