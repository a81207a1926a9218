package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Written from the views' calls (BodySkinView kinds 0/1, BodyTypesEditor 2/3, MaskEditorView 4/5): the
 * handler each of a MediatorLiveData's two sources gets. It keeps its source's latest value in latest;
 * once both sides hold a value, combined gets both as a Pair, the surface side first (the even kind is
 * the surface source's handler). A source still at its initial null gives no pair: BodySkinView's
 * observer sets the pair's second as the GL surface's shader, which queues on the GL thread, and that
 * thread exists only once attach has set up the renderer.
 */
class CombineSourcesObserver(
    private val latest: Ref.ObjectRef<Any?>,
    private val other: Ref.ObjectRef<Any?>,
    private val combined: MediatorLiveData<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        latest.element = value
        if (value == null) return
        val otherValue = other.element ?: return
        combined.value = if (kind % 2 == 0) Pair(value, otherValue) else Pair(otherValue, value)
    }
}
