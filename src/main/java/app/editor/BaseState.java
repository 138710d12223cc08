/*
 * Abstract base with a static timestamp and buffer, a public code source and a transient raw item
 * list; createMap, createLinkageError and createSignature each return null without using their
 * parameters.
 */
package app.editor;

import java.nio.Buffer;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.SignatureSpi;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;

abstract class BaseState {
    static ZonedDateTime timestamp;
    public CodeSource source;
    static Buffer buffer;
    transient
    ArrayList items;
    private HashMap createMap() {
        return null;
    }
    protected LinkageError createLinkageError(LocalDate date, NoSuchMethodException exception,
                                     InvalidParameterException exception1, ThreadDeath death) {
        return null;
    }
    public
    SignatureSpi createSignature(Long id, Readable readable) {
        return null;
    }
}
