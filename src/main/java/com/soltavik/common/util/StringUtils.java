package com.soltavik.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Keyed encoding of values that the app stores and reads back, such as the chosen theme's label.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Encodes a value with the key: its UTF-8 bytes XORed with the key's, repeated, in Base64.
     */
    public static String encode(String value, String key) {
        return Base64.encodeToString(applyKey(value.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    /**
     * Reverses encode with the same key; "" gives "".
     */
    public static String decode(String value, String key) {
        return new String(applyKey(Base64.decode(value, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
    }

    private static byte[] applyKey(byte[] data, String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
        }
        return result;
    }
}
