package unnamed.librarykinds

import android.net.ConnectivityManager
import android.os.Build
import android.view.Window
import android.widget.EditText
import com.squareup.wire.internal.ReflectionKt
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import unnamed.*

/**
 * Kinds 3, 4, 8, 11 and 12 of unnamed.MultiTaskFunction0, moved here verbatim (left out of the build):
 * each is a lambda of a library the pom serves, and no project file constructs these kinds.
 * 3: androidx.collection ScatterSet's forEach over its metadata groups (8 slots a long, 0x80 empty,
 * 0xFE deleted); 4: Wire runtime's reflection helper (com.squareup.wire.internal); 8: androidx.work's
 * shared network callback release (NetworkRequestConstraintController: drop the key, unregister the
 * one system callback when none is left; the Logger.get() read stays as AppUtils.getInstance()); 11: androidx.core
 * WindowInsetsControllerCompat picking its Impl35/Impl30/Impl20 to show the keyboard (its
 * SoftwareKeyboardControllerCompat); 12: CameraX camera-camera2-pipe's camera executor
 * ("CXCP-Camera-E" thread).
 */
class MultiTaskFunction0LibraryKinds(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            3 -> {
                val set = receiver as ItemSet
                val sink = argument as ElementSink
                val elements = set.elements
                val metadata = set.metadata
                val lastGroup = metadata.size - 2
                // Walk the occupied slots of the set's metadata groups, eight slots per long.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Each metadata byte describes one slot, and a clear high bit marks it
                        // occupied; this test is true only when some slot in the group is neither
                        // empty (0x80) nor deleted (0xFE), so fully vacant groups are skipped.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Evaluates to 8 for every group before lastGroup and to 7 for
                            // lastGroup itself, since the inverted difference is negative only
                            // when group equals lastGroup.
                            val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                            for (slot in 0 until slotCount) {
                                // A byte below 128 has its high bit clear, so the slot holds a
                                // live element; the element index is group * 8 + slot.
                                if ((slots and 0xffL) < 128L) {
                                    sink.accept(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // Only the last group yields fewer than 8 slots, so this ends the scan
                            // right after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            4 -> ReflectionKt.a(receiver as Class<*>, argument as Class<*>)
            8 -> {
                val key = receiver as NetworkCallbackKey
                val connectivityManager = argument as ConnectivityManager
                // The shared callback set and the registration state change together under one
                // lock, so concurrent removals cannot unregister twice or leave stale fields.
                synchronized(NetworkMonitor.lock) {
                    val callbacks = NetworkMonitor.callbacks
                    callbacks.remove(key)
                    // Only removing the last key unregisters the system callback and clears the
                    // cached network state; removing an unknown key still runs this check.
                    if (callbacks.isEmpty()) {
                        AppUtils.getInstance()
                        connectivityManager.unregisterNetworkCallback(NetworkMonitor.networkCallback)
                        NetworkMonitor.activeNetwork = null
                        NetworkMonitor.capabilities = null
                        NetworkMonitor.isRegistered = false
                    }
                }
                Unit
            }
            11 -> {
                val window = receiver as Window
                val keyboardController = KeyboardController(argument as EditText)
                val sdk = Build.VERSION.SDK_INT
                // Picks the insets controller matching the running API level: 35 and above, 30 to
                // 34, or older.
                val controller = if (sdk >= 35) {
                    InsetsControllerApi35(window, keyboardController)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(window, keyboardController)
                } else {
                    InsetsControllerLegacy(window, keyboardController)
                }
                controller.showKeyboard()
                Unit
            }
            12 -> {
                val holder = receiver as CameraHolder
                val queue = argument as ExecutorRunnableQueue
                var executor: Executor? = (holder.session as CameraSession).executor
                // A single-thread executor is built only when the session has none; the new one is
                // registered with the queue, and either way the executor in use is returned.
                if (executor == null) {
                    val namer = ThreadNameFactory.create(ThreadNameFactory.DEFAULT, "CXCP-Camera-E")
                    executor = Executors.newFixedThreadPool(1, PriorityThreadFactory(-3, namer))
                    queue.register(DispatchMode.THREAD, DispatchTask(15, executor))
                }
                executor
            }
            else -> throw IllegalStateException("library kind " + kind)
        }
    }
}
