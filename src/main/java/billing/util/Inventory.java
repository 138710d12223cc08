/*
 * Keeps two lookups keyed by SKU, one for SkuDetails and one for Purchase. They are filled through
 * the package-private add methods and read through the getters and has checks. Adding an entry
 * whose SKU is already present replaces the earlier one.
 */
package billing.util;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.ObjectStreamException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Inventory {
    public CharArrayWriter writer;
    Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    Map<String, Purchase> purchaseMap = new HashMap<>();

    Inventory() {
    }

    public SkuDetails getSkuDetails(String str) {
        return this.skuDetailsMap.get(str);
    }

    List<String> getPurchaseSkus() {
        // Copies the keys into a new list, so changing the result leaves the map untouched. The
        // order follows the HashMap and is not fixed.
        return new ArrayList(this.purchaseMap.keySet());
    }

    void addPurchase(Purchase purchase) {
        this.purchaseMap.put(purchase.getSku(), purchase);
    }

    void addSkuDetails(SkuDetails skuDetails) {
        this.skuDetailsMap.put(skuDetails.getSku(), skuDetails);
    }

    public Purchase getPurchase(String str) {
        return this.purchaseMap.get(str);
    }

    List<Purchase> getAllPurchases() {
        return new ArrayList(this.purchaseMap.values());
    }

    protected BigInteger createBigInteger() {
        return null;
    }

    public boolean hasPurchase(String str) {
        return this.purchaseMap.containsKey(str);
    }

    public DataOutputStream createOutputStream() {
        return null;
    }

    public boolean hasSkuDetails(String str) {
        return this.skuDetailsMap.containsKey(str);
    }

    public ObjectStreamException createStreamException() {
        return null;
    }

    public void erasePurchase(String str) {
        // A SKU that is absent leaves the map unchanged.
        if (this.purchaseMap.containsKey(str)) {
            this.purchaseMap.remove(str);
        }
    }

    List<String> getSkusByType(String str) {
        ArrayList arrayList = new ArrayList();
        for (Purchase next : this.purchaseMap.values()) {
            // Matches with equals on the purchase's type. A null argument matches nothing, while a
            // purchase whose getType returns null throws NullPointerException.
            if (next.getType().equals(str)) {
                arrayList.add(next.getSku());
            }
        }
        return arrayList;
    }
}
