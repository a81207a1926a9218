/*
 * Two billing kinds, each holding its sku type string in skuType.
 */
package unnamed;

public enum BillingType {

    INAPP("inapp"),
    SUBS("subs");

    public final String skuType;

    BillingType(String value) {
        this.skuType = value;
    }
}
