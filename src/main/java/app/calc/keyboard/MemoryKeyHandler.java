package app.calc.keyboard;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import java.util.ArrayList;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

/**
 * Simple calculator button handler
 */
public class MemoryKeyHandler extends BaseKeyHandler {

	/**
	 * Commands of the configurable buttons
	 */
	ButtonCommands commands;

    public Number ratio;


	/**
	 * Constructs button handler
	 *
	 * @param host Host controller
	 */
	public MemoryKeyHandler(CalcController host) {
		super(host);

        // Replaces the provider set by the base constructor, so the configurable buttons show
        // labels read from the same preferences as their commands.
        this.provider = new KeyActionProvider(host.getContext());
		this.commands = new ButtonCommands(host);
	}

	/**
	 * Binds commands to buttons according to preferences
	 *
	 * @param buttonView View of button to apply the bindings for
	 */
	private void setButtonCommand(MultiButtonView buttonView) {
		if (buttonView == null)
			return;

		// The list stays empty when no command is configured, and the button is then given an
		// empty command list.
		ArrayList<ButtonDescriptor> buttons = new ArrayList<>();

		ButtonDescriptor buttonCommand = commands.getCommand(buttonView.getId());
		if (buttonCommand != null) {
			buttons.add(buttonCommand);
		}

		buttonView.setCommands(buttons);
		bindButton(buttonView);
	}

	/**
	 * Sets up action for percentage button
	 *
	 * @param buttonView View of percentage button
	 */
	private void addPercentCommand(MultiButtonView buttonView) {
		if (buttonView == null) {
			return;
		}

		ButtonDescriptor button = new ButtonDescriptor(ButtonMode.NORMAL,
			new ActionCallback() {
				@Override
				public Boolean invoke(Object arg, View anchor) {
					return getController().onDigitPressed(anchor);
				}
			}
		);

		// Appends to the button's commands, and runs on every onKeyClick for the percent id before
		// the base handler does its own setup.
		buttonView.addCommands(button);
		bindButton(buttonView);
	}

	@Override
	public void onKeyClick(View container, int buttonId) {
		switch (buttonId) {
			case R.id.btn_percent:
				// the base handler sets up the percentage button as well
				addPercentCommand((MultiButtonView)container.findViewById(buttonId));
				super.onKeyClick(container, buttonId);
				break;

			// These ids take their commands from the commands field and are not passed to the base
			// handler.
			case R.id.btn_fact:
			case R.id.btn_m_plus:
			case R.id.btn_m_minus:
			case R.id.btn_m_clear:
			case R.id.btn_m_recall:
				setButtonCommand((MultiButtonView)container.findViewById(buttonId));
				break;

			default:
				super.onKeyClick(container, buttonId);
				break;
		}
	}
}
