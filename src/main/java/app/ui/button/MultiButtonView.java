package app.ui.button;

import app.calc.keyboard.ButtonLabel;

import java.util.ArrayList;

public interface MultiButtonView {
  void addCommands(ButtonDescriptor... buttonDescriptors);
  void clear();
  int getId();
  /**
   * Returns the boolean result of the invoked action, or false when no command is selected.
   */
  boolean executeCommand();
  /**
   * True when a command is chosen for the mode the key is in.
   */
  boolean isActive();
  void selectMode(ButtonMode buttonMode);
  void setCommands(ArrayList<ButtonDescriptor> arrayList);
  void setLabel(ButtonLabel buttonLabel);
  void setTextSizeScale(float f);
}
