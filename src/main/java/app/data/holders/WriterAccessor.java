/*
 * Extends BaseComponent with one public writer getter that returns null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.BufferedWriter;

public class WriterAccessor
        extends BaseComponent
{

    public BufferedWriter getWriter() {
        return null;
    }
}
