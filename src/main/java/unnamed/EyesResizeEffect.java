/*
 * MultiPassRenderer built from the given pass list, adding no behaviour.
 */
package unnamed;

import java.util.ArrayList;

public final class EyesResizeEffect extends MultiPassRenderer {

    public EyesResizeEffect(ArrayList list) {
        super(list);

        FaceFeature sh = FaceFeature.EYES_RESIZE;
    }
}
