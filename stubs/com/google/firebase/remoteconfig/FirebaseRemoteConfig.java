package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, a service that is not rebuilt here. The configuration that
 * it serves is the setting on this machine: the running application's SharedPreferences file
 * "firebase_remote_config" (PREFS_NAME), whose entries win over the defaults that the app sets; a
 * key in neither gives "" or false. A fetch hands back a completed, successful Task.
 */
public class FirebaseRemoteConfig {

    /** The name of the SharedPreferences file that holds this machine's configuration. */
    public static final String PREFS_NAME = "firebase_remote_config";

    private static FirebaseRemoteConfig instance;

    private Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /**
     * Returns the configuration of the process.
     */
    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Keeps the settings of the fetches.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Sets the values of the keys that the setting does not hold.
     */
    public void setDefaults(Map<String, Object> defaults) {
        this.defaults = new HashMap<>(defaults);
    }

    /**
     * Fetches the configuration: the setting is read at each lookup, so the fetch is done at once.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /**
     * Makes the fetched values current; tells whether the setting holds any.
     */
    public boolean activateFetched() {
        return !values().getAll().isEmpty();
    }

    /**
     * Returns the key's value as text.
     */
    public String getString(String key) {
        Object value = values().getAll().get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Returns the key's value as a boolean: true only for the text "true", in any case.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    /**
     * Returns the state of the configuration, with its settings.
     */
    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    private SharedPreferences values() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
