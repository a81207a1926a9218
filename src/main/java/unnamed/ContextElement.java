package unnamed;

/**
 * Base of a filter-model node that carries one effect (ListConfig: the background tool's blur or
 * background effect, ToolBackgroundItem.createFilterState).
 */
public abstract class ContextElement implements FilterState {
}
