/*
 * Extends BaseComponent with two public fields, a null-pointer error and a sequence stream.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.SequenceInputStream;

public class SequenceRecord
        extends BaseComponent
{
    public NullPointerException nullPointer;
    public SequenceInputStream sequenceStream;
}
