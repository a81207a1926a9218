package unnamed;

import android.content.Context;

import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The MediaPipe face landmarker for one kind of media. It is created on first use of landmarker
 * (single images or video frames, after mediaType) and closed by its owner. useGpu picks the GPU
 * delegate; the editor's dependency factory builds one of each.
 */
public final class AnalyzerConfig {
    public final Context context;
    public final MediaType mediaType;
    public final boolean useGpu;
    public final Lazy landmarker;

    public AnalyzerConfig(Context context, MediaType mediaType, boolean useGpu) {
        this.context = context;
        this.mediaType = mediaType;
        this.useGpu = useGpu;
        this.landmarker = LazyKt.lazy(this::createLandmarker);
    }

    public final FaceLandmarker createLandmarker() {
        Float confidence = 0.3F;
        BaseOptions baseOptions = BaseOptions.builder().setModelAssetPath("face_landmarker.task")
                .setDelegate(useGpu ? Delegate.GPU : Delegate.CPU).build();
        FaceLandmarker.FaceLandmarkerOptions options = FaceLandmarker.FaceLandmarkerOptions.builder()
                .setBaseOptions(baseOptions)
                .setRunningMode(mediaType == MediaType.VIDEO ? RunningMode.VIDEO : RunningMode.IMAGE)
                .setNumFaces(2)
                .setMinFaceDetectionConfidence(confidence).setMinFacePresenceConfidence(confidence)
                .setOutputFaceBlendshapes(false).setOutputFacialTransformationMatrixes(false).build();
        return FaceLandmarker.createFromOptions(context, options);
    }
}
