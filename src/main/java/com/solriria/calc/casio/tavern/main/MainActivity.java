package com.solriria.calc.casio.tavern.main;

import android.content.Intent;
import android.os.Bundle;

import app.ads.config.ConfigFactory;
import app.base.CacheHolder;

/**
 * The launcher activity.
 */
public class MainActivity extends CacheHolder {

    /**
     * Shows the calculator and starts the remote configuration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigFactory.getConfigProvider().init(this);
    }

    /**
     * Starts the app again from the launcher activity, so that changed settings take effect.
     */
    public void restartApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }
}
