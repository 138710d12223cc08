package com.soltavik.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.Toast;

/**
 * Dialog, toast and screen helpers of the maker's common library.
 */
public final class DialogHelper {
    /**
     * The screen's density: pixels per dp.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private DialogHelper() {
    }

    /**
     * Shows a message as a toast for the given Toast duration.
     */
    public static void show(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Shows a string resource as a toast for the given Toast duration.
     */
    public static void show(Context context, int messageId, int duration) {
        Toast.makeText(context, messageId, duration).show();
    }

    /**
     * Same as show, under the name some callers use.
     */
    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }

    /**
     * Same as show, under the name some callers use.
     */
    public static void showToast(Context context, int messageId, int duration) {
        show(context, messageId, duration);
    }

    /**
     * Same as show, under the name some callers use.
     */
    public static void showMessage(Context context, String message, int duration) {
        show(context, message, duration);
    }

    /**
     * Shows a dialog unless its activity is gone or finishing.
     */
    public static void showDialog(Activity activity, Dialog dialog) {
        if (ActivityUtils.isActive(activity)) {
            dialog.show();
        }
    }

    /**
     * Returns the colour that a theme attribute of the context names.
     */
    public static int resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId) : value.data;
    }

    /**
     * Converts dp to whole pixels on the context's screen.
     */
    public static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the boolean that a theme attribute of the context holds, or the default where the
     * theme does not set it.
     */
    public static boolean getBooleanAttribute(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        return value.data != 0;
    }
}
