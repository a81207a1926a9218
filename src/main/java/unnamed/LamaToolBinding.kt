/*
 * Holds every view of the lama tool's layout as a public field; this class has no bind factory of
 * its own, so the caller finds each view and passes it in. The brush and eraser buttons, the
 * before/after button and the intensity slider come in as their own bindings, and their inner
 * views are reached through those. The parameters are non-null Kotlin types, so a Java caller that
 * passes null fails at construction with Kotlin's parameter null check rather than later at use.
 * No field is checked against the layout's ids here.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView
import com.skydoves.progressview.ProgressView

/** The views of the lama (inpainting) tool's layout, found by LamaToolView.attach. */
class LamaToolBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val backButton: ImageView,
    @JvmField val baseline: View,
    @JvmField val block: View,
    @JvmField val brushBtn: IconTextBinding,
    @JvmField val btnBeforeAfter: BeforeAfterBinding,
    @JvmField val btnFav: View,
    @JvmField val categories: RecyclerView,
    @JvmField val categoriesBg: View,
    @JvmField val categoriesTop: View,
    @JvmField val dimView: View,
    @JvmField val drawingView: MaskDrawingView,
    @JvmField val eraserBackground: View,
    @JvmField val eraserBtn: IconTextBinding,
    @JvmField val eraserButton: ImageView,
    @JvmField val eraserContainer: ConstraintLayout,
    @JvmField val eraserContent: FrameLayout,
    @JvmField val eraserPreviewOriginalPicture: CustomImageView,
    @JvmField val eraserPreviewProcessedPicture: CustomImageView,
    @JvmField val eraserZoomView: ZoomView,
    @JvmField val intensitySlider: SliderBinding,
    @JvmField val leftTemplateBlock: View,
    @JvmField val loadingText: TextView,
    @JvmField val logo: ImageView,
    @JvmField val mask: CustomImageView,
    @JvmField val maskBaseLine: View,
    @JvmField val notifyMeButton: MaterialButton,
    @JvmField val panelBottomNavigation: View,
    @JvmField val progress: CircularProgressIndicator,
    @JvmField val progressBarView: ProgressView,
    @JvmField val progressPercent: TextView,
    @JvmField val progressTitle: TextView,
    @JvmField val recyclerColors: RecyclerView,
    @JvmField val recyclerMaskView: View,
    @JvmField val recyclerMasks: RecyclerView,
    @JvmField val saveButton: MaterialButton,
    @JvmField val subscriptionBackground: View,
    @JvmField val subscriptionContainer: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val topBar: View,
    @JvmField val undoRedoView: UndoRedoView,
    @JvmField val upgradeBtn: MaterialButton
) : ViewBinding {
    // Narrows ViewBinding's View return type to ConstraintLayout and returns the same object as
    // the rootView field.
    override fun getRoot(): ConstraintLayout = rootView
}
