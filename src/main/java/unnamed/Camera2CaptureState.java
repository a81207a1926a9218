/*
 * Adapts one camera2 capture result into frame metadata: each getter fetches the CaptureMetadata
 * from resultSource on every call, reads a single CaptureResult key and converts the raw value
 * into one of this module's enums or a number. Nothing is cached, so each call reflects whatever
 * metadata the source returns at that moment. map lets callers ask for the underlying
 * FrameResultSource by its KClass and forwards every other type to that source.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class Camera2CaptureState implements CameraFrameMetadata, ResultMapper5 {
    /**
     * The only state kept; it supplies the metadata for every getter and is the target of map.
     */
    public final FrameResultSource resultSource;

    public Camera2CaptureState(RenderArgument renderArgument, FrameResultSource source) {
        // getClass only makes a null renderArgument fail with a NullPointerException; the argument
        // is not stored.
        renderArgument.getClass();
        this.resultSource = source;
    }

    @Override // unnamed.CameraFrameMetadata
    public final long getTimestamp() {
        CaptureMetadata metadata = this.resultSource.getMetadata();
        CaptureResult.Key key = CaptureResult.SENSOR_TIMESTAMP;
        key.getClass();
        metadata.getClass();
        // A missing sensor timestamp gives -1 instead of an exception, so a negative result marks
        // an absent timestamp.
        Object obj = metadata.captureResult.get(key);
        if (obj == null) {
            obj = -1L;
        }
        return ((Number) obj).longValue();
    }

    @Override // unnamed.CameraFrameMetadata
    public final AfState getAfState() {
        CaptureMetadata metadata = this.resultSource.getMetadata();
        CaptureResult.Key key = CaptureResult.CONTROL_AF_STATE;
        key.getClass();
        metadata.getClass();
        CaptureResult captureResult = metadata.captureResult;
        Object obj = captureResult.get(key);
        // The raw integer is matched case by case, and raw values 1 and 3 both collapse to
        // SCANNING, so callers cannot tell them apart. A missing key or any value outside 0 to 6
        // falls through to UNKNOWN.
        if (obj != null && ((Integer) obj).intValue() == 0) {
            return AfState.INACTIVE;
        }
        if (obj != null && ((Integer) obj).intValue() == 3) {
            return AfState.SCANNING;
        }
        if (obj != null && ((Integer) obj).intValue() == 1) {
            return AfState.SCANNING;
        }
        if (obj != null && ((Integer) obj).intValue() == 4) {
            return AfState.LOCKED_FOCUSED;
        }
        if (obj != null && ((Integer) obj).intValue() == 5) {
            return AfState.LOCKED_NOT_FOCUSED;
        }
        if (obj != null && ((Integer) obj).intValue() == 2) {
            return AfState.PASSIVE_FOCUSED;
        }
        if (obj != null && ((Integer) obj).intValue() == 6) {
            return AfState.PASSIVE_NOT_FOCUSED;
        }
        // This step runs only for a present but unrecognized value, and only when level-3 logging
        // is enabled for the CXCP tag; the computed frame label is discarded and the method still
        // returns UNKNOWN.
        if (obj != null && LogUtil.isLoggable(3, "CXCP")) {
            FrameId.frameLabel(captureResult.getFrameNumber());
        }
        return AfState.UNKNOWN;
    }

    @Override // unnamed.CameraFrameMetadata
    public final AwbState getAwbState() {
        CaptureMetadata metadata = this.resultSource.getMetadata();
        CaptureResult.Key key = CaptureResult.CONTROL_AWB_STATE;
        key.getClass();
        metadata.getClass();
        CaptureResult captureResult = metadata.captureResult;
        Object obj = captureResult.get(key);
        // Raw values 0 to 3 map one to one; a missing key or any other value returns UNKNOWN after
        // the same optional frame-label step.
        if (obj != null && ((Integer) obj).intValue() == 0) {
            return AwbState.INACTIVE;
        }
        if (obj != null && ((Integer) obj).intValue() == 1) {
            return AwbState.METERING;
        }
        if (obj != null && ((Integer) obj).intValue() == 2) {
            return AwbState.CONVERGED;
        }
        if (obj != null && ((Integer) obj).intValue() == 3) {
            return AwbState.LOCKED;
        }
        if (obj != null && LogUtil.isLoggable(3, "CXCP")) {
            FrameId.frameLabel(captureResult.getFrameNumber());
        }
        return AwbState.UNKNOWN;
    }

    @Override // unnamed.CameraFrameMetadata
    public final AeState getAeState() {
        CaptureMetadata metadata = this.resultSource.getMetadata();
        CaptureResult.Key key = CaptureResult.CONTROL_AE_STATE;
        key.getClass();
        metadata.getClass();
        CaptureResult captureResult = metadata.captureResult;
        Object obj = captureResult.get(key);
        // Raw values 1 and 5 both map to SEARCHING, while 0, 2, 3 and 4 each have their own state;
        // anything else, including a missing key, gives UNKNOWN.
        if (obj != null && ((Integer) obj).intValue() == 0) {
            return AeState.INACTIVE;
        }
        if (obj != null && ((Integer) obj).intValue() == 1) {
            return AeState.SEARCHING;
        }
        if (obj != null && ((Integer) obj).intValue() == 5) {
            return AeState.SEARCHING;
        }
        if (obj != null && ((Integer) obj).intValue() == 4) {
            return AeState.FLASH_REQUIRED;
        }
        if (obj != null && ((Integer) obj).intValue() == 2) {
            return AeState.CONVERGED;
        }
        if (obj != null && ((Integer) obj).intValue() == 3) {
            return AeState.LOCKED;
        }
        if (obj != null && LogUtil.isLoggable(3, "CXCP")) {
            FrameId.frameLabel(captureResult.getFrameNumber());
        }
        return AeState.UNKNOWN;
    }

    @Override // unnamed.ResultMapper5
    public final Object map(kotlin.reflect.KClass type) {
        // Returns the source itself when the requested type equals the KClass that
        // LogFactory.forClass gives for FrameResultSource; any other lookup is delegated to
        // resultSource.map.
        return type.equals(LogFactory.forClass(FrameResultSource.class)) ? this.resultSource : this.resultSource.map(type);
    }
}
