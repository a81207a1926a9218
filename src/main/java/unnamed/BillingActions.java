/*
 * Declares billing action constants. Loading the interface runs initNone, which sets NONE to 0,
 * and registerActions, which hands three broadcast action strings with their BillingBroadcast
 * constants to ArrayMapFactory.create and then sets ACTIONS_REGISTERED to true.
 */
package unnamed;

/**
 * Billing actions.
 */
public interface BillingActions {
  int NONE = initNone();

  static int initNone() {
    return 0;
  }

  boolean ACTIONS_REGISTERED = registerActions();

  // Pairs each Play Store billing broadcast action with its constant.
  static boolean registerActions() {
    // The array is flat and alternates the two kinds of value: each action string is followed
    // directly by its constant, so the six entries form three pairs.
    ArrayMapFactory.create(3, new Object[] {
        "com.android.vending.billing.PURCHASES_UPDATED", BillingBroadcast.PURCHASES_UPDATED_ACTION,
        "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingBroadcast.LOCAL_PURCHASES_UPDATED_ACTION,
        "com.android.vending.billing.ALTERNATIVE_BILLING", BillingBroadcast.ALTERNATIVE_BILLING_ACTION}, null);
    return true;
  }
}
