package app.ui;

/**
 * The size and scroll getters share the int signatures of android.view.View.
 */
public interface ScrollableView {
  int getHeight();
  int getScrollX();
  int getScrollY();
  int getWidth();
  void scrollToPosition(int i, int j);
  void smoothScrollTo(int i, int j);
  /**
   * Scrolls fully in a View.FOCUS_* direction; every caller passes no delay (-1 or 0), so it
   * scrolls at once.
   */
  void scrollToEdge(int direction, int delay);
}
