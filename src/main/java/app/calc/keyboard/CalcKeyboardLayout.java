/*
 * Wires each key group of the calculator keyboard to controller actions, one ButtonDescriptor per
 * ButtonMode. Most setup methods take a MultiButtonView, return early if it is null, and build a
 * list pairing NORMAL, SHIFT, ALPHA or STORE with an ActionCallback that forwards to a method on
 * getController(). Each list is handed to setCommands, then setupStatKeysPlaceholder is called on
 * the same button. The constructor swaps in CalcKeyLabels so key labels come from that class. Two
 * overrides reuse base setup of other groups: shift keys get the base digit setup and alpha keys
 * the base shift setup.
 */
package app.calc.keyboard;

import android.view.View;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;
import com.solriria.calc.casio.tavern.R;
import editor.token.Token;
import symbolic.constants.VariableRegistry;

import java.util.ArrayList;

/**
 * Keyboard remapping support for the calculator.
 *
 * <p>
 *   This kind of ties together all the functions of the buttons in a sensible way.
 * </p>
 */
public class CalcKeyboardLayout extends BaseKeyHandler  {
  /**
   * keyLabels is set after super(controller) returns, so anything the base constructor does with
   * keyLabels happens before CalcKeyLabels is in place; later lookups use it.
   */
  public CalcKeyboardLayout(CalcController controller) {
    super(controller);
    keyLabels = new CalcKeyLabels(controller);
  }

  /**
   * Adds nothing to the base binding; it only forwards the view and ID.
   */
  @Override
  public void bindKey(View view, int buttonId) {
    super.bindKey(view, buttonId);
  }

