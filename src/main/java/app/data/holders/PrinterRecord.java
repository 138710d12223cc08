/*
 * Extends BaseComponent with public print stream and filter reader fields and a private exception.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.FilterReader;
import java.io.PrintStream;

public class PrinterRecord
        extends BaseComponent
{
    public PrintStream printStream;
    public FilterReader filterReader;
    private Exception exception;
}
