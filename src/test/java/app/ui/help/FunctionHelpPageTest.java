package app.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The function list of the help dialog: only functions with a help asset are listed, a long
 * press renders the help page, a tap inserts the function.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionHelpPageTest {

    @Test
    public void listsFunctionsWithHelpAndRendersTheirPage() {
        final OutputResult[] picked = new OutputResult[1];
        HelpFunctionsFragment dialog = HelpFunctionsFragment.newInstance(
                new ArrayList<>(Arrays.asList("GCD", "Sin", "Factor")), new BaseAsyncRunner.ResultListener() {
                    @Override
                    public void onResult(OutputResult output) {
                        picked[0] = output;
                    }

                    @Override
                    public void onError(Exception e) {
                        throw new AssertionError(e);
                    }
                });
        dialog.show(Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager(), "help");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // "Sin" has no help asset; the others are sorted
        assertEquals(2, list.getAdapter().getItemCount());
        TextView factor = (TextView) list.getChildAt(0);
        assertEquals("Factor", factor.getText().toString());

        factor.performLongClick();
        assertEquals(1, ((ViewFlipper) root.findViewById(R.id.view_flipper)).getDisplayedChild());
        ViewGroup page = (ViewGroup) ((ViewGroup) root.findViewById(R.id.scroll_view)).getChildAt(0);
        assertEquals("Factor", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals("Factor(x^2-1)", ((TextView) page.getChildAt(2)).getText().toString());

        root.findViewById(R.id.btn_back).performClick();
        factor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Factor", picked[0].getOutputs().first().describe());
        assertFalse(dialog.isAdded());
    }
}
