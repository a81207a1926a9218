package unnamed;

import android.content.Context;
import android.util.Size;
import java.util.HashMap;
import java.util.Map;

/**
 * Body pose state the body-shape tool shares with its GL effects: the pose helper that finds the
 * body, whether a pose was found (effects apply their strength only then), the two arms' four
 * segments each, the waist, hips and shoulders, the frame size, and the caches clearCache empties.
 */
public final class ArmPoseState {

    public final Context context;
    public final PoseLandmarkerHelper poseHelper;
    public final ResourceHolder3 callbacks;

    /** A pose was found on the current photo. */
    public boolean enabled;
    /** Segments of the first arm (AnchorPosition 10-13) and of the second (15-18). */
    public PageRegion leftArm = new PageRegion();
    public PageRegion rightArm = new PageRegion();
    public WaistFilterParams waist;
    public HipFilterParams hip;
    public ShoulderFilterParam shoulder;
    public Size frameSize = new Size(1, 1);

    public final Map poseCache = new HashMap();
    public final Map maskCache = new HashMap();
    public final Map meshCache = new HashMap();
    public final Map textureCache = new HashMap();
    public final Map frameCache = new HashMap();
    public final Map pointCache = new HashMap();
    public final Map regionCache = new HashMap();
    public final Map boundsCache = new HashMap();
    public final Map resultCache = new HashMap();
    public final Map weightCache = new HashMap();

    public ArmPoseState(Context context, PoseLandmarkerHelper poseHelper, ResourceHolder3 callbacks) {
        this.context = context;
        this.poseHelper = poseHelper;
        this.callbacks = callbacks;
    }
}
