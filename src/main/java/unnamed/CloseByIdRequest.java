/*
 * An event naming a request id, paired with a CompletableDeferred that has no parent job and
 * starts unfinished, so other code can complete it later.
 */
package unnamed;

public final class CloseByIdRequest extends SealedEvent {

    public final String requestId;
    public final kotlinx.coroutines.CompletableDeferred pending;

    public CloseByIdRequest(String requestId) {
        // A null id throws NullPointerException here, before any field is assigned.
        requestId.getClass();
        this.requestId = requestId;
        this.pending = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }

    @Override
    public final String toString() {
        return "RequestCloseById(" + LogHelper.describe(this.requestId) + ")";
    }
}
