package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Base of a video editor tool's panel, the video counterpart of BaseViewController. The subclass
 * sets [rootLayout] (its binding's root) before calling onBind; onBind keeps the group and the
 * insets, adds the root filling the group and lets applyInsets fit it; collapse takes the root out
 * again and then runs the callback. context and title are not kept. It is its presenter's view
 * (PlaceholderHost, which ToolSelectedLambda 1 takes from the presenter): attach is onBind and a
 * dismiss is collapse.
 */
abstract class BaseVideoTool(context: Context, @JvmField val preview: MediaPreviewView, title: String) : PlaceholderHost {
    lateinit var rootLayout: ConstraintLayout
    lateinit var viewConstraints: MarginInsets
    private lateinit var group: ViewGroup

    abstract val binding: ViewBinding

    open fun onBind(group: ViewGroup, constraints: MarginInsets) {
        this.group = group
        viewConstraints = constraints
        // -1 is MATCH_PARENT; the root is attached before applyInsets runs.
        rootLayout.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        group.addView(rootLayout)
        applyInsets(group, rootLayout, constraints)
    }

    open fun applyInsets(group: ViewGroup, layout: ConstraintLayout?, constraints: MarginInsets) {
    }

    open fun collapse(function: () -> Unit) {
        group.removeView(rootLayout)
        function()
    }

    override fun attach(container: ViewGroup, insets: MarginInsets) = onBind(container, insets)

    override fun show(animate: Boolean, onShown: Function0<*>) {
        onShown.invoke()
    }

    override fun setOnDismiss(onDismiss: Function0<*>) = collapse { onDismiss.invoke() }

    fun rootView(): ConstraintLayout = rootLayout

    fun parentView(): ViewGroup = group
}
