package com.solriria.calc.casio.tavern.theme;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.solriria.calc.casio.tavern.R;

import app.base2.ThemeHelper;
import app.base2.ThemeOption;
import app.base2.ThemePagerAdapter;
import app.util.LocaleHelper;

/**
 * The theme picker, started by the general settings (request 1003): one titled page per theme,
 * opened at the saved one. Apply saves the theme of the page shown and returns RESULT_OK; back
 * saves nothing.
 */
public class ThemeActivity extends AppCompatActivity implements ThemePagerAdapter.ThemeChangeListener {

    private ViewPager pager;

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    /**
     * Shows the pages of the themes and the apply button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        pager = findViewById(R.id.view_pager);
        pager.setAdapter(new ThemePagerAdapter(this, getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
        pager.setCurrentItem(ThemeHelper.getThemeIndex(this));
        findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelected(ThemeHelper.getThemes(ThemeActivity.this).get(pager.getCurrentItem()));
            }
        });
    }

    /**
     * Saves the theme and ends with RESULT_OK.
     */
    @Override
    public void onSelected(ThemeOption theme) {
        ThemeHelper.saveTheme(this, theme.getLabel());
        onChanged();
    }

    /**
     * Ends with RESULT_OK, so that the settings restart the app under the theme saved.
     */
    @Override
    public void onChanged() {
        setResult(RESULT_OK);
        finish();
    }
}
