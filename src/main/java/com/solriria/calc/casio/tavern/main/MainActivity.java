package com.solriria.calc.casio.tavern.main;

import android.content.Intent;
import android.os.Bundle;

import com.solriria.calc.casio.tavern.settings.SettingsActivity;

import app.ads.config.ConfigFactory;
import app.base.CacheHolder;
import app.calc.task.StartupCheckTask;

/**
 * The launcher activity.
 */
public class MainActivity extends CacheHolder {

    /** Whether the self-check also runs the extra warm-up evaluation; no setting names it. */
    private static final boolean EXTRA_WARM_UP = false;

    /** Whether the launcher was created in this process already. */
    static boolean created;

    /**
     * Shows the calculator and starts the remote configuration; on the launcher's first creation
     * in the process, starts the self-check in the background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigFactory.getConfigProvider().init(this);
        if (!created) {
            created = true;
            new StartupCheckTask(EXTRA_WARM_UP, getApplicationContext()).execute(new Void[0]);
        }
    }

    /**
     * Starts the app again when the settings screen (1001) ends asking for it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS && resultCode == SettingsActivity.RESULT_RESTART) {
            restartApp();
        }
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
