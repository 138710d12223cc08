/*
 * Extends BaseComponent with a public file descriptor and a protected error field.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.FileDescriptor;

public class DescriptorRecord
        extends BaseComponent
{
    public FileDescriptor fileDescriptor;
    protected NoSuchMethodException methodError;

}
