package unnamed

/** Reads a tool model's stored values. */
object ToolParams {
    /**
     * The current value of the item stored under key in the model's filter of the given type
     * (FilterGroupToolModel.filters holds ToolBuilders, their items are ValueHolder3s); null when
     * the model has no such filter or item.
     */
    @JvmStatic
    fun find(model: FilterGroupToolModel, type: FeatureType, key: String): Any? {
        val filter = model.filters.firstOrNull { (it as ToolBuilder).type == type } as ToolBuilder? ?: return null
        val item = filter.items.firstOrNull { (it as ValueHolder3).description == key } as ValueHolder3?
        return item?.value
    }
}
