package app.settings;

import app.graph.theme.ColorScheme;

/**
 * Settings that also give the colours of the graphs.
 */
public interface GraphSettings extends SettingsBase {

    /** Returns the colours graphs are drawn in. */
    ColorScheme getColorScheme();

    /** Returns the coordinate system of the graph's grid: "cartesian" or "polar". */
    String getGraphCoordinate();
}
