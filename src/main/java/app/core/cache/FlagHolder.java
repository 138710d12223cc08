/*
 * Holds one private boolean flag, false by default, with no accessor.
 */
package app.core.cache;

class FlagHolder {

    private boolean flag;

}
