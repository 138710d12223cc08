package app.classcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.base.mode.ModeKind;
import app.expr.Expression;
import calc.operator.MathConfig;
import calc.token.DigitTokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The history of a mode, kept in files: results are saved, a repeat of the newest is skipped, the
 * oldest go past the limit, and the up/down position walks the entries around.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeHistoryStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** 2+n, given as n twos: a distinct input for each n. */
    private static HistoryEntry entry(int n, long time) {
        Expression input = new Expression(DigitTokens.two(), MathConfig.plus());
        for (int i = 0; i < n; i++) {
            input.add(DigitTokens.two());
        }
        HistoryEntry entry = new HistoryEntry(input, new Expression(DigitTokens.four()));
        entry.setTime(time);
        return entry;
    }

    @Test
    public void savesSkipsARepeatAndKeepsTheNewestUpToTheLimit() throws Exception {
        ResultHolder<HistoryEntry> store = new JsonHistoryStore(context, ModeKind.COMPUTE);
        for (int n = 1; n <= 21; n++) {
            store.save(entry(n, 1000 + n));
        }
        assertEquals(20, store.size());
        store.save(entry(21, 2000));
        assertEquals(20, store.size());

        // A new store, as after a restart, reads the same files back, oldest first.
        JsonHistoryStore reopened = new JsonHistoryStore(context, ModeKind.COMPUTE);
        assertEquals(0, reopened.getEntry(0).getInput().compareWith(entry(2, 0).getInput()));
        assertEquals(0, reopened.getEntry(19).getInput().compareWith(entry(21, 0).getInput()));
        assertEquals(0, reopened.getEntry(19).getOutput().compareWith(new Expression(DigitTokens.four())));
        assertEquals(Long.valueOf(1021), reopened.getEntry(19).getTime());
        assertEquals(ModeKind.COMPUTE, reopened.getEntry(19).getMode());
        assertEquals(0, new JsonHistoryStore(context, ModeKind.COMPLEX).size());
    }

    @Test
    public void nextAndPreviousWalkTheEntriesAround() throws Exception {
        ResultHolder<HistoryEntry> store = new JsonHistoryStore(context, ModeKind.COMPUTE);
        assertNull(store.previous());
        for (int n = 1; n <= 3; n++) {
            store.save(entry(n, 1000 + n));
        }
        // The position rests on the newest entry after a save.
        assertEquals(Long.valueOf(1002), store.previous().getTime());
        assertEquals(Long.valueOf(1001), store.previous().getTime());
        assertEquals(Long.valueOf(1003), store.previous().getTime());
        assertEquals(Long.valueOf(1001), store.next().getTime());
        assertEquals(Long.valueOf(1002), store.next().getTime());

        store.clear();
        assertEquals(0, store.size());
        assertNull(store.next());
    }
}
