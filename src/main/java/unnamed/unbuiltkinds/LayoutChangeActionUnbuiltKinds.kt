package unnamed.unbuiltkinds

import kotlinx.coroutines.GlobalScope
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment
import com.norrebex.gradient.photo.share.view.widgets.AnimationCarouselWidgetView
import kotlin.math.min
import kotlin.math.roundToInt
import com.norrebex.gradient.photo.widget.ToolTipPopup
import com.norrebex.gradient.photo.dalroria.view.DalroRiaFragment
import unnamed.*

/**
 * Moved verbatim from unnamed.LayoutChangeAction (see README: unbuilt kinds): kinds 10, 20, 25 and 26.
 * No file builds LayoutChangeAction with these kinds (callers build 1, 4, 9, 12, 13, 14, 15 (as
 * ListLayoutListener in EffectsPresetsPresenter), 16, 17 (as LayoutChangeListener in
 * CallbackDispatcher4), 19, 21 and 22), and their bodies need classes that stand nowhere:
 * VlegPanel (10), MaskEditorView2 (25), AnimationCarouselWidgetView and BitmapScaleTask (20), LamaEraserPanel (25),
 * FilmstripFragment (26). Left out of the build.
 * Kind 19: its only builder is SuspendBranchLambda kind 10, itself moved to
 * unbuiltkinds/SuspendBranchLambdaUnbuiltKinds.java (built by no file); it needs DalroRiaFragment
 * (shouldSlideIn, slideIn), which stands nowhere (DalroRiaFragment2 has neither).
 * Kinds 5, 6 and 8: built by no file under any name searched (no layout listener of the
 * shape (5|6|8, panel, payload); nothing else reads bellyBinding or hipsBinding). 5 and 6 need
 * BellyToolBinding/HipsToolBinding.tooltipAnchor, 8 needs BodyTypesEditor as a MaskItemListener
 * (onItemSelected(BaseMask, int), onItemDeselected), which stand nowhere.
 */
