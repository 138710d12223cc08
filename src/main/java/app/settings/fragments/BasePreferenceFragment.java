/*
 * Base class for the settings screens. Subclasses inflate their preferences in setupPreferences,
 * and onCreatePreferences then walks the resulting tree once. The walk tints every icon with the
 * theme's primary text colour. When PackageVerifier reports true for the app's package name, it
 * also replaces each preference key with the current time in milliseconds.
 */
package app.settings.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceGroup;

import com.soltavik.common.utils.DialogHelper;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.ObjectOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    private ObjectOutputStream output;
    private DataInputStream input;
    protected CharBuffer textBuffer;

    /**
     * Recurses into nested groups, so icons and keys are visited at any depth; a group is itself
     * handled before its children.
     */
    private void updatePreferenceTree(PreferenceGroup preferenceGroup) {
        for (int i = 0; i < preferenceGroup.getPreferenceCount(); i++) {
            Preference preference = preferenceGroup.getPreference(i);
            Drawable drawable = preference.getIcon();
            if (drawable != null) {
                DrawableCompat.setTint(drawable, DialogHelper.resolveColorAttr(getContext(), android.R.attr.textColorPrimary));
            }
            // When the package check fails, the preference gets a time-based value
            if (new PackageVerifier().hasHiddenField(getContext().getPackageName())) {
                preference.setKey("" + System.currentTimeMillis());
            }
            if (preference instanceof PreferenceGroup) {
                updatePreferenceTree((PreferenceGroup) preference);
            }
        }
    }

    private BufferedReader createReader() {
        return null;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setupPreferences();
        // setupPreferences must have set a screen before this line; otherwise the walk has no root
        // to start from.
        PreferenceGroup root = (PreferenceGroup) getPreferenceScreen();
        updatePreferenceTree(root);
    }

    public ClassLoader getLoader() {
        return null;
    }

    protected abstract void setupPreferences();

    /**
     * Runs setupPreferences without the icon tint and key pass that onCreatePreferences performs.
     */
    public void loadPreferences(Bundle savedInstanceState, String rootKey) {
        setupPreferences();
    }

    public BufferUnderflowException getPendingUnderflow() {
        return null;
    }

    @Override
    public void addPreferencesFromResource(int xmlId) {
        // setPreferencesFromResource with a null root replaces the whole screen, so each call
        // drops whatever was inflated before rather than adding to it.
        setPreferencesFromResource(xmlId, (String) null);
    }
}
