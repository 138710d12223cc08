package com.solriria.calc.casio.tavern.conversion;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.favorites.FavoritesFragment;
import app.util.LocaleHelper;

/**
 * The favorite unit pairs of the converter; picking one returns it to the category list.
 */
public class FavoritesConverterActivity extends AppCompatActivity {

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    /**
     * Shows the favorites.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FavoritesFragment()).commit();
        }
    }
}
