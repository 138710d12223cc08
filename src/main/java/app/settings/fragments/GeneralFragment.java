/*
 * Settings screen for display options. It writes defaults for and inflates the display
 * preferences, then wires click handlers that open the theme picker, the font picker and an
 * external translation page. The helper field must be created before setupClickHandlers runs,
 * because the font entry's summary is read from it. It also hides the ad preference for premium
 * users and the navigation-bar preference on Android versions before KitKat.
 */
package app.settings.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.widget.Toast;

import app.settings.AppPreferences;
import app.base2.ThemeHelper;
import com.soltavik.common.prefs.PreferenceBinder;
import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.common.utils.DialogHelper;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.font.FontActivity;
import com.solriria.calc.casio.tavern.theme.ThemeActivity;

public class GeneralFragment extends BasePreferenceFragment {
    private AppPreferences helper;

    public static GeneralFragment newInstance() {
        Bundle args = new Bundle();
        GeneralFragment fragment = new GeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each entry is looked up and null-checked before use, so a layout without that key simply
     * skips its handler.
     */
    private void setupClickHandlers() {
        Preference helpTranslate = findPreference(getString(R.string.key_help_translate));
        if (helpTranslate != null) {
            helpTranslate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    openTranslationPage();
                    return false;
                }
            });
        }

        Preference changeTheme = findPreference(getString(R.string.key_pref_change_theme));
        if (changeTheme != null) {
            changeTheme.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    FragmentActivity activity = getActivity();
                    // Request codes 1003 and 1004 go to the hosting activity's onActivityResult,
                    // not to this fragment, because startActivityForResult is called on the
                    // activity.
                    activity.startActivityForResult(new Intent(activity, ThemeActivity.class), 1003);
                    return false;
                }
            });
            // The summary is set from ThemeHelper's saved value at setup time.
            changeTheme.setSummary(ThemeHelper.getSavedTheme(getContext()));
        }


        Preference fontSetting = findPreference(getString(R.string.key_pref_change_font));
        if (fontSetting != null) {
            fontSetting.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    FragmentActivity activity = getActivity();
                    activity.startActivityForResult(new Intent(activity, FontActivity.class), 1004);
                    return false;
                }
            });
            fontSetting.setSummary(helper.getFontSetting());
        }
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_key_screen_orientation)));


        Preference prefShowAds = findPreference(getString(R.string.key_pref_show_ads));
        if (prefShowAds != null) {
            // setVisible is called in both branches, so the entry's visibility follows the current
            // premium state rather than the layout's default.
            if (ActivityUtils.isPremium(getContext())) {
                prefShowAds.setVisible(false);
            } else {
                prefShowAds.setVisible(true);
            }
        }
        // KITKAT is API level 19; on older versions the navigation-bar entry is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Preference keyPrefShowNavigationBar = findPreference(getString(R.string.pref_key_show_navigation_bar));
            if (keyPrefShowNavigationBar != null) {
                keyPrefShowNavigationBar.setVisible(false);
            }
        }
    }

    private void openTranslationPage() {
        // Any exception from startActivity, such as having no app that can handle the view intent,
        // is shown to the user as a long toast with its message.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://translations.example/collaboration/project/PROJECT_ID")));
        } catch (Exception e) {
            DialogHelper.showToast(getActivity(), e.getMessage(), Toast.LENGTH_LONG);
        }
    }


    @Override
    protected void setupPreferences() {
        this.helper = new AppPreferences(getContext());

        //set default value
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_display, false);

        addPreferencesFromResource(R.xml.preferences_display);
        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_pref_language)));

        //action click
        this.setupClickHandlers();
    }
}
