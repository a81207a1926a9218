/*
 * Coroutine body that opens a demo photo. It loads a bitmap from the photo's path, records an
 * analytics event named after the demo's feature, and hands the bitmap on through the fragment's
 * click throttler. create copies the three captured values into a new instance and invoke starts
 * it. The body has no suspension points, so it runs to the end in one call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedDemoLoadLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedFragment2 fragment;
    public final DemoPhoto photo;
    public final FeedFeature.Demo demo;

    public FeedDemoLoadLambda(DemoPhoto demoPhoto, FeedFragment2 feedFragment, FeedFeature.Demo demo, Continuation continuation) {
        super(2, continuation);
        this.photo = demoPhoto;
        this.fragment = feedFragment;
        this.demo = demo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DemoPhoto demoPhoto = this.photo;
        FeedFragment2 feedFragment = this.fragment;
        return new FeedDemoLoadLambda(demoPhoto, feedFragment, this.demo, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FeedDemoLoadLambda lambda = (FeedDemoLoadLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        DemoPhoto demoPhoto = this.photo;
        String path = demoPhoto.getPath();
        FeedFragment2 feedFragment = this.fragment;
        Context requireContext = feedFragment.requireContext();
        requireContext.getClass();
        // The bitmap is loaded in this coroutine before the event and the action, so both see the
        // finished bitmap.
        Bitmap bitmap = BitmapLoader4.loadBitmapFromUri(requireContext, path);
        feedFragment.analytics.track(new TrackingEvent(this.demo.getFeature().getName()));
        // SwitchingLambda, tagged 15, receives the bitmap, the fragment and the photo. Whether it
        // runs is up to clickThrottler.
        feedFragment.clickThrottler.runAction(true, new SwitchingLambda(bitmap, feedFragment, demoPhoto, 15));
        return Unit.INSTANCE;
    }
}
