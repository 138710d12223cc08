/*
 * Wraps Firebase Remote Config as a config provider. The constructor fills a local defaults map.
 * init then binds an activity, applies settings and defaults, starts an asynchronous fetch, and
 * checks whether to offer a dialog pointing to a new package. Reads before init fall back to the
 * defaults map, and reads after init go to Firebase. The activity is held weakly, so the dialog
 * and the post-fetch refresh depend on it still being alive.
 */
package app.ads.config;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.common.debug.Logger;
import com.soltavik.common.utils.PlayStoreUtils;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.RefreshableActivity;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;

public class RemoteConfigHelper implements ConfigProvider {

    private static final String TAG = "RemoteConfigHelper";
    public RoundingMode roundingMode;
    private boolean initialized = false;
    private FirebaseRemoteConfig remoteConfig;
    private WeakReference<Activity> activityRef;

    private ConfigDefaults defaultsProvider;
    private AdsSettings adsSettings;

    /**
     * getDefaults fills the provider's map; without this call the fallback reads would find it
     * empty and give only false or null.
     */
    RemoteConfigHelper() {
        defaultsProvider = ConfigFactory.createDefaults();
        defaultsProvider.getDefaults();
    }

    /**
     * This runs right after the fetch starts, not when it completes, so it sees defaults or
     * earlier activated values. With the defaults false and empty, no dialog appears.
     */
    private void checkConfig2() {
        if (Logger.DEBUG) Logger.debug(TAG, (Object) "checkConfig() called");
        adsSettings = ConfigFactory.createAdsSettings(this);
        // Check update new app
        if (adsSettings.isAppSuspended()) {
            if (Logger.DEBUG) Logger.debug(TAG, (Object) "checkConfig: app suspended");
            final String newPackage = adsSettings.getNewPackage();
            if (newPackage != null && !newPackage.isEmpty()) {
                showNewAppDialog(newPackage);
            }
        }

    }

    private boolean showNewAppDialog(final String newPackage) {
        if (Logger.DEBUG)
            Logger.debug(TAG, (Object) ("showDialogNewApp() called with: newPackage = [" + newPackage + "]"));
        // A restricted activity blocks the dialog unless debug ads are on, in which case the
        // dialog is shown anyway. The method returns false on every path.
        if (ActivityUtils.isRestricted(activityRef.get())) {
            if (!ConfigFactory.useDebugAds) {
                return false;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activityRef.get());
        // The message falls back to built-in text when the new_app_message parameter is null or
        // empty.
        String message = remoteConfig.getString("new_app_message");
        if (message == null || message.isEmpty()) {
            message = "This app is old, do you want to update new app?";
        }
        builder.setMessage(message);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                PlayStoreUtils.openApp(activityRef.get(), newPackage);
            }
        });

        builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        return false;
    }

    @Override
    public void fetchData() {
        if (Logger.DEBUG)
            Logger.debug(TAG, (Object) "fetchData() called");

        // Starts at 3600 and becomes 0 when the developer mode is on; the value
        // is then passed to remoteConfig.fetch below.
        long cacheExpiration = 3600;
        if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    if (Logger.DEBUG)
                        Logger.debug(TAG, (Object) "onComplete: fetch successfully");
                    remoteConfig.activateFetched();
                    // The weak reference may have been cleared by now; a null activity fails
                    // instanceof, so no refresh happens.
                    Activity activity = activityRef.get();
                    if (activity instanceof RefreshableActivity) {
                        ((RefreshableActivity) activity).refresh();
                    }
                } else {
                    if (Logger.DEBUG)
                        Logger.warn(TAG, "onComplete: failed");
                }
            }
        });
    }

    @Override
    public void init(Activity activity) {
        // Later calls return at once and keep the first activity. initialized is set only at the
        // end, so a call that throws partway can be retried.
        if (initialized) return;
        activityRef = new WeakReference<>(activity);
        // remoteConfig must be set before fetchData, which dereferences it, and before
        // checkConfig2, whose reads would otherwise use the local defaults.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        // Developer mode is off here, so the fetch started by fetchData uses the 3600 expiry.
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(defaultsProvider.getDefaults());
        fetchData();
        checkConfig2();
        initialized = true;
    }

    @Override
    public boolean getBoolean(String key) {
        if (remoteConfig == null) {
            if (Logger.DEBUG)
                Logger.warn(TAG, "getBoolean: remote not init");
            return defaultsProvider.getBoolean(key);
        }
        return remoteConfig.getBoolean(key);
    }

    @Override
    public String getString(String key) {
        if (remoteConfig == null) {
            if (Logger.DEBUG) Logger.warn(TAG, "getBoolean: remote not init");
            return defaultsProvider.getString(key);
        }
        return remoteConfig.getString(key);
    }
}
