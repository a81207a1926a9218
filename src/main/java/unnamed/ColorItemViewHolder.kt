package unnamed

/** Row of ColorItemAdapter: clicks on the root go to the adapter's callback (TaggedClickListener kind 8). */
class ColorItemViewHolder(val adapter: ColorItemAdapter, val binding: ColorItemBinding) : BaseViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(TaggedClickListener(8, adapter, this))
    }
}
