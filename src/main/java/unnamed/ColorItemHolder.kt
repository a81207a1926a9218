package unnamed

/**
 * Row of ColorSwatchAdapter (item_face_tool_square_color, ColorItemBinding kind 1). The adapter is
 * kept for the row's click, whose handler stands nowhere in the tree.
 */
class ColorItemHolder(val adapter: ColorSwatchAdapter, val binding: ColorItemBinding) : BaseViewHolder(binding.root)
