package unnamed;

import java.util.ArrayList;

/**
 * The layer FilterRepository2 builds for an EyesResizeSpec: its child layers drawn as the passes of a
 * MultiPassRenderer. Written from that caller; passes the list through unchanged.
 */
public final class GroupLayer extends MultiPassRenderer {

    public GroupLayer(ArrayList children) {
        super(children);
    }
}
