/*
 * Supplies button captions for the simple keyboard. The five configurable buttons show the command
 * text stored in the same preference keys that ButtonCommands reads, and the clear button shows a
 * fixed string.
 */
package app.calc.keyboard;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;

import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;

import app.settings.AppPreferences;
import app.util.HtmlHelper;

/**
 * Generates label for modified buttons
 */
class KeyActionProvider implements KeyLabelSource {

	/**
	 * Preferences
	 */
	private AppPreferences resources;

    public InvalidMarkException lastError;

    protected MappedByteBuffer buffer()
    {
        return null;
    }

    public IllegalAccessError errorStub(){
        return null;
    }

    private SecurityException securityError()
    {
        return null;
    }

	/**
	 * Constructs action text provider
	 *
	 * @param context Context for resource loading
	 */
	KeyActionProvider(Context context) {
		this.resources = new AppPreferences(context);
	}

	@Override
	public ButtonLabel labelsFor(int buttonId) {
		switch (buttonId) {
			case R.id.btn_fact:
				// The stored preference string is parsed as HTML through HtmlHelper.toSpanned, so
				// the caption is the user's chosen command name; an unset preference gives the
				// empty default.
				return new ButtonLabel(
					HtmlHelper.toSpanned(resources.getString(
						R.string.pref_key_simple_keyboard_fact_button, "")), false
				);

			case R.id.btn_m_plus:
				return new ButtonLabel(
					HtmlHelper.toSpanned(resources.getString(
						R.string.pref_key_simple_keyboard_mplus_button, "")), false
				);

			case R.id.btn_m_minus:
				return new ButtonLabel(
					HtmlHelper.toSpanned(resources.getString(
						R.string.pref_key_simple_keyboard_mminus_button, "")), false
				);

			case R.id.btn_m_clear:
				return new ButtonLabel(
					HtmlHelper.toSpanned(resources.getString(
						R.string.pref_key_simple_keyboard_mc_button, "")), false
				);

			case R.id.btn_m_recall:
				return new ButtonLabel(
					HtmlHelper.toSpanned(resources.getString(
						R.string.pref_key_simple_keyboard_mr_button, "")), false
				);

            // Unlike the cases above, this label comes from a fixed string resource and ignores
            // preferences.
            case R.id.btn_clear:
                return new ButtonLabel(R.string.keyboard_action_clear, false);
		}

		// Any other id gets no label from this provider.
		return null;
	}
}
