package billing.util;

/**
 * A purchase of an in-app product: its type and SKU.
 */
public class Purchase {

    private final String type;
    private final String sku;

    /**
     * Makes the purchase of the product with the SKU, of the given item type.
     */
    public Purchase(String type, String sku) {
        this.type = type;
        this.sku = sku;
    }

    /**
     * Returns the item type, such as "inapp".
     */
    public String getType() {
        return type;
    }

    /**
     * Returns the product's SKU.
     */
    public String getSku() {
        return sku;
    }
}
