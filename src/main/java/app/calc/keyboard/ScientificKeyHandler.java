/*
 * Extends the memory keyboard handler with scientific captions and commands and with a conversion
 * check on the S-to-D button. The constructor swaps in the scientific provider and commands after
 * the parent has built its own. onKeyClick handles only btn_s_to_d here and leaves every other id
 * to the parent.
 */
package app.calc.keyboard;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import app.calc.screen.CalcController;
import app.calc.screen.CalcEngine;
import app.converter.ui.UnitSelection;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

/**
 * Scientific keyboard handler
 */
public class ScientificKeyHandler extends MemoryKeyHandler {
    protected ClassNotFoundException fallbackError;

    public UnknownError spareError;


    public StrictMath mathStub()
    {
        return null;
    }

	/**
	 * Constructs button handler
	 *
	 * @param host Host controller
	 */
	public ScientificKeyHandler(CalcController host) {
		super(host);

        // These replace the objects the parent constructor just assigned, so the parent's later
        // setButtonCommand calls read from ScientificCommands.
        this.provider = new ScientificKeyActionProvider(host.getContext());
		this.commands = new ScientificCommands(host);
	}

	/**
	 * Adds the conversion command to the S-to-D button
	 *
	 * @param buttonView View of the button
	 */
	private void setButtonCommand(MultiButtonView buttonView) {

		if (buttonView == null)
			return;

		// The callback reports true only when the current engine implements UnitSelection and says
		// it can convert; any other engine gives false.
		ButtonDescriptor button = new ButtonDescriptor(ButtonMode.NORMAL,
			new ActionCallback() {
				@Override
				public Boolean invoke(Object arg, View anchor) {
					CalcEngine engine = getEngine();
					return engine instanceof UnitSelection && ((UnitSelection)engine).canConvert();
				}
			}
		);

		// addCommands appends to the button's existing commands, whereas the parent's
		// setButtonCommand replaces them with setCommands.
		buttonView.addCommands(button);
		bindButton(buttonView);
	}

	@Override
	public void onKeyClick(View container, int buttonId) {
		switch (buttonId) {
            case R.id.btn_s_to_d:
                setButtonCommand((MultiButtonView)container.findViewById(buttonId));
                break;

			default:
				super.onKeyClick(container, buttonId);
				break;
		}
	}
}
