package com.solriria.calc.casio.tavern.programming;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jecelyin.editor.v2.EditorPreferences;
import com.soltavik.ide.editor.theme.ThemeListFragment;
import com.soltavik.ide.editor.theme.model.EditorTheme;

import app.util.LocaleHelper;

/**
 * The editor theme picker: stores the chosen theme and reports it with RESULT_OK.
 */
public class EditorThemeActivity extends AppCompatActivity implements ThemeListFragment.ThemeAdapter.OnThemeSelectedListener {

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ThemeListFragment())
                    .commit();
        }
    }

    @Override
    public void onThemeSelected(EditorTheme theme) {
        EditorPreferences.getInstance(this).setEditorTheme(theme);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
