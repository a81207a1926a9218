package unnamed

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The flashes tool's list (written from its two callers: FlashesPresenter builds it with its own copy of the
 * items, the panel and the 48 dp preview, and later submits new items; FragmentActionCoroutine.selectFlash sets
 * selectedItem and redraws). Each row is an item_mask tile showing the preview, the flash's name and, for a locked
 * entry, the lock badge; the selected entry's title is bold.
 */
class FlashAdapter(
    val items: MutableList<FilterSelection>,
    val panel: LamaEraserPanel,
    private val preview: Bitmap
) : RecyclerView.Adapter<FlashAdapter.Holder>() {

    /** The flash whose row is drawn as selected; the caller redraws after setting it. */
    var selectedItem: FilterSelection? = null

    class Holder(val binding: MaskItemBinding) : RecyclerView.ViewHolder(binding.root)

    // The presenter sizes the recycled pool for this view type.
    override fun getItemViewType(position: Int): Int = R.layout.item_mask

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MaskItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.image.setImageBitmap(preview)
        holder.binding.title.text = item.name
        holder.binding.lockedIcon.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        val selected = selectedItem?.id == item.id
        holder.binding.title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun getItemCount(): Int = items.size

    /** Replaces the shown items with newItems and redraws the list. */
    fun submitItems(newItems: List<FilterSelection>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
