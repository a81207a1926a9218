/*
 * Controls the filters tool panel. attach inflates the binding and sets the root view, setupView
 * offsets the container by the bottom inset, setItems fills the horizontal filter list, and
 * updateItems refreshes it. bindSlider sets up the slider for one filter, applies the filter
 * through the presenter at most once per 300 ms and forwards every slider change to the presenter.
 * attach must run before any binding access.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.recyclerview.SubscriptionSnappingLinearLayoutManager
import kotlinx.coroutines.launch

class FiltersTool(
    private val viewModel: FilterPacksPresenter,
    context: Context,
    bitmap: Bitmap,
    toolHost: ToolHost
) : BaseViewController(context, toolHost, context.getString(StringResourceIds.label_tool_filters)) {

    private var inflatedBinding: FiltersToolBinding? = null

    /**
     * The first read dereferences inflatedBinding, so reading before attach throws, and the
     * instance from that first read is cached.
     */
    private val lazyBinding: FiltersToolBinding by lazy(LazyThreadSafetyMode.NONE) { inflatedBinding!! }

    override fun getBinding(): FiltersToolBinding = lazyBinding

    override fun attach(parentView: ViewGroup, insetsInfo: MarginInsets) {
        inflatedBinding = FiltersToolBinding.inflate(LayoutInflater.from(parentView.context), parentView)
        // The root view is assigned before the base attach runs.
        view = binding.rootView
        super.attach(parentView, insetsInfo)
    }

    override fun setupView(parentView: ViewGroup, viewRoot: ConstraintLayout?, insetsInfo: MarginInsets) {
        val container = binding.fxContainer
        val layoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
        // Lifts the filter container by the bottom inset.
        layoutParams.bottomMargin = insetsInfo.bottom
        container.layoutParams = layoutParams
    }

    fun bindSlider(item: FilterItem, image: SourceImage, value: Int) {
        val listener = FadeListener<LayerItemSource>()
        val imageItemSource = LayerItemSource(listOf(ImageItemSource(image)))
        // Applies at most once per 300 ms unless the previous run is no longer active
        if (System.currentTimeMillis() - viewModel.lastApplyTime > 300L || viewModel.applyJob?.isActive == false) {
            // If one call starts at 0 ms and another comes at 200 ms, the second is skipped while
            // the first job is still active. A null applyJob does not count as inactive, so then
            // only the time gate applies.
            viewModel.lastApplyTime = System.currentTimeMillis()
            val source = viewModel.bitmap
            viewModel.applyJob = viewModel.launch {
                viewModel.onItemListSelected(source, imageItemSource, listener)
            }
        }

        val sliderView = binding.sliderFilterBinding.second as SimpleSliderView
        val title = binding.sliderFilterBinding.third as TextView
        val valueView = binding.sliderFilterBinding.fourth as TextView

        title.text = item.name
        sliderView.setProgress(value, false)
        // A value of 5 shows "5+", while 0 and -3 show "0" and "-3".
        valueView.text = if (value > 0) "$value+" else value.toString()

        sliderView.setOnProgressChangeListener { _, progress, _, _ ->
            valueView.text = if (progress > 0) "$progress+" else progress.toString()
            viewModel.updateFilterItem(item, image, progress)
        }
    }

    fun setItems(items: List<FilterItem>) {
        val layoutManager = SubscriptionSnappingLinearLayoutManager(RecyclerView.HORIZONTAL)
        binding.fxRecyclerFilters.apply {
            // Copies the list into an ArrayList so updateItems can clear and refill adapter.items
            // in place.
            adapter = FilterListAdapter(ArrayList(items), this@FiltersTool)
            setLayoutManager(layoutManager)
        }
        ViewAnimations.slideUpAndFadeIn(15, binding.fxContainer, null, null)
    }

    fun updateItems(items: List<FilterItem>, selected: FilterItem?, initialLaunch: Boolean) {
        val recyclerView = binding.fxRecyclerFilters
        val adapter = (recyclerView.adapter as? FilterListAdapter)
        if (adapter != null) {
            adapter.items.apply {
                clear()
                addAll(items)
            }
            adapter.notifyDataSetChanged()
        }
        if (selected is LockedFilterItem && initialLaunch) {
            // indexOfFirst gives -1 when no item has the selected id.
            recyclerView.scrollToPosition(items.indexOfFirst { it.id == selected.id })
        }
    }
}
