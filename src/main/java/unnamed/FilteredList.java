package unnamed;

import java.util.List;

/**
 * Keeps the given FaceFeature next to the list handed to the base class.
 */
public final class FilteredList extends CombinedInterceptor
{
    public final FaceFeature filter;

    public FilteredList(List filteredStacks, FaceFeature interceptors) {
        super(filteredStacks);
        this.filter = interceptors;
    }
}
