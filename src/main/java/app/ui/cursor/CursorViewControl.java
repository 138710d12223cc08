/*
 * Setters that a cursor view exposes to switch gesture detection and zoom, and to attach a
 * ScrollableView.
 */
package app.ui.cursor;

import app.ui.ScrollableView;

public interface CursorViewControl {

    void setEnableGestureDetector(boolean enable);

    void setScrollView(ScrollableView scrollView);

    void setZoomEnable(boolean enable);
}
