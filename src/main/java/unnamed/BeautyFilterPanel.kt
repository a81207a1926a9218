/*
 * Drives a bottom editing panel for beauty masks, made of an intensity slider filled from the
 * first progress entry, a horizontal list of mask items, and a container for one overlay banner.
 * onCreateView must run before the other methods that read the binding, because it inflates the
 * binding, fills the slider and wires the adapter. The adapter's selection callback comes back
 * into onItemSelected and then goes on to the presenter. Slider and banner visibility change
 * through fade animations. Each hide path gives its completion to BannerAnimationCallback with its
 * own integer code.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

class BeautyFilterPanel(
    context: Context,
    private val viewContext: Context,
    previewLayout: MediaPreviewView,
    private val presenter: BeautyMaskPresenter,
    private val params: ProgressInfo,
    private val lifecycleOwner: LifecycleOwner
) : FilterPanelBase(context, previewLayout, params.title), BeautyPanelCallbacks, BannerListener,
    ViewStateUtils {

    var viewBinding: SectionTopIconBinding? = null

    /**
     * The lazy value is created on first read without thread synchronisation, so it must only be
     * read from one thread.
     */
    override val binding: SectionTopIconBinding by lazy(LazyThreadSafetyMode.NONE, BindingProvider(15, this))

    private var items: ArrayList<MaskItem2> = arrayListOf()
    private lateinit var adapter: MaskAdapter

    private var isFirstBind = true

    /**
     * The view argument is ignored, and super skips this class's animateHide override, so the
     * margin changes and slide-out are not applied.
     */
    fun hideWithBaseAnimation(view: View) {
        super.animateHide(NoArgAction(15))
    }

    override fun onCreateView(parent: ViewGroup, marginInsets: MarginInsets) {
        viewBinding = SectionTopIconBinding.inflate(LayoutInflater.from(parent.context), parent)
        rootLayout = binding.root
        super.onCreateView(parent, marginInsets)

        binding.apply {
            masksContainer.clipTop(8.dpF, CornerSide.TOP)
        }

        // Precondition: params.items is non-empty and its first entry is a ProgressEvent;
        // otherwise this line throws.
        val param = params.items[0] as ProgressEvent

        binding.filterIntensity.apply {
            val slider = this.slider as SimpleSliderView
            // Integer math on the 0–255 alpha scale: 255 * 60 = 15300, and 15300 / 100 = 153,
            // which is about 60% opacity.
            slider.setAlphaThumb(255 * 60 / 100)
            slider.setMin(param.min)
            slider.setMax(param.max)
            val value = param.value
            slider.setProgress(value, true)
            (this.title as TextView).text = param.title
            (this.valueText as TextView).text = value.toString()

            slider.setOnProgressChangeListener(SliderProgressListener(7, this@BeautyFilterPanel, param))
        }

        // A fresh empty list is handed to the adapter by reference, and setting callback to this
        // sends item selections to onItemSelected.
        items = arrayListOf()
        adapter = MaskAdapter(items)
        adapter.callback = this
        val layoutManager = CenteredLinearLayoutManager(parentView().context)
        binding.masks.apply {
            // The view cache and the recycled pool for the mask item layout are both sized at 20
            // views.
            setItemViewCacheSize(20)
            recycledViewPool.setMaxRecycledViews(R.layout.item_beauty_video_mask, 20)
            this.layoutManager = layoutManager
            adapter = this@BeautyFilterPanel.adapter
            RecyclerViewUtils.configure(this)
            addItemDecoration(
                SpacingDecoration(4.dp, 4.dp, 16, 0, false, false)
            )
        }
    }

    override fun animateHide(onEnd: () -> Unit) {
        binding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = 0
        }

        binding.masksContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = viewConstraints.panelPadding
            binding.filterIntensityContainer.fadeOut()
            binding.masksContainer.fadeOut(duration = 350L)
            binding.masksContainer.slideOutToBottom(
                duration = 350L,
                onEnd = BannerAnimationCallback(this@BeautyFilterPanel, 1)
            )
            // onEnd runs synchronously, just after the animations start and not when they finish;
            // the slide's own end goes to code 1.
            onEnd()
        }
    }

    override fun updateLayout(
        parent: ViewGroup,
        container: ConstraintLayout,
        marginInsets: MarginInsets
    ) {

        // Both margins come from the insets each time layout is recomputed, and the slider sits
        // 8dp higher than its inset padding.
        binding.masksContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = marginInsets.panelPadding
        }

        binding.filterIntensityContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = 8.dp + marginInsets.sliderPadding
        }
    }

    override fun onItemSelected(
        item: MaskItem2,
        prevSelectedPosition: Int
    ) {
        // The journey timer starts before the selection, keyed by the presenter's cache key and
        // tagged with the mask id.
        presenter.journeyTracker.startJourneyStepTimer(presenter.getCacheKey(), mapOf("mask" to item.id))
        presenter.selectMask(item)
        // When the previous position is -1, the list does not scroll.
        if (prevSelectedPosition != -1) {
            binding.masks.smoothScrollToPosition(prevSelectedPosition)
        }
    }

    fun showSlider(value: Int) {
        // This only acts from INVISIBLE; if the slider is VISIBLE or GONE nothing changes,
        // including the progress.
        if (binding.filterIntensityContainer.visibility == View.INVISIBLE) {
            // Alpha is zeroed before the slider becomes visible so the fade starts from
            // transparent.
            binding.filterIntensityContainer.alpha = 0F
            binding.filterIntensityContainer.visibility = View.VISIBLE
            binding.filterIntensityContainer.fadeIn()
            (binding.filterIntensity.slider as SimpleSliderView).setProgress(value, false)
        }
    }

    fun hideSlider() {
        // The fade-out does not itself set INVISIBLE, so showSlider's check depends on what code 2
        // does when the fade ends.
        if (binding.filterIntensityContainer.visibility == View.INVISIBLE) return
        binding.filterIntensityContainer.fadeOut(
            onEnd = BannerAnimationCallback(this, 2)
        )
    }

    fun showBanner(item: FilterItem2) {
        val previewFactory = ServiceLocator.get().components.bannerViewFactory()
        // The title is used when present, and the id otherwise.
        val beautyId = item.title ?: item.id
        val subscriptionView = previewFactory.create(viewContext, mapOf(
            "filter" to beautyId,
            "dostonBanners" to item.banners
        ))
        subscriptionView.clipToRoundedOutline(24.dpF)
        // The owner is stored under the ViewTree lifecycle tag, so lookups from inside the banner
        // can find lifecycleOwner.
        subscriptionView.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
        val name = item.title ?: item.id
        subscriptionView.showTitle(name, item.subtitle)

        // The container holds at most one banner; while it is occupied, the banner built above is
        // never attached.
        if (binding.subscriptionContainer.getChildAt(0) != null) {
            return
        }

        // Both views start transparent so their fade-ins begin from zero.
        subscriptionView.alpha = 0F
        binding.subscriptionBackground.alpha = 0F

        binding.subscriptionContainer.addView(subscriptionView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        binding.subscriptionBackground.visibility = View.VISIBLE

        subscriptionView.setListener(this)
        subscriptionView.fadeIn()
        binding.subscriptionBackground.fadeIn()
    }

    override fun fadeOutBanners() {
        binding.subscriptionBackground.fadeOut()
        // The safe cast gives null when the container is empty or holds another view type, and
        // then only the background fades.
        val subscriptionView = binding.subscriptionContainer.getChildAt(0) as? BeautyOverlayView
        subscriptionView?.fadeOut(
            onEnd = BannerAnimationCallback(this, 4)
        )
    }

    fun hideBanner() {
        binding.subscriptionBackground.fadeOut()
        // This is the same fade-out as fadeOutBanners, except completion is reported with code 3.
        val subscriptionView = binding.subscriptionContainer.getChildAt(0) as? BeautyOverlayView
        subscriptionView?.fadeOut(
            onEnd = BannerAnimationCallback(this, 3)
        )
    }

    override fun fadeOutContent() {
        binding.subscriptionBackground.fadeOut()
        // This is the same fade-out again, with completion code 0.
        val subscriptionView = binding.subscriptionContainer.getChildAt(0) as? BeautyOverlayView
        subscriptionView?.fadeOut(
            onEnd = BannerAnimationCallback(this, 0)
        )
    }

}
