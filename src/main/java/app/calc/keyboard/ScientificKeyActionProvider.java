/*
 * Gives the scientific keyboard fixed captions for the same button ids that ScientificCommands
 * reassigns, and falls back to the simple keyboard's captions for everything else.
 */
package app.calc.keyboard;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;

import java.io.FilterWriter;

/**
 * Generates label for modified buttons
 */
class ScientificKeyActionProvider extends KeyActionProvider {
    protected CharSequence label;

    private FilterWriter writer;

	/**
	 * Constructs action text provider
	 *
	 * @param context Context for resource loading
	 */
	ScientificKeyActionProvider(Context context) {
		super(context);
	}

	@Override
	public ButtonLabel labelsFor(int buttonId) {

		// These captions come from fixed string resources, not preferences, and match the actions
		// ScientificCommands gives the same ids.
		switch (buttonId) {
			case R.id.btn_m_plus:
				return new ButtonLabel(R.string.keyboard_function_surd, false);

			case R.id.btn_m_minus:
				return new ButtonLabel(R.string.keyboard_operator_factorial, false);

			case R.id.btn_m_recall:
				return new ButtonLabel(R.string.keyboard_function_log_n, false);

			case R.id.btn_m_clear:
				return new ButtonLabel(R.string.keyboard_function_abs, false);

			case R.id.btn_fact:
				return new ButtonLabel(R.string.keyboard_function_square, false);

			case R.id.btn_s_to_d:
				return new ButtonLabel(R.string.keyboard_action_all, false);
		}

		// Other ids get the parent's answer, so btn_clear still shows its clear caption and
		// unknown ids get null.
		return super.labelsFor(buttonId);
	}
}
