package app.ui.button;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.calc.keyboard.ButtonLabel;
import app.util.HtmlHelper;
import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.CalcApp;
import com.solriria.calc.casio.tavern.view.calcbutton.CalcImageView;
import com.solriria.calc.casio.tavern.view.calcbutton.CalcTextView;

import java.util.ArrayList;

/**
 * Holds the commands for one key view and the command chosen for the current mode. Labels go into
 * child views or into a sibling container, depending on the layout.
 */
public class MultiButtonViewImpl implements MultiButtonView {

  private static final String TAG = "MultiButtonViewImpl";

  private final View view;
  /**
   * setCommands replaces this list with the caller's list, not a copy, so later changes the caller
   * makes to that list show here.
   */
  private ArrayList<ButtonDescriptor> commands = new ArrayList<>();
  private ButtonDescriptor current;

  public MultiButtonViewImpl(View view) {
    this.view = view;
  }

  /**
   * Has no effect; the scale is ignored.
   */
  @Override
  public void setTextSizeScale(float scale) {
  }

  /**
   * The first NORMAL entry becomes current. If there is none, current keeps its old value, which
   * may come from the previous list.
   */
  @Override
  public void setCommands(ArrayList<ButtonDescriptor> commands) {
    this.commands = commands;
    for (ButtonDescriptor c : commands) {
      if (c.getMode().equals(ButtonMode.NORMAL)) {
        current = c;
        break;
      }
    }
  }

  /**
   * The last NORMAL command added becomes current, whereas setCommands takes the first.
   */
  @Override
  public void addCommands(ButtonDescriptor... commands) {
    for (ButtonDescriptor command : commands) {
      this.commands.add(command);
      if (command.getMode() == ButtonMode.NORMAL) {
        this.current = command;
      }
    }
  }


  /**
   * The first command with the requested mode is chosen, else the first NORMAL one. If neither
   * exists, current is left unchanged.
   */
  @Override
  public void selectMode(ButtonMode mode) {
    for (ButtonDescriptor command : commands) {
      if (command.getMode().equals(mode)) {
        this.current = command;
        return;
      }
    }
    for (ButtonDescriptor command : commands) {
      if (command.getMode().equals(ButtonMode.NORMAL)) {
        this.current = command;
        break;
      }
    }
  }

  /**
   * A null label leaves the view untouched. Any exception is swallowed and logged only in debug
   * builds, so a partly applied label can remain.
   */
  @Override
  public void setLabel(ButtonLabel label) {
    if (label == null) {
      return;
    }
    try {
      // A ViewGroup holds its own label views. A plain view takes its small labels from a sibling
      // container of its parent.
      if (view instanceof ViewGroup) {
        applyLabelToChildren(label);
      } else {
        applyLabelToSibling(label);
      }
    } catch (Exception e) {
      if (Logger.DEBUG) {
        Logger.error(TAG, "setButtonLabel: " + this.toString(), e);
      }
    }
  }

  private void applyLabelToChildren(ButtonLabel label) {
    View operandCanvas;
    ViewGroup buttonCanvas = (ViewGroup) view;

    // With one child, that child gets the primary label and nothing is drawn without children.
    // With two or more, child 0 holds the small labels and child 1 the primary.
    if (buttonCanvas.getChildCount() <= 1) {
      if (buttonCanvas.getChildCount() == 1) {
        operandCanvas = buttonCanvas.getChildAt(0);
      } else {
        return;
      }
    } else {
      View defaultButtonLabelView = buttonCanvas.getChildAt(0);
      operandCanvas = buttonCanvas.getChildAt(1);

      if (defaultButtonLabelView instanceof CalcTextView) {
        // Both labels go to the same text view, so a tertiary label overwrites the secondary one.
        if (label.getSecondaryLabel() != null) {
          applyContent(defaultButtonLabelView, label.getSecondaryLabel());
        }
        if (label.getTertiaryLabel() != null) {
          applyContent(defaultButtonLabelView, label.getTertiaryLabel());
        }
      } else if (defaultButtonLabelView instanceof ViewGroup) {
        ViewGroup labelLayout = (ViewGroup) defaultButtonLabelView;
        if (labelLayout.getChildCount() > 0) {
          View buttonLabelView = labelLayout.getChildAt(0);
          // A missing secondary label clears the first line to an empty string.
          applyContent(buttonLabelView, label.getSecondaryLabel() != null ? label.getSecondaryLabel() : "");
          if (labelLayout.getChildCount() > 1) {
            buttonLabelView = labelLayout.getChildAt(1);
            // Without a tertiary label, the second line is set to GONE and gives up its space.
            if (label.getTertiaryLabel() == null) {
              buttonLabelView.setVisibility(View.GONE);
            } else {
              buttonLabelView.setVisibility(View.VISIBLE);
              applyContent(buttonLabelView, label.getTertiaryLabel());
            }
          }
        }
      }
    }

    // The primary label is applied last, after the small labels.
    applyContent(operandCanvas, label.getPrimaryLabel());
  }

