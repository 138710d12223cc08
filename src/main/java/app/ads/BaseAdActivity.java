package app.ads;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.ads.config.AnalyticsEvents;
import app.ads.config.ConfigFactory;
import app.ads.network.AdView;
import app.ui.help.ExitAdsFragment;

/**
 * An activity that shows an ad as the user leaves it: the back key opens the exit dialog with the
 * ad when the configuration asks for ads on exit.
 */
public abstract class BaseAdActivity extends AppCompatActivity {

    private static final String TAG_EXIT_ADS = "ExitAdsFragment";

    /** The ad that the exit dialog shows. */
    protected View exitAdView;

    /**
     * Loads the exit ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadExitAd();
    }

    /**
     * Loads the exit ad for the ad unit that the configuration names.
     */
    protected void loadExitAd() {
        exitAdView = new AdView(this,
                ConfigFactory.createAdsSettings(ConfigFactory.getConfigProvider()).getAdmobFullscreenId());
    }

    /**
     * Shows the exit dialog when the back key would leave the activity and the configuration asks
     * for ads on exit, else goes back as usual.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0
                && ConfigFactory.getConfigProvider().getBoolean(AnalyticsEvents.SHOW_ADS_ON_EXIT)) {
            ExitAdsFragment.newInstance(exitAdView).show(getSupportFragmentManager(), TAG_EXIT_ADS);
        } else {
            super.onBackPressed();
        }
    }
}
