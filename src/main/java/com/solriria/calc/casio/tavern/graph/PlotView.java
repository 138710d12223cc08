package com.solriria.calc.casio.tavern.graph;

import app.graph.theme.ColorScheme;

/**
 * A viewport that also gives the colours it is drawn in.
 */
public interface PlotView extends Viewport {

    /** Returns the colours of the plot. */
    ColorScheme getTheme();
}
