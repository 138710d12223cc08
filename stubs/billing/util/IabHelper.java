package billing.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the store's in-app billing service, which is not rebuilt here. It answers as for a
 * user who has bought nothing: a query gives an inventory without purchases, and a purchase fails
 * with response 6 and adds nothing. Only a test's own call to addPurchase records a purchase, for
 * the process.
 */
public final class IabHelper {

    private static final List<Purchase> purchases = new ArrayList<>();

    private IabHelper() {
    }

    /**
     * Returns the inventory of the products that the user owns.
     */
    public static Inventory queryInventory(Context context) {
        Inventory inventory = new Inventory();
        for (Purchase purchase : purchases) {
            inventory.addPurchase(purchase);
        }
        return inventory;
    }

    /**
     * Asks the store to sell the product to the user: the purchase fails, and nothing is added.
     */
    public static IabResult launchPurchaseFlow(Activity activity, String sku) {
        return new IabResult(6, "Purchase failed");
    }

    /**
     * Records a purchase as the store would once it is paid; only tests call it.
     */
    public static void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /**
     * Forgets the purchases recorded; only tests call it.
     */
    public static void clearPurchases() {
        purchases.clear();
    }
}
