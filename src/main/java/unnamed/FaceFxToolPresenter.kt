/*
 * Presents a full-screen face effects layout inside a parent view. attach inflates the layout,
 * checks that each required child exists, builds the binding and adds the root to the parent. It
 * then wires the image and zoom listeners, fits the bitmap into the preview and applies the inset
 * margins. setOnDismiss and show rely on the parentView, view and binding that attach stores, so
 * attach has to run first.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.feature.fx.CenterControlView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.StatusView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

class FaceFxToolPresenter(
    wi: ElreLioFxPresenter,
    context: Context,
    val bitmap: Bitmap,
    val presenter: ToolHost
) : PlaceholderHost {

    var viewBinding: LayoutFaceFxToolBinding? = null
    lateinit var parentView: ViewGroup
    lateinit var margins: MarginInsets
    lateinit var view: ConstraintLayout
    /**
     * viewBinding!! throws if views is read before attach assigns it, and the first read is then
     * cached for the presenter's lifetime.
     */
    val views: LayoutFaceFxToolBinding by lazy(LazyThreadSafetyMode.NONE) { viewBinding!! }

    override fun attach(parent: ViewGroup, insets: MarginInsets) {
        val view = ToolInflater.inflaterFor(parent, insets).inflate(
            LayoutResourceIds.layout_face_fx_tool,
            parent,
            false
        )
        // Each lookup fails fast through missingId; centerControl, infoTextView, progressView and
        // status are only checked for presence and are not kept.
        val baseline = ViewFinder.findById(ViewIds.baseline, view)
            ?: missingId(view, ViewIds.baseline)
        val block = ViewFinder.findById(ViewIds.block, view)
            ?: missingId(view, ViewIds.block)
        ViewFinder.findById(ViewIds.centerControl, view) as CenterControlView?
            ?: missingId(view, ViewIds.centerControl)
        val effectContainer = ViewFinder.findById(ViewIds.effect_container, view) as ConstraintLayout?
            ?: missingId(view, ViewIds.effect_container)
        val fxContainer = ViewFinder.findById(ViewIds.fxContainer, view) as ConstraintLayout?
            ?: missingId(view, ViewIds.fxContainer)
        val fxRecyclerEffects = ViewFinder.findById(ViewIds.fxRecyclerEffects, view) as RecyclerView?
            ?: missingId(view, ViewIds.fxRecyclerEffects)
        // The inflated root must itself be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val rootLayout = view as ConstraintLayout
        ViewFinder.findById(ViewIds.infoTextView, view) as TextView?
            ?: missingId(view, ViewIds.infoTextView)
        val originalView = ViewFinder.findById(ViewIds.originalView, view) as CustomImageView?
            ?: missingId(view, ViewIds.originalView)
        ViewFinder.findById(ViewIds.progressView, view) as LottieAnimationView?
            ?: missingId(view, ViewIds.progressView)
        ViewFinder.findById(ViewIds.status, view) as StatusView?
            ?: missingId(view, ViewIds.status)
        val zoomView = ViewFinder.findById(ViewIds.zoomView, view) as ZoomView?
            ?: missingId(view, ViewIds.zoomView)
        viewBinding = LayoutFaceFxToolBinding(
            rootLayout,
            baseline,
            block,
            effectContainer,
            fxContainer,
            fxRecyclerEffects,
            originalView,
            zoomView
        )

        this.view = views.root.also {
            parentView = parent
            margins = insets
            // The root fills the parent, and the margins set below go to its children rather than
            // to the root.
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        parent.addView(this.view)

        views.originalView.setOnImageBitmapSetListener { CallbackDispatcher4(20, this).invoke(it) }
        views.zoomView.setOnChangeListener(DrawingListenerC(2, this))

        BitmapLayoutUtils.setFittedBitmap(views.originalView, bitmap, EditorBounds.bounds)

        with(this.view) {
            // The zoom view takes the top and bottom insets, while the effects container takes
            // only the panelBottom inset.
            views.zoomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
                bottomMargin = insets.bottom
            }
            views.fxContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.panelBottom
            }
        }
    }

    /**
     * The message names the missing view by its full resource name, so a missing block view is
     * reported under ViewIds.block's resource name.
     */
    private fun missingId(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    override fun setOnDismiss(function: Function0<*>) {
        // The root is removed before the callback runs, so the callback sees the view already
        // detached; parentView and view are lateinit and throw if attach has not run.
        parentView.removeView(view)
        function.invoke()
    }

    override fun show(z: Boolean, function: Function0<*>) {
        // When z is true, function runs from the animation's end callback; otherwise the root is
        // set back to full opacity and function runs at once.
        if (z) {
            // ViewAnimations' defaults mask: 1 alpha 0, 4 short animation time, 8 default start action.
            ViewAnimations.fadeOut(views.root, 0f, 0L, null, { _: Any? -> function.invoke() }, 1 or 4 or 8)
        } else {
            views.root.alpha = 1f
            function.invoke()
        }
    }
}
