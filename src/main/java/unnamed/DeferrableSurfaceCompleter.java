/*
 * Resolver that hands a future's completer to an ErrorDetails object. Kind 0 stores it as the
 * termination completer, and any other kind stores it as the close completer, each time while
 * holding the object's lock.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceCompleter implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final ErrorDetails surface;

    public DeferrableSurfaceCompleter(final ErrorDetails deferrableSurface, final int groupId) {
        this.kind = groupId;
        this.surface = deferrableSurface;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer requestData) {
        switch (this.kind) {
            default: {
                synchronized (this.surface.lock) {
                    this.surface.closeCompleter = requestData;
                }
                // The returned string only labels the future for debugging, and it includes the
                // object's own toString.
                return "DeferrableSurface-close(" + this.surface + ")";
            }
            case 0: {
                synchronized (this.surface.lock) {
                    this.surface.terminationCompleter = requestData;
                }
                return "DeferrableSurface-termination(" + this.surface + ")";
            }
        }
    }
}
