/*
 * Holds the gallery preview screen's views as plain fields, each passed in already resolved, so
 * nothing here inflates or looks up a view. rootView and root arrive as separate parameters; only
 * rootView backs getRoot.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

/**
 * Views of fragment_gallery_preview, as GalleryPreviewFragment.onCreateView binds them; the
 * limited-access banner is its own binding (LimitedAccessBinding, layout 13).
 */
class GalleryPreviewBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val bottomBarrier: View,
    @JvmField val closeBtn: FrameLayout,
    @JvmField val deleteBtn: FrameLayout,
    @JvmField val editBtn: MaterialButton,
    @JvmField val emptyText: TextView,
    @JvmField val filmstrip: RecyclerView,
    @JvmField val limitedAccess: LimitedAccessBinding,
    @JvmField val noAccessSettingsBtn: TextView,
    @JvmField val openGalleryBtn: FrameLayout,
    @JvmField val previewPager: RecyclerView,
    @JvmField val progressView: LottieAnimationView,
    @JvmField val root: ConstraintLayout,
    @JvmField val shareBtn: FrameLayout
) : ViewBinding {
    /**
     * ViewBinding's root is rootView, not the root field passed beside it, so a change to which
     * container the fragment shows goes here.
     */
    override fun getRoot(): View = rootView
}
