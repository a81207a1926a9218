package unnamed.librarykinds

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.tasks.Task
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import unnamed.*

/**
 * Moved verbatim from unnamed.MixedDelegate (see README: library kinds): its childStart, parentStart,
 * parentEnd, childAt and childEnd role is androidx recyclerview's ViewBoundsCheck.Callback of
 * RecyclerView.LayoutManager (the horizontal bound check: padding-left start, width minus
 * padding-right end, decorated child edges with margins), over a LayoutManager delegate. No project
 * file builds MixedDelegate with a LayoutManager (project callers build kinds 15 and 22) or calls
 * these members. Left out of the build.
 * Also moved: kind 15 of the (kind) constructor (see there); onFailure, androidx camera-core's
 * CameraX shutdown (the destroy task on the main thread with its 30 s latch, the camera repository
 * and its shutdown future); and then(Task), firebase-messaging's GmsRpc response extraction
 * (registration_id, unregistered, error, RST as INSTANCE_ID_RESET, SERVICE_NOT_AVAILABLE). No project
 * file builds MixedDelegate as a camera or Task callback, or calls them.
 * Also moved: the (InputStream, EncodingJson) constructor (kind 8), rewindAndGet and cleanup
 * are Glide's InputStreamRewinder (the buffered stream marked at 5 MiB, MARK_READ_LIMIT, over the
 * array pool; rewindAndGet resets it, cleanup releases its buffer). No project file builds kind 8 or
 * calls them; the callers of rewindAndGet/cleanup (SourceGenerator...) are Glide copies.
 * Also moved: get's default branch is firebase datatransport-runtime's SchemaManager factory
 * (a new SQLite event store "com.google.android.datatransport.events" at its schema version, from
 * the context Provider). The project builds MixedDelegate only as kinds 15 and 22, and no project
 * file calls get on one; MixedDelegate's get now throws "library kind" for these kinds.
 */
class MixedDelegateLibraryKinds(val kind: Int, var delegate: Any?) {

    /**
     * Kind 15: Glide's HttpGlideUrlLoader.Factory ModelCache(500), a DequePool; built
     * only by the Glide copy CallAdapterFactory kind 2.
     */
    constructor(kind: Int) : this(kind, null) {
        delegate = when (kind) {
            15 -> {
                DequePool(500L)
            }
            else -> null
        }
    }

