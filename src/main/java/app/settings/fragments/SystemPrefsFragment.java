/*
 * Builds the system settings screen and gives three entries live feedback. Changing vibration
 * strength parses the new value and vibrates for that many milliseconds. Changing the sound path
 * plays that asset through a MediaPlayer. Clicking reset opens a confirm dialog whose OK button
 * resets AppPreferences, sets result code 31201 on the hosting SettingsActivity and finishes it.
 * Strength, language and sound path also get bound summaries.
 */
package app.settings.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;

import app.settings.AppPreferences;
import com.soltavik.common.prefs.PreferenceBinder;
import com.soltavik.common.utils.ActivityUtils;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;

public class SystemPrefsFragment extends BasePreferenceFragment {

    /**
     * The Integer is unboxed to a long duration. Nothing happens when the vibrator service is
     * unavailable.
     */
    private void vibrate(Integer millis) {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null)
            vibrator.vibrate(millis);
    }

    /**
     * Factory that attaches an empty argument Bundle.
     */
    public static SystemPrefsFragment createReader() {

        Bundle args = new Bundle();

        SystemPrefsFragment fragment = new SystemPrefsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showResetDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.desc_pref_reset)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        AppPreferences.reset(getContext(), true);

                        SettingsActivity activity;
                        // The cast requires the hosting activity to be SettingsActivity. Code
                        // 31201 goes both to setResult and into the launching intent's
                        // EXTRA_RETURN_RESULT before finish.
                        activity = (SettingsActivity) getActivity();

                        activity.setResult(31201);
                        activity.getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, 31201);
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        final AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Plays an asset file once. openFd gives a descriptor into the packaged file plus an offset
     * and a length, so all three go to setDataSource. prepare runs synchronously before start, and
     * the completion listener releases the player when playback ends. On any exception the error
     * is printed and the player is released at once.
     */
    private void playSound(String path) {
        MediaPlayer player = null;
        AssetFileDescriptor afd = null;
        try {
            player = new MediaPlayer();
            afd = getContext().getAssets().openFd(path);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setVolume(1, 1);
            player.prepare();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (player != null) {
                player.release();
            }
        } finally {
            // MediaPlayer lets the caller close the descriptor as soon as setDataSource returns,
            // so it is closed here whether playback started or not.
            if (afd != null) {
                try {
                    afd.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    protected void setupPreferences() {
        addPreferencesFromResource(R.xml.ipbuownjguexpvpiyvgruolnbqrzswdoxrlvlrfbxbbrhltv_pqkw);

        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_vibrate_strength)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_pref_language)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_sound_path)));

        // The sound-path preference gets setEnabled(false) only when ActivityUtils.isSupported
        // returns false for the host.
        if (!ActivityUtils.isSupported(getActivity())) {
            findPreference(getString(R.string.key_sound_path)).setEnabled(false);
        }

        findPreference(getString(R.string.key_vibrate_strength)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                try {
                    // A value that does not parse as an integer skips the vibration. The summary
                    // is still updated, and true lets the value be stored.
                    Integer strength = Integer.valueOf(String.valueOf(newValue));
                    vibrate(strength);
                } catch (Exception ignored) {

                }

                PreferenceBinder.bindSummaryValue(preference, newValue);
                return true;
            }
        });

        findPreference(getString(R.string.key_sound_path)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // A null value plays nothing. The summary is updated either way.
                if (newValue != null) {
                    playSound(newValue.toString());
                }
                PreferenceBinder.bindSummaryValue(preference, newValue);
                return true;
            }
        });

        findPreference(getString(R.string.key_pref_reset)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showResetDialog();
                // Returning false reports the click as not handled, after the dialog is already
                // shown.
                return false;
            }
        });
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        super.onDisplayPreferenceDialog(preference);
    }

    /**
     * vibrate, playSound and both dialog steps get their context here. Fragment.getContext returns
     * null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return super.getContext();
    }
}
