package com.solriria.calc.casio.tavern.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solriria.calc.casio.tavern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.config.AnalyticsEvents;

/**
 * The remote configuration at the start, and the exit ad on the back key, from the launcher
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAndConfigTest extends CalcScreenDriver {

    /** Returns this machine's remote configuration setting, for the test to fill. */
    private static SharedPreferences.Editor setting() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(FirebaseRemoteConfig.PREFS_NAME, 0).edit();
    }

    /** Presses and lets go of the back key. */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Returns the view of the exit dialog that is shown, or null. */
    private View exitDialog() {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ExitAdsFragment");
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()
                ? dialog.getView() : null;
    }

    @Test
    public void backShowsTheExitAdWhoseButtonsStayOrLeave() {
        start();
        pressBack();
        View dialog = exitDialog();
        assertNotNull(dialog);
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.container_ad)).getChildCount());
        dialog.findViewById(R.id.btn_cancel).performClick();
        settle();
        assertNull(exitDialog());
        assertFalse(activity.isFinishing());

        pressBack();
        exitDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesAtOnceWithoutAdsOnExit() {
        setting().putBoolean(AnalyticsEvents.SHOW_ADS_ON_EXIT, false).commit();
        start();
        pressBack();
        assertNull(exitDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void suspendedAppOffersTheNewPackageAfterTheFetch() {
        setting().putBoolean(AnalyticsEvents.IS_APP_SUSPENDED, true)
                .putString(AnalyticsEvents.NEW_PACKAGE, "com.example.newcalc").commit();
        start();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This app is old, do you want to update new app?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.newcalc", intent.getDataString());

        newProcess();
        start();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void suspendedAppWithoutNewPackageShowsNoDialog() {
        setting().putBoolean(AnalyticsEvents.IS_APP_SUSPENDED, true).commit();
        start();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
