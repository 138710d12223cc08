package com.google.firebase.remoteconfig;

/**
 * Stand-in for the state of Firebase Remote Config (see FirebaseRemoteConfig): its settings.
 */
public class FirebaseRemoteConfigInfo {

    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings configSettings) {
        this.configSettings = configSettings;
    }

    /**
     * Returns the settings of the configuration.
     */
    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
