/*
 * Static helpers: level-named logging wrappers that each call log while holding lock, and
 * runWhenItemLaidOut, which hands a RecyclerView item's view to a callback once that view is laid
 * out, scrolling to the item first when it is outside the visible range. log takes lock again
 * itself. Java monitors are reentrant, so this nested locking does not block the thread that
 * already holds the lock.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.UnknownHostException;

import kotlin.jvm.functions.Function1;

public abstract class AppLog {

    /**
     * Single monitor shared by log and every wrapper, so message formatting from different threads
     * runs one call at a time.
     */
    public static final Object lock = new Object();

    /**
     * The mesh points a face warp keeps in place; FaceWarpRenderer's rasterizer reads them as a set.
     * Nothing in the tree sets it.
     */
    public static Iterable<Integer> fixedPointIndices;

    public static void log(String message, Throwable throwable) {
        String newMessage = null;
        if (throwable != null) {
            synchronized (lock) {
                // A missing network anywhere in the cause chain replaces the full stack trace
                Throwable e = throwable;
                // Walks getCause until it reaches null. Example: a RuntimeException caused by an
                // UnknownHostException gives the short text; a chain with no such cause gives the
                // stack trace of the outermost throwable, with tabs widened to four spaces.
                while (true) {
                    if (e != null) {
                        if (e instanceof UnknownHostException) {
                            newMessage = "UnknownHostException (no network)";
                            break;
                        }
                        e = e.getCause();
                    } else {
                        newMessage = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                }
            }
        }
        // newMessage is null when no throwable was given. Each later line gets a two-space indent,
        // so "a\nb" becomes "a\n  b".
        if (!TextUtils.isEmpty(newMessage)) {
            newMessage = newMessage.replace("\n", "\n  ");
        }
    }

    public static void logDebug(String message) {
        synchronized (lock) {
            log(message, null);
        }
    }

    public static void logMediaCodecError(Exception exception) {
        synchronized (lock) {
            log("MediaCodec error", exception);
        }
    }

    /**
     * When index is -1, or the position is in range but has no view, callback gets null at once.
     * Otherwise the item's view is reached here or through the scroll paths below.
     */
    public static final void runWhenItemLaidOut(RecyclerView $this$runWhenItemLaidOut, int index, boolean smooth, Function1 callback) {
        if (index != -1) {
            ScrollToPositionAction action;
            ScrollDispatcher runnable;
            RecyclerView.LayoutManager layoutManager = $this$runWhenItemLaidOut.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                layoutManager = null;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // The first position counts only fully visible items; the last also counts partly
            // visible ones. Example: items 3 to 7 fully visible and 8 partly visible give the
            // range 3 to 8, so index 8 is handled here and index 9 scrolls. A layout manager that
            // is not a LinearLayoutManager gives -1 for both, so every index from 0 up takes the
            // scroll path.
            int firstVisibleItemPosition = linearLayoutManager != null ? linearLayoutManager.findFirstCompletelyVisibleItemPosition() : -1;
            int lastVisibleItemPosition = linearLayoutManager != null ? linearLayoutManager.findLastVisibleItemPosition() : -1;
            if (firstVisibleItemPosition <= index && index <= lastVisibleItemPosition) {
                View view = linearLayoutManager != null ? linearLayoutManager.findViewByPosition(index) : null;
                if (view != null) {
                    // A view that is laid out with no pending layout is passed now; otherwise the
                    // callback waits for that view's next layout pass.
                    if (view.isLaidOut() && !view.isLayoutRequested()) {
                        callback.invoke(view);
                        return;
                    } else {
                        androidx.core.view.ViewKt.doOnNextLayout(view, callback);
                        return;
                    }
                } else {
                    callback.invoke(null);
                    return;
                }
            }
            // action receives every input, including a layout manager that may be null, and serves
            // both scroll paths below.
            action = new ScrollToPositionAction(smooth, linearLayoutManager, index, $this$runWhenItemLaidOut, callback);
            if (smooth) {
                runnable = new ScrollDispatcher(14, action);
                // The listener is added before the scroll starts so that it sees every scroll
                // event of that scroll.
                $this$runWhenItemLaidOut.addOnScrollListener(runnable);
                $this$runWhenItemLaidOut.smoothScrollToPosition(index);
                return;
            }
            // A jump changes no scroll state, so the item is looked up after the layout it requests.
            $this$runWhenItemLaidOut.scrollToPosition(index);
            androidx.core.view.ViewKt.doOnNextLayout($this$runWhenItemLaidOut, laidOut -> (kotlin.Unit) action.invoke());
            return;
        }
        callback.invoke(null);
    }

    public static void logInfo(String message) {
        synchronized (lock) {
            log(message, null);
        }
    }

    public static void logThrowable(String message, Throwable throwable) {
        synchronized (lock) {
            log(message, throwable);
        }
    }

    public static void logException(String message, Throwable throwable) {
        synchronized (lock) {
            log(message, throwable);
        }
    }

    public static void logVerbose(String message) {
        synchronized (lock) {
            log(message, null);
        }
    }

    public static void logWarning(String message) {
        synchronized (lock) {
            log(message, null);
        }
    }
}