class LayoutChangeActionUnbuiltKinds(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            5 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as FaceToolPanel
                val factory = ToolTipPopup(p.parentView.context)
                p.callback = factory
                factory.show(p.bellyBinding.tooltipAnchor, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
            }
            6 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as FaceToolPanel
                val factory = ToolTipPopup(p.parentView.context)
                p.callback = factory
                factory.show(p.hipsBinding.tooltipAnchor, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
            }
            8 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as BodyTypesEditor
                p.binding.recyclerMasks.setItemViewCacheSize(20)
                p.binding.recyclerMasks.recycledViewPool.setMaxRecycledViews(R.layout.item_mask, 20)
                val list = payload as ArrayList<*>
                val layoutManager: LinearLayoutManager
                if (list.size <= 3) {
                    layoutManager = CenterLayoutManager(p.parentView.context)
                    val itemWidth: Int = p.binding.root.measuredWidth / DimensionUtils.dpToPx(90)
                } else {
                    p.binding.recyclerMasks.addItemDecoration(SpacingDecoration(DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(0), 28, 0, false, false))
                    layoutManager = CenteredLinearLayoutManager(p.parentView.context)
                }
                p.binding.recyclerMasks.adapter = MaskListAdapter2(p.session, ArrayList(list), p, p.touchController, false);
                val itemPremium = p.binding.recyclerMasks.adapter
                if (itemPremium is MaskListAdapter2) {
                    itemPremium.apply {
                        isPremium = true
                    }
                }
                p.binding.recyclerMasks.layoutManager = layoutManager
                p.binding.recyclerMasks.addOnScrollListener(ScrollDispatcher(3, p))
            }
            10 -> {
                view.removeOnLayoutChangeListener(this)
                (target as VlegPanel).let {
                    ToolTipPopup(it.parentView.context).show(it.beautyBinding.tooltipAnchor, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
                }
            }
            19 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as DalroRiaFragment
                if (p.shouldSlideIn) {
                    // Both branches make the view visible. Only when sliding does it start shifted
                    // right by the payload's measured width.
                    view.translationX = (payload as View).measuredWidth.toFloat()
                    view.alpha = 1.0f
                    p.slideIn(view)
                } else {
                    view.alpha = 1.0f
                }
            }
            20 -> {
                val bitmap = payload as Bitmap
                view.removeOnLayoutChangeListener(this)
                val fragment = target as ElreLioShareFragment
                val viewWidth = (fragment.binding!!.contentLayout as ConstraintLayout).measuredWidth
                // The usable area is the content layout minus the bottom bar.
                val viewHeight = (fragment.binding!!.contentLayout as ConstraintLayout).measuredHeight - (fragment.binding!!.bottomBar as ConstraintLayout).measuredHeight

                (fragment.binding!!.carousel as AnimationCarouselWidgetView).setOnCarouselItemWidgetListener(fragment)
                val carouselView: View = fragment.binding!!.carousel as AnimationCarouselWidgetView
                val lp = carouselView.layoutParams as ConstraintLayout.LayoutParams

                // Both branches size the carousel to fit the area. Small bitmaps are shown
                // directly and may be scaled up; larger ones are scaled off the main thread to the
                // same size. Example: area 1080x1600 and bitmap 540x960 give scale min(2, 1.667) =
                // 1.667, so 900x1600 with leftMargin 90 and topMargin 0. A 2160x3840 bitmap gives
                // scale 0.4167 and the same box.
                if (bitmap.width <= viewWidth && bitmap.height <= viewHeight) {
                    val scale = min(viewWidth.toFloat() / bitmap.width, viewHeight.toFloat() / bitmap.height)
                    val scaledWidth = (bitmap.width * scale).roundToInt()
                    val scaledHeight = (bitmap.height * scale).roundToInt()
                    lp.width = scaledWidth
                    lp.height = scaledHeight
                    lp.leftMargin = (viewWidth - scaledWidth) / 2
                    lp.topMargin = (viewHeight - scaledHeight) / 2
                    (fragment.binding!!.previewImage as ImageView).setImageBitmap(bitmap)
                } else {
                    val scale = min(viewWidth.toFloat() / bitmap.width, viewHeight.toFloat() / bitmap.height)
                    val scaledWidth = (bitmap.width * scale).roundToInt()
                    val scaledHeight = (bitmap.height * scale).roundToInt()
                    lp.width = scaledWidth
                    lp.height = scaledHeight
                    lp.leftMargin = (viewWidth - scaledWidth) / 2
                    lp.topMargin = (viewHeight - scaledHeight) / 2
                    // The bitmap is too large to show directly; scale it in the background first
                    CoroutineLauncher2.launch(GlobalScope, fragment.dispatchers.background, null, BitmapScaleTask(bitmap, scaledWidth, scaledHeight, fragment, null), 2)
                }

                // The edited params are reassigned so both branches' sizes take effect.
                carouselView.layoutParams = lp
            }
            25 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as LamaEraserPanel
                p.binding.maskList.setItemViewCacheSize(20)
                p.binding.maskList.recycledViewPool.setMaxRecycledViews(R.layout.item_mask, 20)
                val layoutManager = CenteredLinearLayoutManager(p.context)
                layoutManager.scrollSpeed = 200.0f
                // The mask is passed as a thumbnail resized to 48dp.
                val adapter = MaskEditorView2 (ArrayList(payload as ArrayList<*>), p, BitmapScaler2.resize(p.maskBitmap, DimensionUtils.dpToPx(48)))
                p.binding.maskList.adapter = adapter
                val dy8 = DimensionUtils.dpToPx(0)
                p.binding.maskList.addItemDecoration(SpacingDecoration(0, 0, dy8, false, false))
                p.binding.maskList.layoutManager = layoutManager
            }
            26 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as RecyclerView
                // Side padding that centers a 42dp item, clamped at 0 for narrow lists. Width 1080
                // with 42dp = 126px gives 477 on each side.
                var padding = (p.getWidth() - DimensionUtils.dpToPx(42)) / 2
                if (padding < 0) {
                    padding = 0
                }
                p.setPadding(padding, p.getPaddingTop(), padding, p.getPaddingBottom())
                val fragment = payload as FilmstripFragment
                // Reset to -1 before scrolling, so the stored position matches no index.
                fragment.lastFilmstripPosition = -1
                // A null selected position falls back to the first item.
                fragment.scrollFilmstripTo(fragment.viewModel.selectedPosition.d() as Int? ?: 0, false)
            }
            else -> throw IllegalStateException("unbuilt kind " + kind)
        }
    }
}
