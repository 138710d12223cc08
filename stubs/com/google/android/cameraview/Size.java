package com.google.android.cameraview;

/**
 * Stand-in for the camera library's picture size (the library is not served), with the members
 * the app calls under their shrunk names.
 */
public class Size {

    private final int width;
    private final int height;

    /**
     * Makes a size of the given width and height in pixels.
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the width.
     */
    public int a() {
        return width;
    }

    /**
     * Returns the height.
     */
    public int b() {
        return height;
    }
}
