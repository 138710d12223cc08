package app.ui;

import android.view.View;

public interface ButtonHost {
  View getView();
  void refresh();
  /**
   * This interface sets no range for the int state.
   */
  void setButtonState(int n);
}
