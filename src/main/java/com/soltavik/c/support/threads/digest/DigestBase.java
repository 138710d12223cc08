/*
 * Abstract base holding a message digest, a trace element, a raw list and a digest stream, with no
 * methods to update or read them.
 */
package com.soltavik.c.support.threads.digest;

import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;

abstract class DigestBase {
    protected MessageDigest digest;
    public StackTraceElement traceElement;
    transient ArrayList entries;
    private DigestInputStream digestStream;
}
