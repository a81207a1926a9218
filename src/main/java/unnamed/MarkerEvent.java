/*
 * Event with no data of its own that prints as RequestCloseAll. Each instance carries its own
 * uncompleted CompletableDeferred with no parent job.
 */
package unnamed;

public final class MarkerEvent extends SealedEvent {

    public final kotlinx.coroutines.CompletableDeferred events = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public MarkerEvent() {
    }

    @Override
    public final String toString() {
        return "RequestCloseAll";
    }
}
