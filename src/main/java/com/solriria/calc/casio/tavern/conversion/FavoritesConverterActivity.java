package com.solriria.calc.casio.tavern.conversion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.favorites.FavoritesFragment;

/**
 * The favorite unit pairs of the converter; picking one returns it to the category list.
 */
public class FavoritesConverterActivity extends AppCompatActivity {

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
