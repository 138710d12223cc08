package com.soltavik.common.activity;

/**
 * The host activity's side of the upgrade offer: screens call it when a paid feature is asked for.
 */
public interface ScreenHost {

    /**
     * Shows the dialog that offers the upgrade.
     */
    void showProDialog();

    /**
     * Starts the purchase flow of the upgrade.
     */
    void startUpgrade();
}
