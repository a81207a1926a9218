package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The filter packs tool's list (FiltersTool.setItems / updateItems), written from those callers:
 * it shows FilterPacksPresenter.buildItems' items (pack headers and the open pack's filters) in
 * the fx filter cell, and updateItems refills `items` in place and calls notifyDataSetChanged.
 * A cell shows the item's title and preview (key: a drawable name, as FilterViewHolder.loadDrawable
 * resolves it), its selection border, loading and error marks and the lock badge. No tap is
 * handled: neither FiltersTool nor its presenter has a method for a tapped item (the unbuilt
 * TaggedClickListener kind 26 names a FilterListAdapter whose tap calls callback.onFilterClick).
 */
class FilterListAdapter(
    @JvmField val items: ArrayList<FilterItem>,
    @JvmField val callback: FiltersTool
) : RecyclerView.Adapter<FilterListAdapter.ItemHolder>() {

    class ItemHolder(@JvmField val binding: ItemFxVideoFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(ItemFxVideoFilterBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val resources = holder.itemView.resources
        binding.statusOverlay.text = item.title
        val drawableId = resources.getIdentifier(item.key, "drawable", holder.itemView.context.packageName)
        if (drawableId != 0) {
            binding.imageView.setImageResource(drawableId)
        } else {
            binding.imageView.setImageDrawable(null)
        }
        binding.selectionBorder.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        binding.loadingIndicator.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        binding.errorPlaceholder.visibility = if (item.isError) View.VISIBLE else View.GONE
        binding.badgeIcon.visibility = if (item.showBadge) View.VISIBLE else View.GONE
    }
}
