package com.solriria.calc.casio.tavern.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * The self-check that the launcher starts on its first creation.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupCheckTest {

    /** The work of the task that the launcher started, run at once. */
    private Runnable started;

    @After
    public void resetExecutor() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void selfCheckFindsCosineInDegrees() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                started = command;
                command.run();
            }
        });
        MainActivity.created = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(started);
        assertEquals(Boolean.TRUE, ((Future<?>) started).get());
    }
}
