package app.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.expr.Expression;
import app.util.ClipboardHelper;
import calc.operator.MathConfig;
import calc.token.DigitTokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Copy and paste of an expression: the copy is pasted back while the system clipboard still holds
 * its text, survives a restart through the saved copy, and is dropped once other text is copied.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionClipboardTest {
    @Test
    public void pastesTheCopiedExpressionWhileItsTextIsOnTheClipboard() {
        Context context = RuntimeEnvironment.getApplication();
        Expression copied = new Expression(DigitTokens.two(), MathConfig.plus(), DigitTokens.three());
        ExpressionClipboard clipboard = ExpressionClipboard.getInstance();
        clipboard.store(context, copied, "2+3");
        assertEquals(0, copied.compareWith(clipboard.read(context)));

        clipboard.clear();
        assertNull(clipboard.read(context));
        clipboard.restore(context);
        assertEquals(0, copied.compareWith(clipboard.read(context)));

        ClipboardHelper.setClipboardText(context, "other", "7");
        assertNull(clipboard.read(context));
    }
}
