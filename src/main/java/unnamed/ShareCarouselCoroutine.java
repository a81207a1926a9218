/*
 * Coroutine body that binds the share fragment's carousel to an original bitmap, an edited bitmap
 * and a list of animation data. Its int field selects one of two branches in create, invoke and
 * invokeSuspend, and both branches do the same work. invoke builds a fresh copy through create and
 * runs it at once with Unit, and invokeSuspend finishes without suspending, returning Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;
import com.norrebex.gradient.photo.share.view.widgets.AnimationCarouselWidgetView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareCarouselCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector: 0 keeps branch 0, and create turns any other value into 1.
     */
    public final int itemsInRollSheetView;
    public final ElreLioShareFragment fragment;

    public ShareCarouselCoroutine(ElreLioShareFragment ElreLioShareFragment, Bitmap bitmap, Bitmap bitmap2, List list, Continuation continuation, int i) {
        super(2, continuation);
        this.itemsInRollSheetView = i;
        this.fragment = ElreLioShareFragment;
        this.bitmapOrigin = bitmap;
        this.bitmapEdited = bitmap2;
        this.restoredCoroutineContext = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance bound to the given continuation, carrying the same
        // fragment, bitmaps and list; obj is ignored.
        switch (this.itemsInRollSheetView) {
            case 0:
                return new ShareCarouselCoroutine(this.fragment, this.bitmapOrigin, this.bitmapEdited, this.restoredCoroutineContext, continuation, 0);
            default:
                return new ShareCarouselCoroutine(this.fragment, this.bitmapOrigin, this.bitmapEdited, this.restoredCoroutineContext, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.itemsInRollSheetView) {
            case 0:
                Continuation continuation = (Continuation) p1;
                return ((ShareCarouselCoroutine) create(p0, (Continuation) (Object) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                continuation = (Continuation) p1;
                return ((ShareCarouselCoroutine) create(p0, (Continuation) (Object) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch (this.itemsInRollSheetView) {
            case 0:
                Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failed Result, before any view is touched.
                ResultKt.throwOnFailure(p0);
                ShareBinding binding = this.fragment.binding;
                // Null check: a fragment whose binding is null throws NullPointerException here
                // instead of binding anything.
                binding.getClass();
                Bitmap bitmap = this.bitmapOrigin;
                Bitmap bitmap2 = this.bitmapEdited;
                List animationCartoonsData = this.restoredCoroutineContext;
                // The carousel field is cast to AnimationCarouselWidgetView, so a binding holding
                // another view type there throws ClassCastException.
                AnimationCarouselWidgetView animationCarouselWidgetView = (AnimationCarouselWidgetView) binding.carousel;
                animationCarouselWidgetView.bind(bitmap, bitmap2, animationCartoonsData);
                return Unit.INSTANCE;
            default:
                obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p0);
                binding = this.fragment.binding;
                binding.getClass();
                bitmap = this.bitmapOrigin;
                bitmap2 = this.bitmapEdited;
                animationCartoonsData = this.restoredCoroutineContext;
                animationCarouselWidgetView = (AnimationCarouselWidgetView) binding.carousel;
                animationCarouselWidgetView.bind(bitmap, bitmap2, animationCartoonsData);
                return Unit.INSTANCE;
        }
    }

    public final Bitmap bitmapOrigin;
    public final Bitmap bitmapEdited;
    /**
     * The animation data list handed to the carousel, named restoredCoroutineContext but holding
     * the constructor's List argument.
     */
    public final List restoredCoroutineContext;

}
