/*
 * Builds a row of drag buttons for a code editor, each carrying five symbols keyed by drag
 * direction; a first drag event inserts the chosen symbol into whichever CodeEditor has window
 * focus. The row is filled once, after the editor's first layout pass, with as many key sets as
 * fit at 75 dp per key. A second, permanent layout listener shows the row only while the visible
 * window frame is more than 300 px shorter than the root view. When the layout is null nothing
 * happens, and when AppPreferences reports it disabled the row stays hidden and no listeners are
 * registered.
 */
package app.editor;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.settings.AppPreferences;

import com.soltavik.common.utils.DialogHelper;
import com.soltavik.ide.editor.view.CodeEditor;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.dragbutton.DirectionButton;
import com.solriria.calc.casio.tavern.view.dragbutton.DirectionDragListener;
import com.solriria.calc.casio.tavern.view.dragbutton.DirectionMapFactory;
import com.solriria.calc.casio.tavern.view.dragbutton.DragDirection;

import java.io.InvalidObjectException;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class EditorToolbarFragment extends Fragment {



    protected void setupKeyboard(final LinearLayout layout, final View editorView) {
        if (layout == null)
            return;
        if (!AppPreferences.getInstance(getContext()).isEnabled()) {
            layout.setVisibility(View.GONE);
            return;
        }
        // Eight key sets, each mapping DragDirection values to the five strings given; only the
        // first k1 are used, so this order decides which keys survive on narrow editors.
        final ArrayList<HashMap<DragDirection, String>> keyboard = new ArrayList<>();
        keyboard.add(DirectionMapFactory.create("+", "-", "*", "/", "^"));
        keyboard.add(DirectionMapFactory.create(",", "(", ")", "[", "]"));
        keyboard.add(DirectionMapFactory.create(":=", "{", "}", "++", "--"));
        keyboard.add(DirectionMapFactory.create(";", "/=", "+=", "-=", "*="));
        keyboard.add(DirectionMapFactory.create("->", "&&", "||", "!", "/;"));
        keyboard.add(DirectionMapFactory.create(".", ">", "<", "==", "!="));
        keyboard.add(DirectionMapFactory.create("0", "1", "2", "3", "4"));
        keyboard.add(DirectionMapFactory.create("5", "6", "7", "8", "9"));



            /*
            根据宽度计算可放下的按键数量（每个按键 75dp）
            */
        editorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the row is built from the first measured width only; later
                // layouts, including the visibility changes made by the second listener, never
                // rebuild it.
                editorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // E.g. a 1080 px wide editor where 75 dp converts to 225 px gives k1 = 4, so four
                // key sets appear; a width narrower than one key gives 0 and an empty row.
                int k1 = editorView.getWidth() /
                        DialogHelper.toPixels(editorView.getContext(), 75);
                // Cleared first so the buttons replace whatever the layout held instead of being
                // appended to it.
                layout.removeAllViews();
                for (int i = 0; i < Math.min(k1, keyboard.size()); i++) {
                    HashMap<DragDirection, String> keySet = keyboard.get(i);
                    // Inflated without a parent, so the LinearLayout params set below are the ones
                    // that take effect.
                    DirectionButton directionButton = (DirectionButton)
                            LayoutInflater.from(EditorToolbarFragment.this.getContext())
                                    .inflate(R.layout.direction_button, null);
                    directionButton.setDirectionTextMap(keySet);
                    directionButton.setOnDragListener(new DirectionDragListener() {
                        @Override
                        public boolean onDrag(View dragButton, DragDirection direction,
                                              String text, boolean first) {
                            // Only the first callback of a drag inserts text, so one gesture types
                            // its symbol once.
                            if (first) {
                                // Focus is looked up at drag time, so text goes to whichever
                                // CodeEditor holds focus, not necessarily editorView; any other
                                // focused view receives nothing.
                                View view = EditorToolbarFragment.this.getActivity().getWindow().getCurrentFocus();
                                if (view instanceof CodeEditor) {
                                    ((CodeEditor) view).insertText(text);
                                }
                            }
                            return false;
                        }
                    });
                    // Width 0 with weight 1 shares the row's width by weight; -1 is MATCH_PARENT
                    // for the height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
                    params.weight = 1;
                    layout.addView(directionButton, params);
                }
                // The sum is k1, not the number of buttons added, so with k1 above 8 each of the 8
                // buttons takes 1/k1 of the width and keeps roughly its 75 dp slot.
                layout.setWeightSum(k1);
            }
        });

        // Stays registered and runs on every layout pass. E.g. root height 1920 with a visible
        // frame of 1100 gives 820 > 300, so the row is shown; a difference of 300 or less hides
        // it.
        editorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                editorView.getWindowVisibleDisplayFrame(rect);
                if (editorView.getRootView().getHeight() -
                        (rect.bottom - rect.top) > 300) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Inside setupKeyboard the parameter of the same name shadows this field.
     */
    public InvalidObjectException editorView;
    protected ReadOnlyBufferException toolbarLayout;
}
