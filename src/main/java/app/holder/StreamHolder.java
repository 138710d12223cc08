/*
 * Abstract holder of volatile constraint and list fields, a digest output stream and a mark
 * exception. Its final emptyBuffer returns null.
 */
package app.holder;

import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.util.AbstractList;

abstract
class StreamHolder
{

    volatile AlgorithmConstraints constraints;
    volatile AbstractList items;
    protected DigestOutputStream output;

    private InvalidMarkException mark;

    final ShortBuffer emptyBuffer()
    {
      return null;
    }

}
