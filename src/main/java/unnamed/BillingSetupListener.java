/*
 * Callback pair that reports when a billing connection finishes setup and when it drops.
 */
package unnamed;

public interface BillingSetupListener {
   void onBillingSetupFinished(ResponseInfo responseInfo);

   void onBillingServiceDisconnected();
}
