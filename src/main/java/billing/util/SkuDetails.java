package billing.util;

/**
 * The store's details of an in-app product.
 */
public class SkuDetails {

    private final String sku;

    /**
     * Makes the details of the product with the SKU.
     */
    public SkuDetails(String sku) {
        this.sku = sku;
    }

    /**
     * Returns the product's SKU.
     */
    public String getSku() {
        return sku;
    }
}
