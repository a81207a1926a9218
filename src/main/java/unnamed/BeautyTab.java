package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The tabs of the face beauty tool. FaceBeautyPresenter.createItems switches on the ordinal:
 * eyes, lips, nose, brows, head, jaw, face and face-lift features, in this order. The names match
 * the EditorFeature tools, so an initial tool name can pick its tab.
 */
public enum BeautyTab {
    EYES,
    LIPS,
    NOSE,
    BROWS,
    HEAD,
    JAW,
    FACE,
    FACELIFT;

    public static final List TABS = Arrays.asList(values());
}
