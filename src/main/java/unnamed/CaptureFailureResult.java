/*
 * Adapts a camera2 CaptureFailure to CaptureResultInfo by copying its reason and image-captured
 * flag in the constructor, so later calls only read stored fields. map hands back the failure only
 * for the CaptureFailure class key.
 */
package unnamed;

import androidx.camera.camera2.pipe.RequestMetadata;

import android.hardware.camera2.CaptureFailure;

public final class CaptureFailureResult implements CaptureResultInfo {
    public final CaptureFailure failure;
    public final boolean imageCaptured;
    public final int reason;

    public CaptureFailureResult(RequestMetadata metadata, CaptureFailure failure) {
        metadata.getClass();
        this.failure = failure;
        failure.getFrameNumber();
        this.reason = failure.getReason();
        this.imageCaptured = failure.wasImageCaptured();
    }

    @Override // unnamed.CaptureResultInfo
    public final Object map(kotlin.reflect.KClass key) {
        // Class equality is exact, so any other key, even a supertype's, yields null.
        return key.equals(ClassReflection.kotlinClassOf(CaptureFailure.class)) ? this.failure : null;
    }

    @Override // unnamed.CaptureResultInfo
    public final int getPriority() {
        return this.reason;
    }

    @Override // unnamed.CaptureResultInfo
    public final boolean isEnabled() {
        return this.imageCaptured;
    }
}
