/*
 * Abstract package type that only holds a protected Throwable field for subclasses.
 */
package editor.holders;

abstract class ItemBase {

	protected Throwable cause;
}
