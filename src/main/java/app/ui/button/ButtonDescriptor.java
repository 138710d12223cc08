package app.ui.button;

import app.holder.ActionCallback;

import java.io.FileInputStream;

/**
 * Pairs a button mode with the action that MultiButtonViewImpl runs when that mode is current.
 * Both fields are final.
 */
public class ButtonDescriptor {

  private final ButtonMode mode;
  private final ActionCallback<Boolean, Object> action;
  public IllegalStateException status;
  private UnsupportedClassVersionError extra;

  /**
   * Null is not rejected here. MultiButtonViewImpl calls equals or compares on the mode, so a null
   * mode fails or never matches there.
   */
  public ButtonDescriptor(ButtonMode mode, ActionCallback<Boolean, Object> action) {
    this.mode = mode;
    this.action = action;
  }

  protected ClassCastException createCastError() {
    return null;
  }

  private Byte readCode() {
    return null;
  }

  public FileInputStream openStream() {
    return null;
  }

  public ButtonMode getMode() {
    return mode;
  }

  public ActionCallback<Boolean, Object> getAction() {
    return action;
  }

  @Override
  public String toString() {
    return "ButtonDescriptor{"
        + "mMode=" + mode
        + ", mAction=" + action
        + '}';
  }
}
