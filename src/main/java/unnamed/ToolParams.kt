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

    /**
     * The model's values as key -> value (a ControlParams by its key with its current value), the
     * same map BaseEffectPresenter.getParamsMap builds: a FilterGroupToolModel gives its filter
     * keyed by the type's name, a ToolBuilder its own items; anything else an empty map.
     */
    @JvmStatic
    fun forFeature(state: ToolState, type: FeatureType): Map<String, Any?> {
        val filter = when (state) {
            is FilterGroupToolModel -> state.filters.firstOrNull { (it as ToolBuilder).key == type.name } as ToolBuilder?
            is ToolBuilder -> state
            else -> null
        } ?: return emptyMap()
        return (filter.items as Iterable<ValueHolder3>).associate {
            if (it is ControlParams) it.key to it.currentValue else it.description to it.value
        }
    }
}
