/*
 * Gives the scientific keyboard fixed actions for the configurable buttons in place of the
 * preference-driven ones from ButtonCommands, and adds an action for btn_s_to_d. Each case returns
 * a new descriptor whose callback asks the engine at click time and returns the engine's Boolean
 * result.
 */
package app.calc.keyboard;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;

/**
 * Defines commands for buttons
 */
class ScientificCommands extends ButtonCommands {
	/**
	 * Constructs button commands instance
	 *
	 * @param host Host controller
	 */
	ScientificCommands(CalcController host) {
		super(host);
	}

	@Override
	public ButtonDescriptor getCommand(int buttonId) {
		// These ids are checked before any preference lookup, so the user's simple-keyboard
		// choices have no effect on them.
		switch (buttonId) {
			case R.id.btn_fact:
				return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							// btn_fact is reused for squaring here; ScientificKeyActionProvider
							// gives the same id the square caption.
							return getEngine().onSquare();
						}
					}
				);

			case R.id.btn_m_plus:
				return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							return getEngine().onSurd();
						}
					}
				);

			case R.id.btn_m_minus:
				return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							return getEngine().onFactorial();
						}
					}
				);

			case R.id.btn_m_recall:
				return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							return getEngine().onLogN();
						}
					}
				);

			case R.id.btn_m_clear:
				return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							return getEngine().onAbs();
						}
					}
				);

            case R.id.btn_s_to_d:
                return new ButtonDescriptor(ButtonMode.NORMAL,
                    new ActionCallback() {
                        @Override
                        public Boolean invoke(Object arg, View anchor) {
                        return getEngine().onSToD();
                    }
                }
            );

			default:
				// The parent's map covers only the five ids already handled above, so for every
				// other id this returns null.
				return super.getCommand(buttonId);
		}
	}
}
