/*
 * Forwards each numeric progress value a flow emits to the mask list's adapter, which updates the
 * row whose key is the mask's id. Kind 0 reaches the list through the editor's tool view, kind 2
 * through the panel it holds directly, and any other kind throws on the first emission.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
// One collector class shared by several flows; [kind] selects which one this instance serves.
class EventHandler(val kind: Int, val target: Any?, val payload: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val progress = (value as Number).toFloat()

                val editor = target as BeautyMaskPresenter
                val session = payload as MaskItem2

                val rv = (editor.getToolView() as FilterToolPresenter).binding.masks
                val adapter = rv.adapter

                // If the list holds no adapter or a different adapter type, the value is dropped
                // without error.
                if (adapter is MaskAdapter) {
                    adapter.setProgressByKey(session.id, progress)
                }
            }
            2 -> {
                val progress = (value as Number).toFloat()

                val panel = target as FilterToolPresenter
                val session = payload as MaskItem2

                val rv = panel.binding.masks
                val adapter = rv.adapter

                if (adapter is MaskAdapter) {
                    adapter.setProgressByKey(session.id, progress)
                }
            }
            else -> throw IllegalStateException("unbuilt kind " + kind)
        }
    }
}
