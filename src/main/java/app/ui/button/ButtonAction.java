package app.ui.button;

/**
 * The constants are lower case, so name() and valueOf use exactly these spellings.
 */
public enum ButtonAction {

  shift,
  alpha,
  secondary,
  main,
  operator,
  direction,
  clear,
}
