package app.graph.theme;

/**
 * The colours a graph is drawn in.
 */
public interface ColorScheme {

    /** Returns the colour of the background. */
    int getBackground();

    /** Returns the colour of the axes and grid. */
    int getAxisColor();

    /** Returns the colour of the axis labels. */
    int getLabelColor();

    /** Returns the colour of highlighted labels. */
    int getHighlight();

    /** Returns the colours handed out to the graphs in turn. */
    int[] getPalette();
}
