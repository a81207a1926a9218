package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * The body-type list of BodyTypePresenter (written from its one caller; the caller named it
 * MaskAdapter, which is the video-mask adapter's name, so it gets its own name). The presenter builds it
 * with the editor's image loader, its own copy of the body types, the editor as listener, the editor's lifecycle owner
 * and false, then enables selection and later hands in new items with setItems. Each row is an item_mask tile (the
 * presenter sizes the recycled pool for that view type) showing the type's preview and name; binding a row tells the
 * listener (onBindItem), tapping it while selection is enabled picks it (onItemSelected) and marks it as selected.
 * The lifecycle owner and the flag are taken as the caller passes them; no line reads them, so they are not stored.
 */
class BodyTypeAdapter(
    private val imageLoader: BitmapCache,
    private val items: ArrayList<MaskRequest>,
    private val listener: BodyTypeItemListener,
    lifecycleOwner: LifecycleOwner,
    flag: Boolean
) : RecyclerView.Adapter<BodyTypeAdapter.Holder>() {

    /** Whether a tap on a row picks it; the presenter turns it on after building the list. */
    var selectionEnabled = false

    /** Key of the picked body type, drawn with the selected badge. */
    private var selectedKey: String? = null

    class Holder(val binding: MaskItemBinding) : RecyclerView.ViewHolder(binding.root)

    // The presenter sizes the recycled pool for this view type.
    override fun getItemViewType(position: Int): Int = LayoutResources3.item_mask

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MaskItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val cached = imageLoader.get(item.previewPhoto)
        if (cached != null) {
            holder.binding.image.setImageBitmap(cached)
        } else {
            ImageLoader.loadInto(holder.binding.image, item.previewPhoto, null, 0)
        }
        holder.binding.title.text = item.selectableName
        holder.binding.selectedIcon.visibility = if (item.getKey() == selectedKey) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            if (selectionEnabled) {
                selectedKey = item.getKey()
                listener.onItemSelected(item)
                notifyDataSetChanged()
            }
        }
        listener.onBindItem(item, position)
    }

    override fun getItemCount(): Int = items.size

    /** Replaces the shown body types with newItems; the presenter redraws the list after it. */
    fun setItems(newItems: List<MaskRequest>) {
        items.clear()
        items.addAll(newItems)
    }
}
