/*
 * Holds three coroutine bodies for loading and showing preview bitmaps, picked by state; the same
 * generic fields hold different objects per state, as each constructor sets them. State 0 loads
 * the image for key, resizes it to the source bitmap's larger side and launches
 * PreviewApplyContinuation on the main dispatcher. State 2 loads a mask's male or female preview
 * and launches a state 1 instance on the main dispatcher with it. State 1 stops the animator, fits
 * the bitmap to the image view, shows it if the view still holds that mask, and caches it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Context in state 0, MaskItemBinding in state 1, MaskListAdapter2 in state 2.
     */
    public final Object holder;
    // Holds the running animator in state 1 and the coroutine scope in states 0 and 2.
    public Object animator;
    /**
     * Source Bitmap in state 0, the loaded preview or null in state 1, BaseMask in state 2.
     */
    public final Object bitmap;
    // Selects which of the three blocks this instance runs.
    public final int state;
    /**
     * AnimatedPreviewView in state 0, BaseMask in state 1, PreviewTarget in state 2.
     */
    public final Object target;
    /**
     * CarouselItem in state 0, PreviewTarget in state 1, MaskItemBinding in state 2.
     */
    public final Object data;
    /**
     * Image key loaded in state 0, and appended to the mask name for the cache key in state 1.
     */
    public final String key;
    /**
     * ImageView in state 0, MaskListAdapter2 in state 1, ValueAnimator in state 2.
     */
    public final Object source;

    /**
     * State 1 body; its animator arrives here rather than through create.
     */
    public PreviewLoadContinuation(ValueAnimator animator, Bitmap bitmap, MaskItemBinding holder, BaseMask mask,
            MaskListAdapter2 adapter, String key, PreviewTarget previewTarget, Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.animator = animator;
        this.bitmap = bitmap;
        this.holder = holder;
        this.target = mask;
        this.source = adapter;
        this.key = key;
        this.data = previewTarget;
    }

    /**
     * State 2 body; the animator and binding are only passed through to the state 1 instance it
     * launches.
     */
    public PreviewLoadContinuation(MaskListAdapter2 adapter, BaseMask mask, PreviewTarget previewTarget,
            ValueAnimator animator, MaskItemBinding imageHolder, String key, Continuation completion) {
        super(2, completion);
        this.state = 2;
        this.holder = adapter;
        this.bitmap = mask;
        this.target = previewTarget;
        this.source = animator;
        this.data = imageHolder;
        this.key = key;
    }

    /**
     * State 0 body; the bitmap sets the size the loaded image is fitted to.
     */
    public PreviewLoadContinuation(String key, Context context, Bitmap bitmap, AnimatedPreviewView previewView,
            ImageView imageView, CarouselItem item, Continuation completion) {
        super(2, completion);
        this.state = 0;
        this.key = key;
        this.holder = context;
        this.bitmap = bitmap;
        this.target = previewView;
        this.source = imageView;
        this.data = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int state = this.state;
        switch (state) {
            case 0: {
                PreviewLoadContinuation continuation = new PreviewLoadContinuation(this.key, (Context) this.holder,
                        (Bitmap) this.bitmap, (AnimatedPreviewView) this.target, (ImageView) this.source,
                        (CarouselItem) this.data, completion);
                continuation.animator = value;
                return continuation;
            }
            case 1:
                return new PreviewLoadContinuation((ValueAnimator) this.animator, (Bitmap) this.bitmap,
                        (MaskItemBinding) this.holder, (BaseMask) this.target, (MaskListAdapter2) this.source,
                        this.key, (PreviewTarget) this.data, completion);
            default: {
                PreviewLoadContinuation continuation = new PreviewLoadContinuation((MaskListAdapter2) this.holder,
                        (BaseMask) this.bitmap, (PreviewTarget) this.target, (ValueAnimator) this.source,
                        (MaskItemBinding) this.data, this.key, completion);
                continuation.animator = value;
                return continuation;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int state = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (state) {
            case 0:
                return ((PreviewLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PreviewLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreviewLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        switch (state) {
            case 0: {
                Bitmap sourceBitmap = (Bitmap) this.bitmap;
                CoroutineScope scope = (CoroutineScope) this.animator;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Bitmap loaded = ImageLoading.loadBitmap((Context) this.holder, this.key, true);
                // Example: a 1200x800 source bitmap gives 1200 as the target size for
                // BitmapRegion.resize. A null load skips resizing and is passed on as null.
                Bitmap scaled = loaded != null
                        ? BitmapRegion.resize(loaded,
                                Math.max(sourceBitmap.getWidth(), sourceBitmap.getHeight()))
                        : loaded;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new PreviewApplyContinuation(scaled, (AnimatedPreviewView) this.target,
                                (ImageView) this.source, (Bitmap) this.bitmap, (CarouselItem) this.data, null),
                        2);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseMask mask = (BaseMask) this.target;
                Bitmap preview = (Bitmap) this.bitmap;
                ImageView imageView = (ImageView) ((MaskItemBinding) this.holder).image;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ValueAnimator runningAnimator = (ValueAnimator) this.animator;
                // The animator may be null; when present it is stopped before the result is shown.
                if (runningAnimator != null) {
                    runningAnimator.cancel();
                }
                if (preview != null) {
                    // Before layout the measured size is 0, so resizing is skipped. Example: a
                    // 300x200 view resizes the preview with 300.
                    if (imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
                        preview = BitmapRegion.resize(preview,
                                Math.max(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()));
                    }
                    // The tag is read now, after loading; a tag that is not a BaseMask gives a
                    // null name, which fails to match a mask with a non-null name.
                    Object tag = imageView.getTag();
                    BaseMask taggedMask;
                    if (tag instanceof BaseMask) {
                        taggedMask = (BaseMask) tag;
                    } else {
                        taggedMask = null;
                    }
                    // Only show the preview if the view still belongs to the same mask.
                    if (Objects2.areEqual(taggedMask != null ? taggedMask.getName() : null, mask.getName())) {
                        imageView.setImageBitmap(preview);
                    }
                    // The preview is cached under the mask name joined with key even when the view
                    // no longer shows this mask.
                    BitmapCache cache = ((MaskListAdapter2) this.source).bitmapCache;
                    String cacheKey = CommonUtils.concat(mask.getName(), this.key);
                    ((LruBitmapCache) cache).put(preview, cacheKey);
                } else {
                    // A failed load shows the default mask preview drawable and caches nothing.
                    int layoutId = PreviewTarget.layoutId;
                    imageView.setImageResource(DrawableRes2.preview_mask_default);
                }
                return Unit.INSTANCE;
            }
            default: {
                PreviewTarget previewTarget = (PreviewTarget) this.target;
                CoroutineScope scope = (CoroutineScope) this.animator;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                MaskListAdapter2 adapter = (MaskListAdapter2) this.holder;
                // The adapter's isMale flag selects the mask's male or female image URL.
                boolean isMale = adapter.isMale;
                BaseMask mask = (BaseMask) this.bitmap;
                View itemView = previewTarget.itemView;
                Bitmap preview = isMale ? ImageLoading.loadBitmap(itemView.getContext(), mask.getImageUrlMale(), true)
                        : ImageLoading.loadBitmap(itemView.getContext(), mask.getImageUrlFemale(), true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Hands the loaded preview, possibly null, to a state 1 instance on the main
                // dispatcher, along with this body's animator and binding.
                CoroutineLauncher2.launch(scope, Dispatchers.getMain(), null,
                        new PreviewLoadContinuation((ValueAnimator) this.source, preview,
                                (MaskItemBinding) this.data, mask, adapter, this.key, previewTarget, null),
                        2);
                return Unit.INSTANCE;
            }
        }
    }
}
