/*
 * Starts a thumbnail-to-bitmap transition in an AnimatedPreviewView once the view has a settled
 * layout. When sourceBitmap is null nothing happens. If the view has not been laid out, or has a
 * layout pending, the work goes to a TransitionLayoutListener built from the same views, bitmaps
 * and item. Otherwise the placeholder's visibility is changed and the transition starts at once.
 * The body never suspends, so each run ends with Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import com.norrebex.gradient.photo.ui.core.view.animated.TransitionTypeParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselTransitionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap sourceBitmap;
    public final AnimatedPreviewView previewView;
    public final ImageView placeholderView;
    public final Bitmap thumbnail;
    public final CarouselItem item;

    public CarouselTransitionCoroutine(Bitmap sourceBitmap, AnimatedPreviewView previewView, ImageView placeholderView, Bitmap thumbnail, CarouselItem item, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.item = item;
        this.sourceBitmap = sourceBitmap;
        this.previewView = previewView;
        this.placeholderView = placeholderView;
        this.thumbnail = thumbnail;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CarouselTransitionCoroutine(this.sourceBitmap, this.previewView, this.placeholderView, this.thumbnail, this.item, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an kotlinx.coroutines.CoroutineScope scope. A fresh instance runs on each call, so this object's fields are
        // shared but never mutated.
        return ((CarouselTransitionCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no view is touched in that
        // case.
        kotlin.ResultKt.throwOnFailure(object);
        Bitmap bitmap = this.sourceBitmap;
        if(bitmap != null) {
            // Both checks are needed because a view that was laid out once can still have a layout
            // request pending, and its current size may still change.
            if(!this.previewView.isLaidOut() || this.previewView.isLayoutRequested()) {
                this.previewView.addOnLayoutChangeListener(new TransitionLayoutListener(this.placeholderView, this.previewView, this.thumbnail, bitmap, this.item, 1));
            }
            else {
                this.placeholderView.setVisibility(8);
                // The transition type is parsed from the item's transition value on every run, and
                // the item's options are passed along unchanged.
                AnimatedPreviewView.TransitionType transitionType = TransitionTypeParser.parse(this.item.getTransition());
                this.previewView.showTransition(this.thumbnail, bitmap, transitionType, this.item.getTransitionOptions());
            }
            // This runs on both branches. In the deferred case it asks for the layout pass that
            // the listener added above waits for.
            this.previewView.requestLayout();
        }
        return Unit.INSTANCE;
    }
}
