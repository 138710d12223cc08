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
}
