package unnamed;

import java.util.ArrayList;

/** Written from its caller (DispatchingLambda kind 11, MainActivity's mask_id deep link): the masks a link's mask_id is looked up in. */
public final class MaskCatalog {
    // The app's masks (MaskItem): read by DispatchingLambda kind 11; nothing in the tree adds any.
    public static ArrayList masks = new ArrayList();

    private MaskCatalog() {
    }
}
