/*
 * Converts HTML-marked text to a Spanned for display, choosing the fromHtml overload by API level.
 * If parsing throws, it falls back to the unparsed text as a plain SpannableString.
 */
package app.util;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import java.nio.BufferUnderflowException;

public class HtmlHelper {

    private ExceptionInInitializerError fallbackError;

    public BufferUnderflowException fromHtmlExtra;
    public static Spanned toSpanned(CharSequence text) {
        try {
            Spanned spanned;
            // From API 24 the flag-taking overload is used; legacy mode separates block elements
            // with two newlines, like the older call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                // Below API 24 the one-argument form is used; a failure is printed and replaced by
                // the raw text.
                try {
                    spanned = Html.fromHtml(text.toString());
                } catch (Throwable ignored) {
                    spanned = new SpannableString(text);
                    ignored.printStackTrace();
                }
            }
            return spanned;
        } catch (Throwable ignored) {
            return new SpannableString(text);
        }
    }
}
