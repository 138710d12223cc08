package com.google.android.cameraview;

/**
 * Stand-in for the camera library's aspect ratio (the library is not served), with the members
 * the app calls under their shrunk names: a ratio of two sides, kept in lowest terms.
 */
public class AspectRatio {

    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns the ratio x:y reduced by the sides' greatest common divisor.
     */
    public static AspectRatio of(int x, int y) {
        int a = Math.abs(x);
        int b = Math.abs(y);
        while (b != 0) {
            int rest = a % b;
            a = b;
            b = rest;
        }
        return a == 0 ? new AspectRatio(x, y) : new AspectRatio(x / a, y / a);
    }

    /**
     * Returns x divided by y.
     */
    public float c() {
        return (float) x / y;
    }

    /**
     * Returns the inverse ratio, y:x.
     */
    public AspectRatio d() {
        return new AspectRatio(y, x);
    }
}
