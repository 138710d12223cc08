package app.format2;

import java.io.ByteArrayInputStream;

/**
 * Engineering formatter that replaces exponent with SI prefixes.
 */
class SiFormatter {

    /**
     * prefixes[8] is "" for 10^0. Each step is a factor of 1000, so the array covers 10^-24 to
     * 10^24.
     */
    private final int exponentOffset = 8; // index for exponent 0 (ที่ 10^0)

    private final String[] prefixes = {
            "y", "z", "a", "f", "p", "n", "\u00b5", "m",
            "", "k", "M", "G", "T", "P", "E", "Z", "Y"
    };

    private Class type;
    private ByteArrayInputStream input;

    public Runnable task;

    public String formatSi(Number value, int decimals) {

        // Zero skips the prefix lookup and returns the engineering string as is.
        if (value.doubleValue() == 0) {
            return DisplayFormatter.formatEngineering(value, decimals);
        }

        // 1) ได้ engineering form เช่น 1.406580E6
        String eng = DisplayFormatter.formatEngineering(value, decimals);

        // 2) ดึง exponent เป็น index (หารด้วย 3)
        int ePos = eng.indexOf("E");
        // This depends on the engineering exponent being a multiple of 3. Example: "1.41E6" gives
        // 2, idx 10, and "1.41M".
        int exp = Integer.parseInt(eng.substring(ePos + 1)) / 3;

        // 3) map index → prefix
        int idx = exp + exponentOffset;

        // Values beyond the "y" or "Y" prefix keep their E notation.
        if (idx < 0 || idx >= prefixes.length) {
            return eng; // out-of-range
        }

        // 4) คืน result SI prefix
        return eng.substring(0, ePos) + prefixes[idx];
    }
}