    /**
     * The destroy task must run on the main thread. Off the main thread, this posts the task and
     * blocks for up to 30 s. A timeout or an interrupt ends in an exception.
     */
    fun onFailure(e: Throwable) {

        val bitmapCache = delegate as BitmapCache
        val destroyTask = TaskRunnable(7, bitmapCache)
        if (ThreadUtils.isMainThread()) {
            destroyTask.run()
        } else {
            val countDownLatch = CountDownLatch(1)

            // A post that returns false fails this check instead of waiting out the latch.
            StateChecks.checkState(Handler(Looper.getMainLooper()).post(DeferredTask(4, destroyTask, countDownLatch)),
                "Unable to post to main thread")

            try {
                if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (interrupted: InterruptedException) {
                throw ErrorInfo(interrupted, 5)
            }
        }

        val existingCameraHolder = bitmapCache.cameraHolder as CameraHolder?
        val nextCleanupTask: PendingFuture
        if (existingCameraHolder != null) {
            val surfaceOrientedMeteringPointFactory =
                existingCameraHolder.cameraFactory
            ExecutorUtils.execute(surfaceOrientedMeteringPointFactory.executor, ReceiverNotifier(18, bitmapCache))
            val nextExistingCameraHolder = bitmapCache.cameraHolder as CameraHolder
            // The state is read and written under the holder's lock. Ordinal 1, which is
            // initializing, cannot be shut down. Ordinals past 3 reuse the existing
            // shutdownFuture.
            synchronized(nextExistingCameraHolder.lock) {
                nextExistingCameraHolder.handler.removeCallbacksAndMessages("retry_token")
                when (GlHelper.stateOrdinal(nextExistingCameraHolder.state)) {
                    0 -> {
                        nextExistingCameraHolder.state = 5
                        nextCleanupTask = ExecutorFuture.NULL_RESULT
                    }
                    1 -> throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    // Pending work is cancelled before a new shutdown future replaces the old one.
                    2, 3 -> {
                        nextExistingCameraHolder.state = 5
                        CameraHolder.cancelTask(nextExistingCameraHolder.pendingTask)
                        nextExistingCameraHolder.shutdownFuture = ViewAnimations.getFuture(
                            CameraDisposer(9, nextExistingCameraHolder)
                        )
                        nextCleanupTask = nextExistingCameraHolder.shutdownFuture
                    }
                    else -> {
                        nextCleanupTask = nextExistingCameraHolder.shutdownFuture
                    }
                }
            }
        } else {
            nextCleanupTask = ExecutorFuture.NULL_RESULT
        }

        // These fields are reset together under the cache lock, so a reader holding it never sees
        // them half-cleared.
        synchronized(bitmapCache.lock) {
            bitmapCache.initFuture = null
            bitmapCache.shutdownFuture = nextCleanupTask
            (bitmapCache.cameraMap as HashMap<*, *>).clear()
            (bitmapCache.cameraSet as HashSet<*>).clear()
        }

        bitmapCache.configure(null, null)
    }

    /**
     * The result is registration_id, then unregistered. An "RST" error is reported as
     * INSTANCE_ID_RESET, and other errors are reported as given. A null bundle, or one with none
     * of these keys, is reported as SERVICE_NOT_AVAILABLE. All failure paths return null.
     */
    fun then(task: Task<*>): Any? {
        val yearClassHolder = delegate as YearClassHolder
        val bundle = task.result as Bundle?

        if (bundle != null) {
            val string = bundle.getString("registration_id")
            if (string != null) {
                return string
            }
            val string1 = bundle.getString("unregistered")
            if (string1 != null) {
                return string1
            }
            val string2 = bundle.getString("error")
            if ("RST" == string2) {
                ErrorReporter3.fail("INSTANCE_ID_RESET")
                return null
            }
            if (string2 != null) {
                ErrorReporter3.fail(string2)
                return null
            }

            val length = bundle.toString().length
            StringBuilder(length + 21)
            Throwable()
            ErrorReporter3.fail("SERVICE_NOT_AVAILABLE")
            return null
        } else {
            ErrorReporter3.fail("SERVICE_NOT_AVAILABLE")
            return null
        }
    }

    /**
     * The mark is set before any read, so rewindAndGet's reset on this same object goes back to
     * the start of the stream.
     */
    constructor(stream: java.io.InputStream, ej: EncodingJson) : this(8, null) {
        val ns = ObjectFactory(stream, ej)
        delegate = ns
        ns.mark(5242880)
    }

    fun cleanup() {
        (delegate as ObjectFactory).release()
    }

    fun rewindAndGet(): Any {
        val b = delegate as ObjectFactory
        b.reset()
        return b
    }

    /**
     * A new instance is built on every call.
     */
    fun get(): Any {
        val context = (delegate as Supplier2).get() as android.content.Context
        return EventDatabaseHelper(context, "com.google.android.datatransport.events", Integer.valueOf(
                EventDatabaseHelper.SCHEMA_VERSION))
    }

    /**
     * This gives the left edge of the child's outer box. With left 40, inset 8 and margin 12, it
     * is 20.
     */
    fun childStart(view: View): Int {
        return view.left -
            (view.layoutParams as ChildLayoutParams).decorInsets.left -
            (view.layoutParams as ChildLayoutParams).leftMargin
    }

    fun parentStart(): Int {
        return (delegate as LayoutManager).getPaddingLeft()
    }

    /**
     * The end is width minus right padding. With 1080 and 32, it is 1048.
     */
    fun parentEnd(): Int {
        return (delegate as LayoutManager).width - (delegate as LayoutManager).getPaddingRight()
    }

    fun childAt(i: Int): View? {
        return (delegate as LayoutManager).getChildAt(i)
    }

    fun childEnd(view: View): Int {
        // This gives the right edge including inset and margin. With 300, 8 and 12, it is 320.
        return (
            (view.right + ((view.layoutParams as ChildLayoutParams).decorInsets.right) +
                (view.layoutParams as ChildLayoutParams).rightMargin).toInt()
        )
    }
}
