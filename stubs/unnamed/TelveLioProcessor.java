/*
 * Stand-in for the app's mask-preview engine, which is not in the tree. LoadingFragment's video import (and
 * MixedDelegate kind 10) builds it from a Context as "the processor" (the first commit wrote TelveLioClient(context),
 * a shape the tree's 6-argument network TelveLioClient does not take), asks it for the masks, hands them back to
 * it and gives it the imported video's first frame, scaled to 110 dp, as the preview. With no engine it knows no
 * mask: fetchMasks gives none, and applyMasks/setPreview have no engine to hand the masks and the frame to.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

public final class TelveLioProcessor {
    public TelveLioProcessor(Context context) {
    }

    public List fetchMasks() {
        return Collections.emptyList();
    }

    public void applyMasks(List masks) {
    }

    public void setPreview(Bitmap preview) {
    }
}
