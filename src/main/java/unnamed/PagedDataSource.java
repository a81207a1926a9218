/*
 * Declares two calls: a boolean hasMore, and getItems returning a List for an Integer page.
 */
package unnamed;

import java.util.List;

public interface PagedDataSource {

    boolean hasMore();

    List getItems(Integer page);
}
