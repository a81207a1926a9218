/*
 * Receives one EventPayload for each event through onEvent.
 */
package unnamed;

public interface EventListener4 {
   void onEvent(EventPayload payload);
}
