/*
 * Runnable whose constructor picks one of three jobs, recorded in kind, and whose run switches on
 * it. Kind 0 reports a download start to a fetch2 listener, kind 1 runs an upload step for a
 * pending queue, and kind 2 makes a view fully opaque and fires a callback after the last item.
 * The generic fields target, payload, extra and index hold a different type for each kind, so each
 * branch casts them back to what its constructor stored.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;

public final class DispatchRunnable10 implements Runnable {
    public final int kind;
    public final Object payload;
    public final int index;
    public final Object extra;
    public final Object target;

    public DispatchRunnable10(final View view, final int n, final List list, final Function0 function0) {
        this.kind = 2;
        this.target = view;
        this.index = n;
        this.extra = list;
        this.payload = function0;
    }

    public DispatchRunnable10(final FetchListener dispatchTarget, final DownloadInfo dispatchRequest, final List list, final int n) {
        this.kind = 0;
        this.target = dispatchTarget;
        this.payload = dispatchRequest;
        this.extra = list;
        this.index = n;
    }

    public DispatchRunnable10(final PendingQueue2 pendingQueue2, final UploadContext uploadContext, final int n, final Runnable runnable) {
        this.kind = 1;
        this.target = pendingQueue2;
        this.payload = uploadContext;
        this.index = n;
        this.extra = runnable;
    }

    @Override
    public final void run() {
        // Kind 2 is the only value that reaches default, since the three constructors set only 0,
        // 1 or 2.
        switch (this.kind) {
            case 0: {
                ((FetchListener)this.target).onStarted((DownloadInfo)this.payload, (List)this.extra, this.index);
                return;
            }
            case 1: {
                final PendingQueue2 pendingQueue2 = (PendingQueue2)this.target;
                final UploadContext uploadContext = (UploadContext)this.payload;
                final Runnable runnable = (Runnable)this.extra;
                final Handler2 guard = (Handler2)pendingQueue2.guard;
                try {
                    final Handler2 store = (Handler2)pendingQueue2.store;
                    Objects.requireNonNull(store);
                    // Runs a DatabaseTask on the store under the guard before the network check; a
                    // SyncGuardException from any guarded step reschedules the upload through the
                    // scheduler with index + 1, so index 2 is rescheduled as 3.
                    guard.runGuarded(new DatabaseTask(store, 1));
                    final NetworkInfo activeNetworkInfo = ((ConnectivityManager)((Context)pendingQueue2.context)
                            .getSystemService("connectivity")).getActiveNetworkInfo();
                    // Connected: upload right away at index. No active network, or one that is not
                    // connected: queue a PendingDispatchTask under the guard instead.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        pendingQueue2.upload(uploadContext, this.index);
                        return;
                    }
                    guard.runGuarded(new PendingDispatchTask(pendingQueue2, uploadContext, this.index));
                }
                catch (SyncGuardException syncGuardException) {
                    ((HairTaskFactory)pendingQueue2.scheduler).scheduleUpload(uploadContext, this.index + 1, false);
                }
                finally {
                    // The finally runs the completion runnable on every path, including the early
                    // return after upload and the rescheduling catch.
                    runnable.run();
                }
                return;
            }
            default: {
                final View view = (View)this.target;
                final List list = (List)this.extra;
                final Function0 function0 = (Function0)this.payload;
                view.setAlpha(1.0f);
                // Only the view whose index is the list's last runs the callback: with a 3-item
                // list, index 2 invokes it, while indexes 0 and 1 only restore alpha.
                if (this.index == list.size() - 1) {
                    function0.invoke();
                }
                return;
            }
        }
    }
}
