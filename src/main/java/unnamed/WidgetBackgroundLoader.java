package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the subscription widget's background picture off the main thread (SubscriptionWidgetView.setup
 * launches it on the default dispatcher), then hands the bitmap, the shimmer animator and the view to
 * PreviewFrame kind 7 on the main dispatcher, which stops the shimmer and shows the picture. Same
 * split as PreviewLoadContinuation2's carousel states 4/3.
 */
public final class WidgetBackgroundLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String path;
    public final SubscriptionWidgetView view;
    public final ValueAnimator animator;

    public WidgetBackgroundLoader(String path, SubscriptionWidgetView view, ValueAnimator animator, Continuation completion) {
        super(2, completion);
        this.path = path;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        WidgetBackgroundLoader loader = new WidgetBackgroundLoader(path, view, animator, completion);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetBackgroundLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = ImageLoaders.loadBitmap(view.getContext(), path, true);
        CoroutineLauncher2.launch((CoroutineScope) scope, DefaultSettings.MAIN_DISPATCHER, null,
                new PreviewFrame(bitmap, animator, view, null, 7), 2);
        return Unit.INSTANCE;
    }
}
