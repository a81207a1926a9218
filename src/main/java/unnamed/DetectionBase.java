package unnamed;

import java.util.List;

/**
 * What a shape mask processor's processBitmap hands back (ContourMaskProcessor returns a
 * DetectionResult): the detected shapes. Written from DetectionResult, its one subclass.
 */
public abstract class DetectionBase {
    public abstract List getDetections();
}
