/*
 * Lookup contract mapping a button ID to its ButtonLabel.
 */
package app.calc.keyboard;

interface KeyLabelSource {
  ButtonLabel labelsFor(int buttonId);
}
