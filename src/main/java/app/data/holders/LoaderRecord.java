/*
 * Extends BaseComponent with one private getter that returns null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

public class LoaderRecord
        extends BaseComponent
{
    private NoClassDefFoundError getClassDefError() {
        return null;
    }
}
