/*
 * Holds one package-visible transient Guard field and nothing else.
 */
package app.export;

import java.security.Guard;

public class GuardHolder {
	transient Guard guard;
}
