package com.google.firebase.remoteconfig;

/**
 * Stand-in for the settings of Firebase Remote Config (see FirebaseRemoteConfig): whether the
 * developer mode, which fetches without a cache, is on.
 */
public class FirebaseRemoteConfigSettings {

    private final boolean developerModeEnabled;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    /**
     * Tells whether the developer mode is on.
     */
    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    /**
     * Builds the settings.
     */
    public static class Builder {

        private boolean developerModeEnabled;

        /**
         * Turns the developer mode on or off.
         */
        public Builder setDeveloperModeEnabled(boolean enabled) {
            this.developerModeEnabled = enabled;
            return this;
        }

        /**
         * Returns the settings built.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
