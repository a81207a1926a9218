/*
 * A coroutine body that opens a demo photo on the camera screen. It decodes the photo's path into
 * a Bitmap using the screen's context, and tracks an event named after the demo's feature name. It
 * then passes the bitmap, screen and photo to the screen's scopeHolder as a SwitchingLambda.
 * create copies the three captured values into a fresh instance for each continuation, and invoke
 * runs that instance's body once without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DemoPhotoLoader
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final DemoPhoto photo;
    public final CameraScreen fragment;
    public final FeedFeature.Demo demo;

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DemoPhotoLoader(this.photo, this.fragment, this.demo, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DemoPhotoLoader) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work starts.
        ResultChecks.throwOnFailure(object);
        String string = this.photo.getPath();
        CameraScreen elreLioFragment = this.fragment;
        Context context = elreLioFragment.requireContext();
        context.getClass();
        // The bitmap is loaded inside this body before the event is tracked. A slow decode
        // therefore delays both the tracking and the action.
        Bitmap bitmap = BitmapLoader4.loadBitmapFromUri(context, string);
        elreLioFragment.analytics.track(new TrackingEvent(this.demo.getFeature().getName()));
        elreLioFragment.scopeHolder.runAction(true, new SwitchingLambda(bitmap, elreLioFragment, this.photo, 23));
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the Function2 shape of a coroutine scope plus a continuation.
     */
    public DemoPhotoLoader(DemoPhoto demoPhoto, CameraScreen fragment, FeedFeature.Demo demo, Continuation continuation) {
        super(2, continuation);
        this.photo = demoPhoto;
        this.fragment = fragment;
        this.demo = demo;
    }
}
