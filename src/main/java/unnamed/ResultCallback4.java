/*
 * Callback that receives a single PurchaseQueryResult through onResult.
 */
package unnamed;

public interface ResultCallback4 {
   void onResult(PurchaseQueryResult result);
}
