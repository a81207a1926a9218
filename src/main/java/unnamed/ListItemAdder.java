package unnamed;

import java.util.ArrayList;

/**
 * Stateless singleton step that appends a non-null ListItem to the items list inside the request
 * builder's content and skips null values; that list is cast to ArrayList.
 */
public final class ListItemAdder extends BaseSerializer {
    public static final ListItemAdder INSTANCE;

    @Override
    public final void apply(RequestBuilder requestBuilder, Object listItem) {
        ListItem it = (ListItem) listItem;
        if (it != null) {
            ((ArrayList) requestBuilder.content.items).add(it);
        }
    }

    static {
        ListItemAdder instance = new ListItemAdder();
        INSTANCE = instance;
    }
}
