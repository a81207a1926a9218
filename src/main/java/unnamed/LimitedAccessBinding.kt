package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Views of the gallery preview's limited-access banner (id limitedAccess in fragment_gallery_preview),
 * as GalleryPreviewFragment.onCreateView binds them; layout is the number that call passes (13).
 */
class LimitedAccessBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val chevron: ImageView,
    @JvmField val details: LinearLayout,
    @JvmField val header: LinearLayout,
    @JvmField val settingsBtn: MaterialButton,
    @JvmField val layout: Int
) : ViewBinding {
    override fun getRoot(): View = rootView
}
