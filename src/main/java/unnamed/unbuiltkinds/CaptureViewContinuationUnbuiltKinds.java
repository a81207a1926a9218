package unnamed.unbuiltkinds;

import com.google.android.material.button.MaterialButton;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.*;

/**
 * Kind 5 of unnamed.CaptureViewContinuation (the create/invoke default and the invokeSuspend
 * default branch), moved here verbatim (see README: unbuilt kinds): no file builds
 * CaptureViewContinuation with kind 5 (ResultHandlerTask builds 0, DelayedLifecycleUpdater 2 and
 * 4), and its body needs what stands nowhere under any name: CaptureViewBinding.captureButton /
 * progressContainer (FaceGalleryPickerBinding holds neither), AnimationPreset,
 * ViewAnimations.animateIn(View, AnimationPreset) and ViewAnimations.animateOffset.
 * Left out of the build.
 */
final class CaptureViewContinuationUnbuiltKinds {
    static Object invokeSuspend(FaceGalleryFragment2 faceGalleryFragment2, Object obj) {
        switch (5) {
            default:
                ResultKt.throwOnFailure(obj);
                ProtoCodec protoCodec3 = FaceGalleryFragment2.POOL;
                CaptureViewBinding buttonBinding = faceGalleryFragment2.binding;
                MaterialButton btnCapture = (MaterialButton) buttonBinding.captureButton;
                if (btnCapture.isLaidOut() && !btnCapture.isLayoutRequested()) {
                    CaptureViewBinding widthBinding = faceGalleryFragment2.binding;
                    MaterialButton btnCapture2 = (MaterialButton) widthBinding.captureButton;
                    int measuredWidth = btnCapture2.getMeasuredWidth();
                    CaptureViewBinding animationBinding = faceGalleryFragment2.binding;
                    ViewAnimations.animateIn((MaterialButton) animationBinding.captureButton, AnimationPreset.DEFAULT);
                    CaptureViewBinding offsetBinding = faceGalleryFragment2.binding;
                    ViewAnimations.animateOffset(offsetBinding.progressContainer, 0, DimensionUtils.dpToPx(8) + measuredWidth);
                } else {
                    // Not measured yet: retry once the button has been laid out
                    btnCapture.addOnLayoutChangeListener(new ScreenLayoutChangeListener(faceGalleryFragment2, 5));
                }
                return Unit.INSTANCE;
        }
    }

    static Object create(FaceGalleryFragment2 fragment, kotlin.coroutines.Continuation continuation2) {
        return new CaptureViewContinuation(fragment, continuation2, 5);
    }
}
