package com.solriria.calc.casio.tavern.font;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.base2.ThemeHelper;
import app.settings.AppPreferences;
import app.util.LocaleHelper;

/**
 * The font picker, started by the general settings (request 1004): it lists the machine's font
 * families; a tap stores the one the displays draw with and returns RESULT_OK.
 */
public class FontActivity extends AppCompatActivity {

    /** The families, the settings' own face first. */
    static final String[] FONTS = {"monospace", "sans-serif", "serif"};

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    /**
     * Lists the font families.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, FONTS));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppPreferences.getInstance(FontActivity.this).setFontSetting(FONTS[position]);
                setResult(RESULT_OK);
                finish();
            }
        });
        setContentView(list);
    }
}
