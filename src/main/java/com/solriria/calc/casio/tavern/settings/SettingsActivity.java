package com.solriria.calc.casio.tavern.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.solriria.calc.casio.tavern.R;

import app.base2.ThemeHelper;
import app.settings.fragments.AboutFragment;
import app.settings.fragments.CalculationFragment;
import app.settings.fragments.CalculatorPrefsFragment;
import app.settings.fragments.EditorPrefsFragment;
import app.settings.fragments.FormatFragment;
import app.settings.fragments.GeneralFragment;
import app.settings.fragments.GraphFragment;
import app.settings.fragments.SystemPrefsFragment;
import app.settings.fragments.UnitPrefsFragment;
import app.util.LocaleHelper;

/**
 * The settings screen: its pages side by side under titled tabs. The int extra
 * {@link #EXTRA_PAGE} names the page shown first by its number.
 */
public class SettingsActivity extends AppCompatActivity {

    /** The number of the page to show first; 0 (general) if absent. */
    public static final String EXTRA_PAGE = "extra_page";

    /** The result that makes the launcher start the app again. */
    public static final int RESULT_RESTART = 31201;

    /** The numbers of the pages, in the order they are shown. */
    private static final int[] PAGES = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    /** The titles of the pages, by number. */
    private static final int[] TITLES = {R.string.settings_general, R.string.settings_calculation,
            R.string.settings_format, R.string.settings_keyboard, R.string.settings_system,
            R.string.settings_about, R.string.settings_editor, R.string.settings_graph, R.string.settings_units};

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    /**
     * Shows the pages at the one that the intent names; keeps the restart result that the intent
     * carries from before a recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        int result = getIntent().getIntExtra(Intent.EXTRA_RETURN_RESULT, RESULT_CANCELED);
        if (result == RESULT_RESTART) {
            setResult(RESULT_RESTART);
        }
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return createPage(PAGES[position]);
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[PAGES[position]]);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
        int page = getIntent().getIntExtra(EXTRA_PAGE, 0);
        for (int i = 0; i < PAGES.length; i++) {
            if (PAGES[i] == page) {
                pager.setCurrentItem(i);
            }
        }
    }

    /**
     * Makes the page with the number.
     */
    private static Fragment createPage(int page) {
        switch (page) {
            case 1:
                return CalculationFragment.newInstance();
            case 2:
                return FormatFragment.newInstance();
            case 3:
                return CalculatorPrefsFragment.createReader();
            case 4:
                return SystemPrefsFragment.createReader();
            case 5:
                return AboutFragment.newInstance();
            case 6:
                return EditorPrefsFragment.newInstance();
            case 7:
                return GraphFragment.newInstance();
            case 8:
                return UnitPrefsFragment.createReader();
            default:
                return GeneralFragment.newInstance();
        }
    }

    /**
     * A theme (1003) or font (1004) chosen makes the result a restart, kept in the intent, and
     * shows the screen again with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1003 || requestCode == 1004) && resultCode == RESULT_OK) {
            setResult(RESULT_RESTART);
            getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, RESULT_RESTART);
            recreate();
        }
    }
}
