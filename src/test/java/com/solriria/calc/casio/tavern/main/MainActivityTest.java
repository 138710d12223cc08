package com.solriria.calc.casio.tavern.main;

import static org.junit.Assert.assertNotNull;

import com.solriria.calc.casio.tavern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends CalcScreenDriver {

    @Test
    public void launcherActivityStartsWithItsLayout() {
        start();
        assertNotNull(activity.findViewById(R.id.display_container));
        assertNotNull(activity.findViewById(R.id.keyboard_container));
    }
}
