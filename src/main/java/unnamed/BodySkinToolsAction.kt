package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Written from BodySkinView.attach (its one builder, kind 22; DeferredAction is another class of
 * the same name's shape): the end action of the tool list's fade-out. The list takes the sub-tools
 * that attach lists again (items) and fades back in, so that its rows can be picked (onModeChanged).
 */
class BodySkinToolsAction(@JvmField val kind: Int, @JvmField val target: BodySkinView, @JvmField val items: List<EditSession>) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val list = view as RecyclerView
        list.adapter = ToolListAdapter(ArrayList(items), target)
        ViewAnimations.fadeIn(list, 0f, 0L, null, null, 31)
    }
}
