package unnamed

import android.view.View

/**
 * Written from BodySkinView.attach (its one builder, kind 22; DeferredAction is another class of
 * the same name's shape): the end action of the tool list's fade-out. Like the view's other
 * fade-out end actions (OverlayVisibilityAction) it takes the faded view out of the layout; items
 * are the sub-tools attach lists again for the reveal, which no file shows.
 */
class BodySkinToolsAction(@JvmField val kind: Int, @JvmField val target: BodySkinView, @JvmField val items: List<EditSession>) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        (view as View).visibility = View.GONE
    }
}
