package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A list result from the launcher activity: a tap on it opens the list of its elements.
 */
@RunWith(RobolectricTestRunner.class)
public class ElementListTest extends CalcScreenDriver {

    @Test
    public void tapOnAListResultShowsItsElements() {
        start();
        press(R.id.btn_vector_12, R.id.btn_add, R.id.btn_five, R.id.btn_equals);
        assertEquals("{5,5}", output());

        press(R.id.display_output);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(RootsFragment.TAG);
        View view = dialog.getView();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, list.getMeasuredHeight());
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("$$5$$", ((TextView) list.getChildAt(i).findViewById(R.id.math_view)).getText().toString());
        }
        assertEquals("Number of roots: 2", ((TextView) view.findViewById(R.id.txt_num_root)).getText().toString());

        view.findViewById(R.id.btn_close).performClick();
        settle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(RootsFragment.TAG));
    }

    @Test
    public void shiftOnTheTwoKeyGivesATwoRowColumn() {
        start();
        press(R.id.btn_shift, R.id.btn_vector_12, R.id.btn_add, R.id.btn_five, R.id.btn_equals);
        assertEquals("{{5},{5}}", output());
    }
}
