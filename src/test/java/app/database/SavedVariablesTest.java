package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.expr.Expression;
import calc.operator.MathConfig;
import calc.token.DigitTokens;
import matrix.MatrixVariables;
import symbolic.constants.VariableRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Variables, Ans, PreAns and the matrices outlive a restart: the presenter saves them to files
 * and restores them once the in-memory values are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedVariablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void restoresVariablesAnsAndMatricesAfterARestart() {
        final List<String> events = new ArrayList<>();
        final DatabaseContract.LifecycleCallbacks[] attached = new DatabaseContract.LifecycleCallbacks[1];
        DatabasePresenter presenter = new DatabasePresenter(context, new DatabaseContract.PresenterCallback() {
            @Override
            public void attach(DatabaseContract.LifecycleCallbacks callbacks) {
                attached[0] = callbacks;
            }

            @Override
            public void onSaved() {
                events.add("saved");
            }

            @Override
            public void onRestored() {
                events.add("restored");
            }

            @Override
            public void onError(Exception e) {
                events.add("error " + e);
            }
        });
        assertSame(presenter, attached[0]);

        Expression sum = new Expression(DigitTokens.two(), MathConfig.plus(), DigitTokens.three());
        VariableRegistry.variableA().setExpressionValue(sum);
        VariableRegistry.storeAnswer(new Expression(DigitTokens.four()));
        VariableRegistry.storeAnswer(new Expression(DigitTokens.one(), DigitTokens.four()));
        MatrixVariables.newMatAVariable().getMatrix().setCell(0, 0, new Expression(DigitTokens.seven()));
        presenter.onCreate();

        // A restart: the values held in memory are gone.
        VariableRegistry.resetVariables();
        MatrixVariables.newMatAVariable().setAssociativity(MatrixVariables.createMatrix(3, 3));
        assertTrue(VariableRegistry.variableA().createValue().isEmpty());

        presenter.onStart();
        assertEquals(0, sum.compareWith(VariableRegistry.variableA().createValue()));
        assertEquals(0, new Expression(DigitTokens.one(), DigitTokens.four())
                .compareWith(VariableRegistry.getAnswer().createValue()));
        assertEquals(0, new Expression(DigitTokens.four())
                .compareWith(VariableRegistry.getPreviousAnswer().createValue()));
        assertEquals(0, new Expression(DigitTokens.seven())
                .compareWith(MatrixVariables.newMatAVariable().getMatrix().getCell(0, 0)));
        assertEquals("[saved, restored]", events.toString());
    }
}
