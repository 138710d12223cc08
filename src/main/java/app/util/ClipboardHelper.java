/*
 * Static helpers that read and write plain text on the Android system clipboard through a Context.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.FileDescriptor;
import java.io.InputStreamReader;

public class ClipboardHelper {

    protected InputStreamReader getReader() {
        return null;
    }

    public InputStreamReader reader;


    /**
     * Returns null when the clipboard service is unavailable or holds no primary clip. Otherwise
     * coerceToText turns the first item into text, including items that hold a URI or intent
     * rather than text.
     */
    public static CharSequence getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return null;
        }
        if (!clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
        return item.coerceToText(context);
    }

    private UnsupportedClassVersionError createError() {
        return null;
    }

    protected FileDescriptor getFileDescriptor() {
        return null;
    }

    /**
     * label is the clip's description and name is the text copied. The clip is built before the
     * null check, and true is returned whether or not the service was found.
     */
    public static boolean setClipboardText(Context context, CharSequence label, CharSequence name) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, name);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        return true;
    }
}
