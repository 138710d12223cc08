package com.solriria.calc.casio.tavern.main;

import app.ads.BaseAdActivity;

/**
 * An activity whose screen can be reloaded after the remote configuration was fetched.
 */
public abstract class RefreshableActivity extends BaseAdActivity {

    /**
     * Reloads what reads the configuration, the exit ad, with the values that were fetched.
     */
    public void refresh() {
        loadExitAd();
    }
}
