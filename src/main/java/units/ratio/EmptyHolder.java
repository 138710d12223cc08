/*
 * Public class with no members beyond the default no-argument constructor.
 */
package units.ratio;

public class EmptyHolder {
}
