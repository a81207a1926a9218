/*
 * Runs a suspend loop that waits until the UpdateScheduler has pending work, then hands a frame
 * snapshot to a FrameSource and clears per-frame state afterwards. All shared scheduler state is
 * touched only while holding owner.lock, and the local lists and SlotSets are created once and
 * reused on every pass through the loop. The companion's clearAll and drainPending work on those
 * same kinds of collections under the same lock. The private forEachKey walks a SlotSet's metadata
 * words to visit each occupied slot.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CacheClearContinuation(val owner: UpdateScheduler) {
    suspend fun run(collector: FrameSource) {
        val pendingList = ArrayList<Any?>()
        val secondList = ArrayList<Any?>()
        val toForgetBatch = ArrayList<TrackedChange>()
        val someCacheSet = SlotSet()
        val someCacheMap = SlotSet()
        val anyCacheSet = SlotSet()
        val someCacheMap2 = SlotSetView(anyCacheSet)
        val someCacheMap3 = SlotSet()

        while (true) {
            synchronized(owner.lock) {}

            // wait until work is available
            if (!owner.hasPendingWork()) {
                // The second check under the lock covers work that arrives after the unlocked
                // check. If work is already there, the coroutine resumes at once; otherwise the
                // continuation is parked in owner.workContinuation until something resumes it.
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready = synchronized(owner.lock) {
                        if (owner.hasPendingWork()) {
                            cont
                        } else {
                            owner.workContinuation = cont
                            null
                        }
                    }
                    // Resuming happens after the synchronized block exits, so the lock is not held
                    // while the coroutine continues.
                    ready?.resume(Unit)
                }
            }

            if (owner.hasFrameWork()) {
                // The snapshot wraps the long-lived local collections rather than fresh copies, so
                // whatever awaitFrame leaves in them is still there on the next iteration.
                val choiceSnapshot = ChoiceFlowSnapshot(
                    owner,
                    anyCacheSet, someCacheMap3, pendingList, secondList,
                    someCacheSet, toForgetBatch, someCacheMap, someCacheMap2
                )
                collector.awaitFrame(choiceSnapshot)

                // Takes the removed entries under the lock and resets the state maps, nested
                // states and entry states in the same critical section. When nothing was removed,
                // it returns the shared empty list without allocating.
                val pairs = synchronized(owner.lock) {
                    if (owner.removedEntries.isNotEmpty()) {
                        val removed = ListCopies.copyOf(owner.removedEntries)
                        owner.removedEntries.clear()
                        val states = owner.stateMaps
                        (states.primary as SlotMap).clear()
                        (states.secondary as SlotMap).clear()
                        owner.nestedStates.clear()
                        val result = ItemList(removed.count)
                        val removedItems = removed.items
                        for (index in 0 until removed.count) {
                            val key = removedItems[index] as EntryKey
                            // Each state must be read here, before entryStates is cleared below.
                            val state = owner.entryStates.get(key)
                            result.add(Pair(key, state))
                        }
                        owner.entryStates.clear()
                        result
                    } else {
                        EmptyLists.EMPTY
                    }
                }

                val pairItems = pairs.items
                for (index in 0 until pairs.count) {
                    val pair = pairItems[index] as Pair<*, *>
                    pair.first as EntryKey
                    pair.second as EntryState?
                }

                // Sets the frame counter back to 0 and then dispatches a callback through the
                // registry.
                val signal = owner.frameSignal
                (signal.counter as AtomicCounter).set(0)
                (signal.callbacks as CallbackRegistry).dispatch(RegistryCallback(29))
            }
        }
    }

    companion object {
        /**
         * Runs entirely under cs.lock. Tracked changes in toForgetBatch, someCacheMap2 and
         * someCacheSet2 are each abandoned and then unregistered before their collection is
         * cleared. Entries in someCacheSet are only finished, and someCacheMap3 is cleared without
         * visiting its entries.
         */
        fun clearAll(
            cs: UpdateScheduler,
            pendingUpates: MutableList<*>,
            pendingDones: MutableList<*>,
            toForgetBatch: MutableList<TrackedChange>,
            someCacheMap2: SlotSet,
            someCacheSet: SlotSet,
            someCacheMap3: SlotSet,
            someCacheSet2: SlotSet,
        ) {
            synchronized(cs.lock) {
                pendingUpates.clear()
                pendingDones.clear()
                toForgetBatch.forEach {
                    it.abandon()
                    cs.unregister(it)
                }
                toForgetBatch.clear()
                someCacheMap2.forEachKey {
                    it.abandon()
                    cs.unregister(it)
                }
                someCacheMap2.clear()
                someCacheSet.forEachKey { it.finish() }
                someCacheSet.clear()
                someCacheMap3.clear()
                someCacheSet2.forEachKey {
                    it.abandon()
                    cs.unregister(it)
                }
                someCacheSet2.clear()
            }
        }

        /**
         * Clears buffer first, so afterwards it holds only this drain's entries, copied in
         * iteration order. Any element that is not an EntryKey throws ClassCastException while the
         * lock is held.
         */
        fun drainPending(buffer: MutableList<Any?>, cs: UpdateScheduler) {
            buffer.clear()
            synchronized(cs.lock) {
                val iter = cs.pendingEntries.iterator()
                while (iter.hasNext()) {
                    buffer.add(iter.next() as EntryKey)
                }
                cs.pendingEntries.clear()
            }
        }

        // walks the occupied slots: each metadata word describes a group of 8 slots
        private fun SlotSet.forEachKey(block: (TrackedChange) -> Unit) {
            val elements = this.elements
            val metadata = this.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = metadata[i]
                    if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                        // With i below lastIndex, the value is 8 - 0 = 8. With i equal to
                        // lastIndex, i - lastIndex is 0, its inv is -1, and -1 ushr 31 is 1, so
                        // only 7 slots are read.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        var bit = 0
                        while (bit < slotCount) {
                            // Only a metadata byte below 0x80 marks an occupied slot. Shifting by
                            // 8 moves the next slot's byte into the low position.
                            if ((word and 0xFFL) < 0x80L) block(elements[(i shl 3) + bit] as TrackedChange)
                            word = word shr 8
                            bit++
                        }
                        if (slotCount != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
        }
    }
}
