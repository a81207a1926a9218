/*
 * An abstract editor tool that inflates a layout and shows the given bitmap fitted to the editor
 * bounds. The layout holds a block overlay, a photo image, a Lottie progress view and a zoom view,
 * which are wrapped in a FaceSimpleBinding. attach has to run first: it fills viewBinding, and the
 * lazy views property then caches that binding for show, hide, setupView and the listeners. show
 * makes the block visible, and both show and hide fade the progress view with an
 * OverlayProgressAction callback.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

abstract class FaceSimpleTool(
    rd: TonalPresetController,
    context: Context,
    k: ToolBuilder,
    un: MediaEditView,
    val bitmap: Bitmap
) : BaseViewController(context, un, k.title) {

    var viewBinding: FaceSimpleBinding? = null
    /**
     * Reading views (or getBinding) before attach sets viewBinding throws NullPointerException. The first read
     * is cached, so later changes to viewBinding are not seen. NONE means no locking, so reads
     * belong on one thread.
     */
    val views: FaceSimpleBinding by lazy(LazyThreadSafetyMode.NONE) { viewBinding!! }

    override fun getBinding(): FaceSimpleBinding = views

    fun show() {
        views.block.visibility = View.VISIBLE
        ViewAnimations.fadeIn(views.progressView, OverlayProgressAction(this, 1), 0)
    }

    fun hide() {
        // 2: the short animation time, as the Kotlin default duration.
        ViewAnimations.fadeOut(views.progressView, 0L, OverlayProgressAction(this, 2), 2)
    }

    /**
     * The four child views are looked up in order. Each step overwrites id before the lookup, so
     * the thrown message names the first view that is missing. For example, if progressView is
     * absent, id still holds ViewIds7.progressView when the throw runs. The binding, this.view,
     * super.attach, the listeners and the bitmap are all set up only when every lookup succeeds.
     */
    override fun attach(group: ViewGroup, cdb1: MarginInsets) {
        val layoutInflater = ToolInflater.inflaterFor(group, cdb1)
        val view = layoutInflater.inflate(LayoutResourceIds.layout_face_simple_tool, group, false)
        var id = ViewIds7.block
        val blockView = ViewLookup.findChildViewById(id, view) as View?
        if (blockView != null) {
            id = ViewIds7.photoView
            val photoView = ViewLookup.findChildViewById(id, view) as CustomImageView?
            if (photoView != null) {
                id = ViewIds7.progressView
                val lottieAnimationView = ViewLookup.findChildViewById(id, view) as LottieAnimationView?
                if (lottieAnimationView != null) {
                    // The root is cast directly rather than looked up. A root of another type
                    // fails here with ClassCastException instead of the NullPointerException
                    // below.
                    val layout = view as ConstraintLayout
                    id = ViewIds7.zoomView
                    val zoomView = ViewLookup.findChildViewById(id, view) as ZoomView?
                    if (zoomView != null) {
                        viewBinding = FaceSimpleBinding(layout, blockView, photoView, lottieAnimationView, zoomView)
                        this.view = views.root
                        super.attach(group, cdb1)
                        // The listeners go on only after super.attach, and the bitmap is placed
                        // last, once the image listener is in place.
                        views.photoView.setOnImageBitmapSetListener { OverlayProgressAction(this, 0).invoke(it) }
                        views.zoomView.setOnChangeListener(TaggedDelegate2(6, this))
                        BitmapLayoutUtils.setFittedBitmap(views.photoView, bitmap, EditorBounds.bounds)
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * Only the top and bottom insets are applied, as zoom view margins. The left and right margins
     * keep their layout values. Assigning layoutParams back is what makes the view lay out again
     * with the new margins.
     */
    override fun setupView(group: ViewGroup, layout: ConstraintLayout, cdb1: MarginInsets) {
        val zoomView = views.zoomView
        val marginParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.topMargin = cdb1.top
        marginParams.bottomMargin = cdb1.bottom
        zoomView.layoutParams = marginParams
    }
}
