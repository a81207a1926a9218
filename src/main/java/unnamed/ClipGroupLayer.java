package unnamed;

import java.util.ArrayList;

/**
 * MultiPassRenderer subclass that hands its list to the superclass and also keeps the same list
 * reference in its own items field.
 */
public final class ClipGroupLayer extends MultiPassRenderer {
    public final ArrayList items;

    public ClipGroupLayer(ArrayList items) {
        super(items);
        this.items = items;
    }
}
