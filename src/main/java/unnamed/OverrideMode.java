package unnamed;

import android.util.SparseArray;

public enum OverrideMode {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        // Codes are not ordinals: NOT_SET pairs with 0 and EVENT_OVERRIDE with 5.
        SparseArray<OverrideMode> sparseArray = new SparseArray<>();
        sparseArray.put(0, NOT_SET);
        sparseArray.put(5, EVENT_OVERRIDE);
    }
}
