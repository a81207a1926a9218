/*
 * A suspend lambda that builds an AnimatedPreviewView from the scope's context, forces it to an
 * exact size and wires its transition once layout is done. create copies every captured value into
 * a new instance bound to the given continuation, and invoke runs that fresh copy. invokeSuspend
 * does all its work synchronously, without suspending, and then returns Unit.
 */
package com.norrebex.gradient.photo.ui.core.view.animated;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AnimatedPreviewLayoutListener;
import kotlin.coroutines.Continuation;
import unnamed.MultiTaskRunner;
import unnamed.SuspendFunctionBase;
import unnamed.TaggedDispatcher2;

/**
 * Creates the preview view off-screen at the given size and starts the transition
 * as soon as the view is laid out.
 */
public final class AnimatedPreviewSetup extends SuspendFunctionBase implements Function2 {
    public final AnimatedPreviewScope scope;
    public final int $width;
    public final int $height;
    public final Bitmap $fromBitmap;
    public final Bitmap $toBitmap;
    public final AnimatedPreviewView.TransitionType $transitionType;
    public final MultiTaskRunner $onReady;

    public AnimatedPreviewSetup(AnimatedPreviewScope animatedPreviewScope, int width, int height, Bitmap bitmap, Bitmap bitmap2, AnimatedPreviewView.TransitionType transitionType2, MultiTaskRunner multiTaskRunner, Continuation continuation) {
        super(2, continuation);
        this.scope = animatedPreviewScope;
        this.$width = width;
        this.$height = height;
        this.$fromBitmap = bitmap;
        this.$toBitmap = bitmap2;
        this.$transitionType = transitionType2;
        this.$onReady = multiTaskRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimatedPreviewSetup(this.scope, this.$width, this.$height, this.$fromBitmap, this.$toBitmap, this.$transitionType, this.$onReady, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimatedPreviewSetup) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnimatedPreviewScope animatedPreviewScope = this.scope;
        AnimatedPreviewView animatedPreviewView = new AnimatedPreviewView(animatedPreviewScope.context, null);
        // The new view replaces any earlier previewView in the shared scope before it is measured.
        animatedPreviewScope.previewView = animatedPreviewView;
        // EXACTLY specs make the view take the requested size whatever its own measuring prefers.
        // For example, 1080 by 1920 yields a 1080x1920 view even though it has no parent here.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.$width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.$height, View.MeasureSpec.EXACTLY);

        animatedPreviewView.measure(widthMeasureSpec, heightMeasureSpec);

        animatedPreviewView.layout(0, 0, this.$width, this.$height);
        // If the manual layout has not completed, setup is deferred to a layout change listener
        // that carries the same bitmaps, type, callback and scope. Otherwise the transition is set
        // right away.
        if (!animatedPreviewView.isLaidOut() || animatedPreviewView.isLayoutRequested()) {
            animatedPreviewView.addOnLayoutChangeListener(new AnimatedPreviewLayoutListener(animatedPreviewView, this.$fromBitmap, this.$toBitmap, this.$transitionType, this.$onReady, this.scope));
        } else {
            animatedPreviewView.setTransition(this.$fromBitmap, this.$toBitmap, this.$transitionType, null);
            animatedPreviewView.setAnimationPreviewListener(new TaggedDispatcher2(3, this.scope, animatedPreviewView));
            // onReady runs last, so its work sees a view that already has its transition and
            // preview listener.
            this.$onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
