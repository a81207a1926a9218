/*
 * A multi-role holder whose integer kind decides how its five untyped slots are read: kind 4 holds
 * five lists of four numbered presets, kind 7 holds five empty hash maps, kind 6 holds five
 * caller-supplied maps, and other kinds take arbitrary values. For batching, slotE must hold a
 * Channel, slotF an ArrayDeque, slotC a BatchHandler and slotB a one-argument function. offer
 * feeds the channel, runBatches consumes it, and flushOnClose hands leftovers to slotB when the
 * channel closes.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrebex.persona.ui.videoonbo.WindowInsetsConstraintLayout
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel

// One class serving several roles; `kind` selects which role an instance plays.
class Builder2(val kind: Int, flag: Boolean) : ViewBinding {

    // Role-dependent state; each constructor fills the slots it needs.
    var slotB: Any? = null
    var slotC: Any? = null
    var slotD: Any? = null
    var slotE: Any? = null
    var slotF: Any? = null

    /**
     * Only kinds 4 and 7 are accepted; any other kind throws IllegalStateException after the
     * primary constructor has run.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            4 -> {
                // Each preset list pairs labels "1" to "4" with a command; here the first two
                // arguments rise 63, 75, 88, 100 while the rest stay fixed.
                slotB = listOf(
                    SwitchParam("1", LipsCommand(63, 63, 50, ElementSize.SIZE, 0, 0)),
                    SwitchParam("2", LipsCommand(75, 75, 50, ElementSize.SIZE, 0, 0)),
                    SwitchParam("3", LipsCommand(88, 88, 50, ElementSize.SIZE, 0, 0)),
                    SwitchParam("4", LipsCommand(100, 100, 50, ElementSize.SIZE, 0, 0))
                )
                slotC = listOf(
                    SwitchParam("1", BrowParams(63, 50, 50, BrowKind.THICK)),
                    SwitchParam("2", BrowParams(75, 50, 50, BrowKind.THICK)),
                    SwitchParam("3", BrowParams(88, 50, 50, BrowKind.THICK)),
                    SwitchParam("4", BrowParams(100, 50, 50, BrowKind.THICK))
                )
                // The nose values fall instead, 37, 25, 12, 0, with the second argument dropping
                // from 50 to 25 in the last two steps.
                slotD = listOf(
                    SwitchParam("1", NoseCommand(37, 50, NoseAction.SIZE)),
                    SwitchParam("2", NoseCommand(25, 50, NoseAction.SIZE)),
                    SwitchParam("3", NoseCommand(12, 37, NoseAction.SIZE)),
                    SwitchParam("4", NoseCommand(0, 25, NoseAction.SIZE))
                )
                slotE = listOf(
                    SwitchParam("1", EyeParams2(55, 50, 50, 50, 55, EyeKind.RESIZE)),
                    SwitchParam("2", EyeParams2(60, 50, 50, 55, 55, EyeKind.RESIZE)),
                    SwitchParam("3", EyeParams2(65, 50, 50, 60, 55, EyeKind.RESIZE)),
                    SwitchParam("4", EyeParams2(70, 50, 50, 65, 55, EyeKind.RESIZE))
                )
                slotF = listOf(
                    SwitchParam("1", JawCommand(50, 37, 50, JawAction.WIDTH)),
                    SwitchParam("2", JawCommand(50, 25, 50, JawAction.WIDTH)),
                    SwitchParam("3", JawCommand(50, 12, 37, JawAction.WIDTH)),
                    SwitchParam("4", JawCommand(50, 0, 25, JawAction.WIDTH))
                )
            }
            7 -> {
                slotB = HashMap<Any?, Any?>()
                slotC = HashMap<Any?, Any?>()
                slotD = HashMap<Any?, Any?>()
                slotE = HashMap<Any?, Any?>()
                slotF = HashMap<Any?, Any?>()
            }
            else -> throw IllegalStateException("library kind $kind")
        }
    }

    /**
     * Stores the values unchecked; only the casts in later calls decide whether each slot fits its
     * role.
     */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, kind: Int) : this(kind, false) {
        slotB = b
        slotC = c
        slotD = d
        slotE = e
        slotF = f
    }

    /**
     * Always sets kind 6 and passes false regardless of the flag argument.
     */
    constructor(
        pendingMarkers: Map<*, *>,
        inFlightFonts: Map<*, *>,
        fontJsonCache: Map<*, *>,
        fontCharCache: Map<*, *>,
        fontBitmapCache: Map<*, *>,
        flag: Boolean
    ) : this(6, false) {
        slotB = pendingMarkers
        slotC = inFlightFonts
        slotD = fontJsonCache
        slotE = fontCharCache
        slotF = fontBitmapCache
    }

    /**
     * Kind 0 casts slotB to WindowInsetsConstraintLayout and every other kind to LinearLayout, so
     * slotB must hold a view of the matching type.
     */
    override fun getRoot(): View = when (this.kind) {
        0 -> this.slotB as WindowInsetsConstraintLayout
        else -> this.slotB as LinearLayout
    }

    // Receives items, drains whatever is already queued and hands the batch on until nothing new arrives.
    suspend fun runBatches() {
        val channel = slotE as Channel<Any?>
        val queue = slotF as ArrayDeque<Any?>
        try {
            while (true) {
                // Suspends until at least one item arrives, so the handler is never called from an
                // empty wait.
                queue.addLast(channel.receive())
                while (queue.isNotEmpty()) {
                    // Pulls everything already buffered without suspending, so the handler sees
                    // all pending items as one batch.
                    var received = channel.tryReceive()
                    while (received.isSuccess) {
                        queue.addLast(received.getOrThrow())
                        received = channel.tryReceive()
                    }
                    val size = queue.size
                    (slotC as BatchHandler).invoke(queue)
                    // If the handler left the size unchanged, e.g. 3 queued and 3 remain, the loop
                    // waits on receive instead of spinning; if it took 1 of 3, it retries at once
                    // with the 2 left plus new arrivals.
                    if (size == queue.size) {
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable, cancellation included, closes the channel and flushes leftovers
            // before being rethrown.
            flushOnClose(e)
            throw e
        }
    }

    fun flushOnClose(cause: Throwable) {
        val queue = slotF as ArrayDeque<Any?>
        val channel = slotE as Channel<Any?>
        // close returns true only on the first close, so leftovers are flushed at most once.
        if (channel.close(cause)) {
            var received = channel.tryReceive()
            while (received.isSuccess) {
                queue.addLast(received.getOrThrow())
                received = channel.tryReceive()
            }
            if (queue.isNotEmpty()) {
                (slotB as (Any?) -> Any?).invoke(ArrayList(queue))
                queue.clear()
            }
        }
    }

    fun offer(item: Any?): Boolean {
        // Does not suspend; returns false when the channel is full or closed.
        return (slotE as Channel<Any?>).trySend(item).isSuccess
    }
}
