package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * FeedFragment's demo photo tap, as CameraScreen's DemoPhotoLoader does it: the photo is loaded
 * from its path, the demo feature's name is tracked, then mainQueue opens it (SwitchingLambda 26,
 * FeedFragment's kind: the bitmap is cached and the photo goes to the router).
 */
public final class DemoPhotoOpenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DemoPhoto photo;
    public final FeedFragment fragment;
    public final FeedFeature.Demo demo;

    public DemoPhotoOpenTask(DemoPhoto photo, FeedFragment fragment, FeedFeature.Demo demo, Continuation continuation) {
        super(2, continuation);
        this.photo = photo;
        this.fragment = fragment;
        this.demo = demo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DemoPhotoOpenTask(this.photo, this.fragment, this.demo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DemoPhotoOpenTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        FeedFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        Bitmap bitmap = BitmapLoader4.loadBitmapFromUri(context, this.photo.getPath());
        fragment.analytics.track(new TrackingEvent(this.demo.getFeature().getName()));
        fragment.mainQueue.runAction(true, new SwitchingLambda(bitmap, fragment, this.photo, 26));
        return Unit.INSTANCE;
    }
}
