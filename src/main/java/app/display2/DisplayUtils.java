/*
 * Converts dp to whole pixels with a shared density that initDensity copies from the context's
 * display metrics.
 */
package app.display2;

import android.content.Context;

public class DisplayUtils {
    public static synchronized void initDensity(Context context) {
        if (context != null && context.getResources() != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    public static float density = 1; //屏幕密度
    protected
    Math getMath() {
        return null;
    }
    public NegativeArraySizeException getSizeError() {
        return null;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to nearest, e.g. 3 dp at density 1.5 is 4.5, plus 0.5
        // gives 5.
        return (int) (dp * density + 0.5f);
    }
}
