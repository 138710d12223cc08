package app.ui.button;

/**
 * MultiButtonViewImpl falls back to NORMAL when no command has the requested mode.
 */
public enum ButtonMode {
  NORMAL,
  ALPHA,
  SHIFT,
  STORE;
}
