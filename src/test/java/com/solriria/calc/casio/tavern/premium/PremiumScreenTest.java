package com.solriria.calc.casio.tavern.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.soltavik.common.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.util.IabHelper;
import billing.util.Purchase;
import billing.util.PurchaseReceiver;
import billing.util.ResponseCodes;

/**
 * The upgrade screen, opened from the calculator's upgrade button.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest extends CalcScreenDriver {

    /** Clicks the display's upgrade button and starts the screen that it asks for. */
    private PremiumActivity openUpgradeScreen() {
        start();
        press(R.id.btn_upgrade_small);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
    }

    @Test
    public void upgradeFailsAtTheStoreAndTheUserStaysUnpaid() {
        PremiumActivity premium = openUpgradeScreen();
        premium.findViewById(R.id.btn_upgrade).performClick();
        assertEquals("Purchase failed (response: " + ResponseCodes.describe(6) + ")",
                ShadowToast.getTextOfLatestToast());
        assertFalse(ActivityUtils.isPremium(premium));
        assertTrue(premium.findViewById(R.id.btn_upgrade).isShown());
    }

    @Test
    public void purchaseUpdateHidesTheOfferOfTheOpenScreen() {
        PremiumActivity premium = openUpgradeScreen();
        IabHelper.addPurchase(new Purchase("inapp", ActivityUtils.PREMIUM_SKU));
        premium.sendBroadcast(new Intent(PurchaseReceiver.PURCHASES_UPDATED_ACTION));
        settle();
        assertFalse(premium.findViewById(R.id.btn_upgrade).isShown());
        assertTrue(ActivityUtils.isPremium(premium));
    }
}
