package unnamed

import android.view.View

/**
 * Written from MultiTypeAdapter2's ratio row (kind 6): a click on the row hands the row's preset to
 * the adapter's callback (VideoEditorTool's CropToolCallback kind 0, which selects the ratio).
 */
class ItemClickListener(
    @JvmField val kind: Int,
    @JvmField val adapter: MultiTypeAdapter2,
    @JvmField val item: Any?,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        (adapter.callback as (Any?) -> Unit).invoke(item)
    }
}
