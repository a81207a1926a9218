package unnamed;

/**
 * The products a paywall offers (ProductConfig: RevenueCat ids, periods and store ids by index),
 * handed to PurchaseManager2 when it fetches products and purchase info.
 */
public interface PurchaseOptions {
}
