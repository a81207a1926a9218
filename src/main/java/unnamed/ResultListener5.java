/*
 * Receives text messages and event batches and reports whether it is ready.
 */
package unnamed;

public interface ResultListener5 {
   void onMessage(String message);

   boolean isReady();

   void onEvents(Event2... events);
}
