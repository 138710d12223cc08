package com.solriria.calc.casio.tavern.graph;

/**
 * A window of the plane shown on a screen area: maps graph coordinates to pixels.
 */
public interface Viewport {

    /** Returns the pixel column of x. */
    int toScreenX(double x);

    /** Returns the pixel row of y. */
    int toScreenY(double y);

    /** Returns the pixel column of the polar point (t, r). */
    int toScreenX(double t, double r);

    /** Returns the pixel row of the polar point (t, r). */
    int toScreenY(double t, double r);

    double getMinX();

    double getMaxX();

    double getMinY();

    double getMaxY();

    /** Returns the width in pixels. */
    int getWidth();

    /** Returns the height in pixels. */
    int getHeight();
}
