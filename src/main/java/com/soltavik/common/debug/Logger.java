package com.soltavik.common.debug;

import android.util.Log;

import java.util.Locale;

/**
 * Debug logging of the maker's common library: a wrapper of android.util.Log. Callers guard
 * their debug lines with one of the flags, which are off in this build.
 */
public final class Logger {
    /** Whether debug lines are logged. */
    public static final boolean DEBUG = false;
    /** The same switch as DEBUG, under the name some callers use. */
    public static final boolean enabled = DEBUG;
    /** The same switch as DEBUG, under the name some callers use. */
    public static final boolean debug = DEBUG;

    private static final String TAG = "Logger";

    private Logger() {
    }

    /**
     * Logs a debug message under a tag.
     */
    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Logs a debug message under a tag.
     */
    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Logs a debug message under a tag, with the stack trace of an error.
     */
    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    /**
     * Logs a message formatted from a pattern and its arguments.
     */
    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    /**
     * Logs a debug message under the default tag.
     */
    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Logs an object, such as a clicked item, under the text of another as its tag.
     */
    public static void log(Object source, Object message) {
        Log.d(String.valueOf(source), String.valueOf(message));
    }

    /**
     * Logs a warning under a tag.
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Logs an error under a tag.
     */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Logs an error under a tag, with its stack trace.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Logs a failure met while debugging, with its stack trace.
     */
    public static void debugError(String tag, Object message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    /**
     * Logs an exception under a tag, with its stack trace.
     */
    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
