/*
 * A List that also reports a selection object via getSelection.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    Object getSelection();
}
