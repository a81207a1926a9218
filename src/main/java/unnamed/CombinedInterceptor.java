package unnamed;

import java.util.List;

/**
 * A group of filters applied in list order. FilterRepository2 builds one child layer per item.
 */
public class CombinedInterceptor implements FilterState {
    public final List items;

    public CombinedInterceptor(List items) {
        this.items = items;
    }
}
