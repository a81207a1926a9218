package unnamed.unbuiltkinds

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView
import com.norrebex.gradient.photo.widget.VideoButton
import unnamed.*

/**
 * Moved verbatim from unnamed.DispatchRunnable3 (see README: unbuilt kinds): kinds 0, 1, 4 and the former default branch
 * and the kind-0 constructor. No file builds DispatchRunnable3 with these kinds, under this name or an older one (the
 * one caller under another name, MultiTextureFilter's AttachTextureTask(filter, n, reference, 5/6), builds kinds 5
 * and 6 only), and their bodies need classes that stand nowhere under any name: ListUpdater and ModelMapper (kind 0,
 * the same pair DispatchTask kind 2 uses), IntCounter and AnimationEndAction plus binding views captionText, iconView,
 * titleText, closeIcon that no camera binding holds (kind 1), ContainerHolder (kind 4), TextureLoader (default).
 * Kind 1 (camera-screen layout code) may be what SortedEventCoroutine posts at 529-532 as
 * CameraLayoutListener(cameraFragment, flagHolder), a name that stands nowhere.
 * Left out of the build.
 */
class DispatchRunnable3UnbuiltKinds(
    val kind: Int,
    val value: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val updater = target as ListUpdater
                val data = payload as ModelData
                val model = ModelMapper.toModel(data)
                updater.update(model, value)
            }

            1 -> {
                val fragment = target as CameraFragment
                val flagHolder = payload as kotlin.jvm.internal.Ref.BooleanRef
                fragment.binding?.also { binding ->
                    val cameraControlContainerHeight = (binding.root as RelativeLayout).height
                    // Example: a container height of 1800 and a value of 1500 give 300. A value
                    // above the height gives a negative number, which the next line clamps to 0.
                    val keyboardHeight = cameraControlContainerHeight - value
                    val adjustedTranslation = maxOf(keyboardHeight, 0)
                    ((binding.videoButton as VideoButton).layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = adjustedTranslation
                        (binding.videoButton as VideoButton).layoutParams = this
                    }
                    ((binding.captionText as TextView).layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Centres the caption on the offset area: half the offset plus half its
                        // own height, e.g. 300 / 2 + 40 / 2 = 170.
                        bottomMargin = adjustedTranslation / 2 + (binding.captionText as TextView).height / 2
                        (binding.captionText as TextView).layoutParams = this
                    }
                    ((binding.iconView as ImageView).layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = Dimensions.dpToPx(16) + adjustedTranslation
                        (binding.iconView as ImageView).layoutParams = this
                    }
                    ((binding.photoVideoToggleView as PhotoVideoToggleView).layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Clamped at 0 so that a toggle taller than the offset never gets a
                        // negative margin.
                        bottomMargin = maxOf(
                            adjustedTranslation / 2 - (binding.photoVideoToggleView as PhotoVideoToggleView).getHeight() / 2, 0
                        )
                        (binding.photoVideoToggleView as PhotoVideoToggleView).layoutParams = this
                    }
                    // The flag makes the fade-in run only on the first adjustment; later runs only
                    // move the views.
                    if (!flagHolder.element) {
                        flagHolder.element = true
                        // 首次调整后淡入这些控件
                        val animationViews = listOf<View>(
                            binding.photoVideoToggleView as PhotoVideoToggleView,
                            binding.videoButton as VideoButton,
                            binding.titleText as TextView,
                            binding.closeIcon as ImageView
                        )
                        // A single counter is shared by the end actions of all four animations.
                        val completedItems = IntCounter(1)
                        animationViews.forEachIndexed { index, view ->
                            val duration = view.resources
                                .getInteger(android.R.integer.config_shortAnimTime).toLong()
                            view.animate().setDuration(duration).alpha(1.0f)
                                .withStartAction(ViewActionRunnable(3, view))
                                .withEndAction(AnimationEndAction(view, index, animationViews, completedItems)).start()
                        }
                    }
                }
            }

            4 -> {
                val holder = target as ContainerHolder
                (holder.callback as ResultListener).onResult(value, payload)
            }

            else -> {
                TextureLoader.load(target as TextureLoader, value, payload as IntArray)
            }
        }
    }

    constructor(updater: ListUpdater, mapper: ModelMapper, data: ModelData, value: Int) : this(0, value, updater, data)
}
