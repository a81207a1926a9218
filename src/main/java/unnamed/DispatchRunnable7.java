/*
 * A Runnable whose work is chosen by the integer kind fixed at construction, with run() casting
 * target and arg to the types that kind needs. Kind 1 executes an FFmpeg session and then resumes
 * the listener's coroutine continuation with true or false depending on the session's final state.
 * Kind 2 refreshes a RecyclerView's item decorations, kind 3 asks a video editor's preview for its
 * top bar bounds, and kind 10 detaches a lifecycle observer. Any other kind throws when run, so
 * callers must only build instances with these four kinds.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import com.google.android.gms.common.ConnectionResult;

public final class DispatchRunnable7 implements Runnable {

    public final int kind;
    /**
     * First object each case casts: the session for kind 1, the editor for kind 3, the Lifecycle
     * for kind 10; kind 2 does not read it.
     */
    public Object target;
    /**
     * Second object each case casts: the completion listener for kind 1, the RecyclerView for kind
     * 2, the dispatch function for kind 3, the observer to remove for kind 10.
     */
    public final Object arg;

    /**
     * Captures the session's listener now, so a listener assigned to the session after
     * construction is not the one notified.
     */
    public DispatchRunnable7(FFmpegAsyncSession session) {
        this.kind = 1;
        this.target = session;
        this.arg = session.listener;
    }

    /**
     * Unlike the other constructors, arg comes before target here, so callers must pass them in
     * this order.
     */
    public DispatchRunnable7(Object arg, Object target, boolean dummy, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    public DispatchRunnable7(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                FFmpegAsyncSession session = (FFmpegAsyncSession) this.target;
                // The session state is read only after this call returns, so the mapping below
                // sees the state the execution left behind.
                FFmpegKitConfig.ffmpegExecute(session);
                TaskCompletionListener listener = (TaskCompletionListener) this.arg;
                if (listener != null) {
                    try {
                        CancellableContinuationImpl k = (CancellableContinuationImpl) listener.continuation;
                        com.arthenica.ffmpegkit.SessionState retCode = session.getState();
                        // Maps the state to a code: null gives -1, COMPLETED gives 1, FAILED gives
                        // 2, every other state gives 0.
                        int statusIndex = (retCode == null)
                                ? -1
                                : retCode == com.arthenica.ffmpegkit.SessionState.COMPLETED ? 1 : retCode == com.arthenica.ffmpegkit.SessionState.FAILED ? 2 : 0;
                        // Only codes 1 and 2 resume the continuation; for example a state mapped
                        // to 0 or a null state leaves the waiting coroutine unresumed.
                        if (statusIndex != 1) {
                            if (statusIndex == 2) {
                                k.resumeWith(Boolean.FALSE);
                            }
                        } else {
                            k.resumeWith(Boolean.TRUE);
                        }
                    } catch (Exception e) {
                        String msg = "Exception thrown inside session complete callback.";
                        msg = msg.concat(Log.getStackTraceString(e));
                        Log.e("DispatchRunnable7", msg);
                    }
                }
                break;
            }

            case 2: {
                RecyclerView rv = (RecyclerView) this.arg;
                // With no item decorations there is nothing to refresh, so no layout is requested.
                if (rv.getItemDecorationCount() != 0) {
                    RecyclerView.LayoutManager lm = rv.getLayoutManager();
                    if (lm != null) {
                        // Fails before invalidating anything if the layout manager reports a
                        // layout or scroll in progress.
                        lm.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout");
                    }
                    rv.invalidateItemDecorations();
                    rv.requestLayout();
                }
                break;
            }

            case 3: {
                VideoEditorTool owner = (VideoEditorTool) this.target;
                MediaPreviewView preview = owner.preview;
                DispatchFunction2 dispatch = (DispatchFunction2) this.arg;
                // The bounds are delivered to a SwitchingCallback of kind 1, which receives both
                // the editor and the dispatch function.
                preview.getTopBarBoundsOnScreen(new SwitchingCallback(1, owner, dispatch));
                break;
            }

            case 10: {
                androidx.lifecycle.Lifecycle lc = (androidx.lifecycle.Lifecycle) this.target;
                androidx.lifecycle.LifecycleObserver onceObserver = (androidx.lifecycle.LifecycleObserver) this.arg;
                lc.removeObserver(onceObserver);
                break;
            }

            default:
                // Reached for any kind other than 1, 2, 3 or 10, including values passed through
                // the public constructors.
                throw new IllegalStateException("library kind " + kind);
        }
    }

    @Override
    public String toString() {
        // Every kind falls through to Object's default string form.
        switch (kind) {
            default:
                return super.toString();
        }
    }
}
