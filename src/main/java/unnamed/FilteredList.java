package unnamed;

import java.util.List;

/**
 * Keeps the given OverlayType next to the list handed to the base class.
 */
public final class FilteredList extends CombinedInterceptor
{
    public final OverlayType filter;

    public FilteredList(List filteredStacks, OverlayType interceptors) {
        super(filteredStacks);
        this.filter = interceptors;
    }
}
