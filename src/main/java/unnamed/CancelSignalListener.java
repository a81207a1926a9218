/*
 * Completes the held continuation with null when the Android CancellationSignal fires, so whatever
 * awaits it resumes.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final ErrorHandlingContext continuation;

    public CancelSignalListener(ErrorHandlingContext continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {
        this.continuation.complete(null);
    }
}
