package unnamed;

import java.util.List;

/** A permission request: the permissions asked, the callbacks told of the result, and its request code (60, or 61 for one queued behind a 60). */
public final class PendingResultRequest {
    public final List permissions;
    public final List callbacks;
    public int requestCode = 60;

    public PendingResultRequest(List permissions, List callbacks) {
        this.permissions = permissions;
        this.callbacks = callbacks;
    }
}
