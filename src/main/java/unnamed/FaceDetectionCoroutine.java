package unnamed;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by FaceDetector2.detectFaces on the presenter's scope after a completed scan: the
 * people found become the presenter's detectedFaces (nothing else sets them) and the face chooser
 * is refreshed. progress is the share of the video scanned (1.0f for a completed run).
 */
public final class FaceDetectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditorPresenter presenter;
    public final List faces;
    public final float progress;

    public FaceDetectionCoroutine(VideoEditorPresenter presenter, List faces, float progress, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.faces = faces;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FaceDetectionCoroutine(this.presenter, this.faces, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FaceDetectionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.presenter.detectedFaces = this.faces;
        this.presenter.updateFaces();
        return Unit.INSTANCE;
    }
}
