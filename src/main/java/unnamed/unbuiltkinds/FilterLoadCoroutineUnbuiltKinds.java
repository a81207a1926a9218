package unnamed.unbuiltkinds;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FilterLoadCoroutine (see README: unbuilt kinds):
 * labels 6 and 7, the hair studio's mask recolor (7 loads the mask's original and a flipped copy and
 * hands them to 6, which animates the page and runs DeferredTask2 5, moved too). No file builds
 * label 7 (older names searched), and 6 is built only by 7. 6 needs HairStudioView.animateTransition,
 * which stands nowhere (DeferredTask2 5: AvatarBuilder.recolorer, maskFileFor, showPreview,
 * applyStrength, HairStudioView.refresh, showSlider). The project builds FilterLoadCoroutine as 0,
 * 5, 9, 10, 11 and 12. Left out of the build.
 */
final class FilterLoadCoroutineUnbuiltKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public Object receiver;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    FilterLoadCoroutineUnbuiltKinds(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.argument1 = obj;
        this.argument2 = obj2;
        this.argument3 = obj3;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterLoadCoroutineUnbuiltKinds) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final int label = this.label;
        final Object argument3 = this.argument3;
        final Object argument2 = this.argument2;
        final Object argument1 = this.argument1;
        final Object receiver = this.receiver;
        switch (label) {
            // view is a late-initialized property; when it was never set the access throws
            // instead of animating
            case 6:
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                AvatarBuilder avatarBuilder = (AvatarBuilder) receiver;
                HairStudioView hairStudioView = avatarBuilder.view;
                if (hairStudioView != null) {
                    hairStudioView.animateTransition(false, true, false, new DeferredTask2(avatarBuilder, (BaseMask) argument1, (Bitmap) argument2, (Bitmap) argument3, 5));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            // label 7: both getClass calls throw NullPointerException, the first for a null
            // path, the second when the bitmap could not be loaded
            case 7:
                CoroutineScope coroutineScope4 = (CoroutineScope) receiver;
                CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String originalPath = (String) argument1;
                originalPath.getClass();
                int initMarker = BeautificationLib.initMarker;
                Bitmap originalBitmap = BeautificationLib.loadBitmap(originalPath, Bitmap.Config.ARGB_8888);
                originalBitmap.getClass();
                Bitmap flippedBitmap = MediaUtils.flipVertical(originalBitmap);
                AvatarBuilder avatarBuilder2 = (AvatarBuilder) argument2;
                CoroutineContext coroutineContext3 = avatarBuilder2.dispatchers.primaryDispatcher;
                // hands off to label 6 on the avatar builder's dispatcher with the mask, the
                // original and the flipped bitmap in that order
                FilterLoadCoroutineUnbuiltKinds recolor = new FilterLoadCoroutineUnbuiltKinds((BaseMask) argument3, originalBitmap, flippedBitmap, null, 6);
                recolor.receiver = avatarBuilder2;
                CoroutineLauncher2.launch(coroutineScope4, coroutineContext3, null, recolor, 2);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unbuilt kind " + label);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int label = this.label;
        Object argument3 = this.argument3;
        Object argument2 = this.argument2;
        Object argument1 = this.argument1;
        switch (label) {
            case 6:
            {
                FilterLoadCoroutineUnbuiltKinds coroutine = new FilterLoadCoroutineUnbuiltKinds(argument1, argument2, argument3, completion, 6);
                coroutine.receiver = this.receiver;
                return coroutine;
            }
            case 7: {
                FilterLoadCoroutineUnbuiltKinds coroutine = new FilterLoadCoroutineUnbuiltKinds(argument1, argument2, argument3, completion, 7);
                coroutine.receiver = value;
                return coroutine;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + label);
        }
    }
}
