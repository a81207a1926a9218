/*
 * Suspendable sequence body that walks a hash table's metadata words and yields the element of
 * each full slot. kind picks what is yielded: 0 entries of a MapView, 1 its keys, 2 a SetView's
 * elements, 3 a ValuesView's values. Before each yield the scan position is saved into fields and
 * label is set to 1. When the coroutine resumes, it restores that position and continues from the
 * next slot.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GroupScanContinuation(
    val owner: Any?,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * These fields hold the scan position between yields; they are meaningful only while label is
     * 1.
     */
    var metadata: LongArray? = null
    var last: Int = 0
    var group: Int = 0
    var slotCount: Int = 0
    var slot: Int = 0
    var word: Long = 0
    var label: Int = 0
    var scope: Any? = null
    var source: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        // Each new instance keeps this owner and kind, and the sequence builder is stored as its
        // scope.
        val self = when (kind) {
            0 -> GroupScanContinuation(owner as MapView, completion, 0)
            1 -> GroupScanContinuation(owner as MapView, completion, 1)
            2 -> GroupScanContinuation(owner as SetView, completion, 2)
            else -> GroupScanContinuation(owner as ValuesView, completion, 3)
        }
        self.scope = value
        return self
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as SequenceBuilder, completion as Continuation<*>) as GroupScanContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var slot = 0
        var slotCount = 0
        var word = 0L
        var group: Int
        val last: Int
        val metadata: LongArray
        val source: Any?
        val scope: SequenceBuilder
        // Set when resuming finds another full slot in the current group.
        var found = false
        // Label 1 means the body is resuming after a yield: the saved position is restored and the
        // search continues with the next byte.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            slot = this.slot
            slotCount = this.slotCount
            word = this.word
            group = this.group
            last = this.last
            metadata = this.metadata!!
            source = this.source
            scope = this.scope as SequenceBuilder
            ResultChecks.throwOnFailure(result)
            while (true) {
                word = word shr 8
                if (++slot >= slotCount) {
                    // Running out of bytes moves on only from a full 8-slot group that is not the
                    // last one; the shorter last group ends the sequence.
                    if (slotCount == 8 && group != last) {
                        group++
                        break
                    }
                    return Unit
                }
                if ((word and 0xffL) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scope = this.scope as SequenceBuilder
            when (kind) {
                0 -> {
                    val view = owner as MapView
                    source = view
                    metadata = view.map.metadata
                }
                1 -> {
                    val map = (owner as MapView).map
                    source = map.keys
                    metadata = map.metadata
                }
                2 -> {
                    val set = (owner as SetView).set
                    source = set.elements
                    metadata = set.metadata
                }
                else -> {
                    val map = (owner as ValuesView).backing as ObjectHashMap
                    source = map.values
                    metadata = map.metadata
                }
            }
            // last is metadata.size - 2, so the final metadata word is never scanned; with fewer
            // than two words nothing is yielded.
            last = metadata.size - 2
            if (last < 0) return Unit
            group = 0
        }
        if (!found) {
            // Each metadata word holds 8 control bytes; a byte below 0x80 marks a full slot.
            scan@ while (true) {
                word = metadata[group]
                // A group is skipped whole only when every byte has its top bit set and the next
                // bit clear; otherwise its bytes are checked one at a time.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    slot = 0
                    // Example: for group < last, (group - last).inv() is non-negative, so ushr 31
                    // gives 0 and 8 slots are scanned; for group == last, inv of 0 is -1, ushr 31
                    // gives 1, so only 7 are.
                    slotCount = 8 - ((group - last).inv() ushr 31)
                    while (slot < slotCount) {
                        if ((word and 0xffL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    // A group of fewer than 8 slots is the last one, so finding nothing in it ends
                    // the sequence.
                    if (slotCount != 8) return Unit
                }
                if (group == last) return Unit
                group++
            }
        }
        // Example: group 2, slot 3 gives index 19 into the parallel key, value or element arrays.
        val index = (group shl 3) + slot
        val element: Any? = if (kind == 0) {
            val map = (source as MapView).map
            // For kind 0 the source is the MapView itself, and an entry is built from the key and
            // value stored at the same index.
            MapEntry(1, map.keys[index], map.values[index])
        } else {
            (source as Array<Any?>)[index]
        }
        // The whole position is written back before yielding so a resume can continue exactly
        // here.
        this.scope = scope
        this.source = source
        this.metadata = metadata
        this.last = last
        this.group = group
        this.word = word
        this.slotCount = slotCount
        this.slot = slot
        this.label = 1
        scope.yieldValue(this, element)
        return COROUTINE_SUSPENDED
    }
}
