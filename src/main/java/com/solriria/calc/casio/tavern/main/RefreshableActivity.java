package com.solriria.calc.casio.tavern.main;

import android.support.v7.app.AppCompatActivity;

/**
 * An activity whose screen can be reloaded after the remote configuration was fetched.
 */
public abstract class RefreshableActivity extends AppCompatActivity {

    /**
     * Reloads the screen with the values that were fetched.
     */
    public void refresh() {
        recreate();
    }
}
