/*
 * Maps a handful of configurable calculator buttons to actions chosen in the user's preferences.
 * The constructor fixes which button ids are configurable and which preference key each one reads.
 * getCommand looks up that key, reads the stored string and hands it to createCommand, which
 * compares it against localized command names and builds a ButtonDescriptor whose callback calls
 * into the calculation engine. The engine is fetched from the host controller each time a callback
 * runs, not when the descriptor is built, so descriptors follow whatever engine the host holds at
 * click time.
 */
package app.calc.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.solriria.calc.casio.tavern.R;

import java.io.DataInputStream;
import java.io.LineNumberReader;
import java.io.Writer;
import java.nio.IntBuffer;
import java.util.HashMap;

import app.calc.screen.CalcController;
import app.calc.screen.CalcEngine;
import app.holder.ActionCallback;
import app.settings.AppPreferences;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;

/**
 * Defines commands for buttons
 */
class ButtonCommands {

	/**
	 * Host controller
	 */
	private CalcController host;


    /**
     * Goes through the host on every call rather than caching the engine, so callbacks built
     * earlier still reach the host's current engine.
     */
    protected CalcEngine getEngine()
    {
        return host.getEngine();
    }

	/**
	 * Root context
	 */
	private Context context;


	private LineNumberReader reader;


	/**
	 * Preferences
	 */
	private AppPreferences resources;


	/**
	 * IDs of buttons with attached actions bind to preference values
	 */
	private HashMap<Integer, Integer> buttonLabelIds;

    public IntBuffer buffer;

    public Double cachedValue;


	/**
	 * Constructs button commands instance
	 *
	 * @param host Host controller
	 */
	@SuppressLint("UseSparseArrays")
	ButtonCommands(CalcController host) {
		this.host = host;
		// Preferences and context both come from the host controller's context, so the constructor
		// needs a non-null host.
		resources = new AppPreferences(host.getContext());
		context = host.getContext();

		// Only these five button ids are configurable: getCommand returns null for any id missing
		// here, before touching preferences. Each value is the string resource of the preference
		// key holding that button's chosen command.
		buttonLabelIds = new HashMap<>();
		buttonLabelIds.put(R.id.btn_fact, R.string.pref_key_simple_keyboard_fact_button);
		buttonLabelIds.put(R.id.btn_m_plus, R.string.pref_key_simple_keyboard_mplus_button);
		buttonLabelIds.put(R.id.btn_m_minus, R.string.pref_key_simple_keyboard_mminus_button);
		buttonLabelIds.put(R.id.btn_m_clear, R.string.pref_key_simple_keyboard_mc_button);
		buttonLabelIds.put(R.id.btn_m_recall, R.string.pref_key_simple_keyboard_mr_button);
	}

	/**
	 * Creates command from given string representation
	 *
	 * @param command String representation of command
	 * @return Parsed command, or null if the string matches no command
	 */
	private ButtonDescriptor createCommand(String command) {
		// Matching is exact and case-sensitive against the resource strings of the current locale,
		// so a value stored under another locale's wording matches no branch. Example: if the
		// preference for btn_m_plus holds the text of keyboard_function_sin, getCommand for that
		// button yields the onSin action rather than a memory action.
		if (command.equals(context.getString(R.string.keyboard_function_prime_factor))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
				new ActionCallback() {
					@Override
					public Boolean invoke(Object arg, View anchor) {
						// The engine's Boolean result is passed straight back as the callback's
						// result.
						return getEngine().onPrimeFactor();
					}
				}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_m_plus))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
				new ActionCallback() {
					@Override
					public Boolean invoke(Object arg, View anchor) {
						return getEngine().onMemoryPlus();
					}
				}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_m_minus))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
				new ActionCallback() {
					@Override
					public Boolean invoke(Object arg, View anchor) {
						return getEngine().onMemoryMinus();
					}
				}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_m_clear))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
				new ActionCallback() {
					@Override
					public Boolean invoke(Object arg, View anchor) {
						return getEngine().onMemoryClear();
					}
				}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_m_recall))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
				new ActionCallback() {
					@Override
					public Boolean invoke(Object arg, View anchor) {
						return getEngine().onMemoryRecall();
					}
				}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_sin))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							// The trigonometric callbacks ignore what the engine call returns and
							// always report false, unlike the prime-factor, memory and logarithm
							// ones, which pass the engine's result through.
							getEngine().onSin();
							return false;
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_arcsin))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							getEngine().onArcSin();
							return false;
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_cos))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							getEngine().onCos();
							return false;
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_arccos))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							getEngine().onArcCos();
							return false;
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_tan))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							getEngine().onTan();
							return false;
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_arctan))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							getEngine().onArcTan();
							return false;
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_cot))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							getEngine().onCot();
							return false;
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_arccot))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							getEngine().onArcCot();
							return false;
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_ln))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							return getEngine().onLn();
						}
					}
			);
		}
		else if (command.equals(context.getString(R.string.keyboard_function_log10))) {
			return new ButtonDescriptor(ButtonMode.NORMAL,
					new ActionCallback() {
						@Override
						public Boolean invoke(Object arg, View anchor) {
							return getEngine().onLog10();
						}
					}
			);
		}

		// No branch matched, which includes an unset preference; MemoryKeyHandler then gives the
		// button an empty command list.
		return null;
	}

	/**
	 * Returns command for specified button, if there is any assigned
	 *
	 * @param buttonId Id of button
	 * @return Command assigned to the button, or null
	 */
	public ButtonDescriptor getCommand(int buttonId) {
		// A boxed lookup, so an unmapped id shows up as null instead of failing on unboxing.
		Integer preferenceId = buttonLabelIds.get(buttonId);

		if (preferenceId == null) {
			return null;
		}

		// Reads the value stored under this button's preference key, with an empty default when
		// nothing is stored; the default goes through the same matching as any other value.
		String command = resources.getString(preferenceId, "");
		return createCommand(command);
	}

    public DataInputStream readStream()
    {
        return null;
    }

    protected Writer openWriter()
    {
        return null;
    }

    protected RuntimeException createError()
    {
        return null;
    }
}
