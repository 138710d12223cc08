/*
 * Holds a file stream, a size, an I/O failure and a flag; both public getters return null, so no
 * tokenizer or buffered input exists.
 */
package app.core.cache;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StreamTokenizer;

class TokenReader {

    public StreamTokenizer getTokenizer(){
        return null;
    }

    public BufferedInputStream getBufferedInput(){
        return null;
    }

    private Number sizeValue;

    private boolean flag;

    protected NoSuchFieldError missingFieldError;

    private IOException ioFailure;

    protected FileInputStream sourceStream;

}
