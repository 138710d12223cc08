/*
 * Extends BaseComponent with protected number and VM-error fields and a private I/O error field.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.IOException;

public class NumericRecord
        extends BaseComponent
{
    protected Number number;
    protected VirtualMachineError vmError;
    private IOException ioError;
}