  /**
   * Main key: NORMAL inserts the x variable as a single token, SHIFT and ALPHA hand the press to
   * the controller's shift and alpha handlers, and all three callbacks return false.
   */
  @Override
  protected void setupMainKeys(MultiButtonView button) {
    // A null button leaves nothing configured; the same guard opens each method here that builds
    // its own list, except setupOutputKeys, which guards only its first block.
    if (button==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    // The anonymous callbacks capture this layout, so each one calls getController() when the key
    // is pressed, not when the commands are set up.
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        // Insert an X
        getController().insertTokens(new Token [] { VariableRegistry.variableX() });
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onShiftPressed();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onAlphaPressed();
        return false;
      }
    }));
    button.setCommands(commands);
    // setupStatKeysPlaceholder runs after setCommands on every button configured in this class,
    // including the txt_output_type view.
    setupStatKeysPlaceholder(button);
  }

  /**
   * Calls the base setupDigitKeys rather than this class's override, so shift-group keys get
   * whatever commands the base class gives digit keys.
   */
  @Override
  protected void setupShiftKeys(MultiButtonView button) {
    super.setupDigitKeys(button);
  }

  /**
   * Likewise, alpha-group keys receive the base class setup for the shift group, not this class's
   * setupShiftKeys.
   */
  @Override
  protected void setupAlphaKeys(MultiButtonView button) {
    super.setupShiftKeys(button);
  }

  /**
   * Digit keys get a single NORMAL command whose result is whatever onDigitPressed returns; the
   * pressed view is passed through as caller.
   */
  @Override
  protected void setupDigitKeys(MultiButtonView button) {
    if (button==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onDigitPressed(caller);
      }
    }));
    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }

  /**
   * Only NORMAL and SHIFT are bound here; NORMAL forwards the result of onFunctionPressed while
   * SHIFT always returns false.
   */
  @Override
  protected void setupFunctionKeys(MultiButtonView button) {
    if (button==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onFunctionPressed();
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onFunctionShift();
        return false;
      }
    }));

    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }

  /**
   * NORMAL and SHIFT return false, while ALPHA and STORE both call onStatAlpha and return its
   * result, so those two modes behave alike on stat keys.
   */
  @Override
  protected void setupStatKeys(MultiButtonView button) {
    if (button==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onStatPressed();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onStatShift();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onStatAlpha();
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.STORE, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onStatAlpha();
      }
    }));

    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }

  /**
   * Memory keys follow the stat pattern: NORMAL and ALPHA return the controller's result, SHIFT
   * returns false, and STORE repeats the ALPHA handler onMemoryAlpha.
   */
  @Override
  protected void setupMemoryKeys(MultiButtonView button) {
    if (button==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onMemoryPressed();
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onMemoryShift();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onMemoryAlpha();
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.STORE, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onMemoryAlpha();
      }
    }));

    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }

  /**
   * NORMAL here always returns true after onAnglePressed, unlike the NORMAL commands of other
   * groups, which return false or the controller's result; SHIFT and ALPHA pass the controller's
   * results through. No STORE command is added.
   */
  @Override
  protected void setupAngleKeys(MultiButtonView button) {
    if (button ==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onAnglePressed();
        return true;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onAngleShift();
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onAngleAlpha();
      }
    }));

    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }

  /**
   * Constant keys bind NORMAL, SHIFT and ALPHA; only NORMAL passes the controller's result
   * through.
   */
  @Override
  protected void setupConstantKeys(MultiButtonView button) {
    if (button ==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        return getController().onConstantPressed();
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onConstantShift();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onConstantAlpha();
        return false;
      }
    }));
    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }

  /**
   * Every store-key callback returns false; STORE reuses onStoreAlpha, the same handler as ALPHA.
   */
  @Override
  protected void setupStoreKeys(MultiButtonView button) {
    if (button==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onStorePressed();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onStoreShift();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onStoreAlpha();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.STORE, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onStoreAlpha();
        return false;
      }
    }));

    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }

  /**
   * Trig keys mirror store keys: four modes, all returning false, with STORE calling onTrigAlpha
   * as ALPHA does.
   */
  @Override
  protected void setupTrigKeys(MultiButtonView button) {
    if (button==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onTrigPressed();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onTrigShift();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onTrigAlpha();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.STORE, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onTrigAlpha();
        return false;
      }
    }));

    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }

  /**
   * Configures two views: the given output button with four modes, and the view found as
   * txt_output_type under getView(), which gets only NORMAL bound to onOutputPressed. The second
   * part runs even when the button argument is null.
   */
  @Override
  protected void setupOutputKeys(MultiButtonView button) {
    if (button!=null) {
      ArrayList<ButtonDescriptor> commands = new ArrayList<>();
      commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
        @Override
        public Boolean invoke(Object command, View caller) {
          return getController().onOutputPressed();
        }
      }));
      // ALPHA and STORE are added ahead of SHIFT here; both call onOutputAlpha and return false.
      commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
        @Override
        public Boolean invoke(Object command, View caller) {
          getController().onOutputAlpha();
          return false;
        }
      }));
      commands.add(new ButtonDescriptor(ButtonMode.STORE, new ActionCallback() {
        @Override
        public Boolean invoke(Object command, View caller) {
          getController().onOutputAlpha();
          return false;
        }
      }));
      commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
        @Override
        public Boolean invoke(Object command, View caller) {
          // SHIFT is the only output command besides NORMAL that returns the controller's result.
          return getController().onOutputShift();
        }
      }));

      button.setCommands(commands);
      setupStatKeysPlaceholder(button);
    }

    // findViewById returns null when no view with this ID exists, which the check below handles; a
    // view of another type would make the cast throw ClassCastException.
    MultiButtonView outputHelpButton = (MultiButtonView)getView().findViewById(R.id.txt_output_type);
    if (outputHelpButton!=null) {
      ArrayList<ButtonDescriptor> commands = new ArrayList<>();
      commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
        @Override
        public Boolean invoke(Object command, View caller) {
          return getController().onOutputPressed();
        }
      }));
      outputHelpButton.setCommands(commands);
      setupStatKeysPlaceholder(outputHelpButton);
    }
  }


  /**
   * Edit keys bind NORMAL, SHIFT and ALPHA to the controller's edit handlers, all returning false;
   * no STORE command is added.
   */
  @Override
  protected void setupEditKeys(MultiButtonView button) {
    if (button==null) return;

    ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onEditPressed();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onEditShift();
        return false;
      }
    }));
    commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
      @Override
      public Boolean invoke(Object command, View caller) {
        getController().onEditAlpha();
        return false;
      }
    }));

    button.setCommands(commands);
    setupStatKeysPlaceholder(button);
  }
}