  private void applyLabelToSibling(ButtonLabel label) {
    ViewGroup operandCanvas = (ViewGroup) view.getParent();
    // A parent with two or fewer children is skipped entirely, so even the primary label is not
    // set.
    if (operandCanvas.getChildCount() <= 2) {
      return;
    }

    // The secondary labels live in the sibling placed just before the parent of this view
    ViewGroup operandRow = (ViewGroup) operandCanvas.getParent();
    int positionInRow = operandRow.indexOfChild(operandCanvas);
    // For a parent at position 0, getChildAt(-1) returns null, so the small labels are skipped and
    // only the primary is set.
    View buttonCanvas = operandRow.getChildAt(positionInRow - 1);

    // The label view is picked by this view's index in its parent, so both containers must list
    // their children in the same order.
    int viewIndex = operandCanvas.indexOfChild(view);
    if (buttonCanvas instanceof ViewGroup) {
      View buttonPrimaryTextView = ((ViewGroup) buttonCanvas).getChildAt(viewIndex);
      if (buttonPrimaryTextView instanceof CalcTextView) {
        // When both are set, secondary wins over tertiary; this single text view shows only one.
        if (label.getSecondaryLabel() != null) {
          buttonPrimaryTextView.setVisibility(View.VISIBLE);
          applyContent(buttonPrimaryTextView, label.getSecondaryLabel());
        } else if (label.getTertiaryLabel() != null) {
          buttonPrimaryTextView.setVisibility(View.VISIBLE);
          applyContent(buttonPrimaryTextView, label.getTertiaryLabel());
        } else {
          // With no labels, the view is hidden only if hideWhenEmpty is set. INVISIBLE still keeps
          // its layout space.
          if (label.hideWhenEmpty()) {
            buttonPrimaryTextView.setVisibility(View.INVISIBLE);
          }
        }
      } else if (buttonPrimaryTextView instanceof ViewGroup) {
        ViewGroup buttonLabelLayout = (ViewGroup) buttonPrimaryTextView;
        if (buttonLabelLayout.getChildCount() > 0) {
          View buttonLabelView = buttonLabelLayout.getChildAt(0);
          if (label.getSecondaryLabel() != null) {
            buttonLabelView.setVisibility(View.VISIBLE);
            applyContent(buttonLabelView, label.getSecondaryLabel());
          } else {
            if (label.hideWhenEmpty()) {
              buttonLabelView.setVisibility(View.INVISIBLE);
            }
          }
          if (buttonLabelLayout.getChildCount() > 1) {
            buttonLabelView = buttonLabelLayout.getChildAt(1);
            if (label.getTertiaryLabel() == null) {
              // GONE here gives up the line's space, unlike the INVISIBLE used for the first line.
              if (label.hideWhenEmpty()) {
                buttonLabelView.setVisibility(View.GONE);
              }
            } else {
              buttonLabelView.setVisibility(View.VISIBLE);
              applyContent(buttonLabelView, label.getTertiaryLabel());
            }
          }
        }
      }
    }

    applyContent(view, label.getPrimaryLabel());
  }

  /**
   * A text view takes a CharSequence or a string resource id, and an image view takes a Bitmap or
   * a drawable id. Any other content clears the view, and other view types are ignored.
   */
  private void applyContent(View view, Object content) {
    if (view instanceof CalcTextView) {
      if (content instanceof CharSequence) {
        ((CalcTextView) view).setText((CharSequence) content);
      } else if (content instanceof Integer) {
        String string = this.view.getResources().getString((Integer) content);
        // Strings with a closing or self-closing tag are parsed as HTML: "x<sup>2</sup>" is
        // styled, while "x2" is set as plain text.
        if (string.contains("</") || string.contains("/>")) {
          ((CalcTextView) view).setText(HtmlHelper.toSpanned(string));
        } else {
          ((CalcTextView) view).setText(string);
        }
      } else {
        ((CalcTextView) view).setText(null);
      }
    } else if (view instanceof CalcImageView) {
      if (content instanceof Bitmap) {
        ((CalcImageView) view).setImageBitmap((Bitmap) content);
      } else if (content instanceof Integer) {
        ((CalcImageView) view).setImageResource((Integer) content);
      } else {
        ((CalcImageView) view).setImageDrawable(null);
      }
    }
  }

  /**
   * With the global flag set, the first command runs whatever the mode, and an empty list throws
   * IndexOutOfBoundsException. The result is unboxed, so an action that returns null throws
   * NullPointerException.
   */
  @Override
  public boolean executeCommand() {
    if (CalcApp.useFirstCommand) {
      return (Boolean) commands.get(0).getAction().invoke(null, this.view);
    } else if (current != null) {
      return (Boolean) current.getAction().invoke(null, this.view);
    } else {
      return false;
    }
  }

  /**
   * True when a command is chosen for the current mode.
   */
  @Override
  public boolean isActive() {
    return current != null;
  }

  /**
   * Empties the list in place; after setCommands this is the caller's own list.
   */
  @Override
  public void clear() {
    this.commands.clear();
    this.current = null;
  }

  @Override
  public int getId() {
    return this.view.getId();
  }


}
