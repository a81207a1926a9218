/*
 * Packs many short coroutine bodies into one SuspendLambda class. The body is chosen by
 * stateIndex, and each body's inputs sit in the shared slots ownerRef and firstArg to fifthArg.
 * Most bodies come in pairs for list image previews. A loading state reads a bitmap from an item's
 * path with ImageLoaders and launches a display state on DefaultSettings.MAIN_DISPATCHER. The
 * display state cancels the row's animator, scales the bitmap to the view, shows it only while the
 * view's tag still matches, and stores it in an LruBitmapCache. Other bodies save a bitmap through
 * BitmapLoader2, settle a navigation transition and prune a float map, or record a pack's
 * availability under a lock. Each constructor, its create branch and its invokeSuspend case must
 * agree on which slot holds which value, because the values are read back only by cast.
 */
package unnamed;

import androidx.collection.MutableObjectFloatMap;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;

import androidx.viewbinding.ViewBinding;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.Pack;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * As a Function2, invoke takes the receiver scope and a completion. The scope reaches ownerRef
 * only in the states whose create branch stores it.
 */
public final class PreviewLoadContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in both create and invokeSuspend. Values 0 to 16 select their own cases;
     * 17, set by the first constructor, and any other value fall into the default branch that
     * updates pack states.
     */
    public final int stateIndex;
    /**
     * Not final, so create can overwrite it with the scope after construction. In display, save,
     * navigation and pack states it holds the animator, loader, Transition or dispatcher instead.
     * The item-first and PreviewItemData-first constructors leave it null.
     */
    public Object ownerRef;
    /**
     * The five slots have no fixed meaning across states. For example, secondArg is a path in
     * state 0, a CarouselItem in display states 1 to 9, and an animator in loading states 2 to 13.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Default-branch body, index 17. The key goes to fifthArg and the callback to fourthArg, the
     * reverse of their parameter order, and invokeSuspend reads them back from those slots.
     */
    public PreviewLoadContinuation2(EventDispatcher dispatcher, File file, Availability state, FilterPack pack, String key, Function1 callback, Continuation completion) {
        super(2, completion);
        stateIndex = 17;
        ownerRef = dispatcher;
        firstArg = file;
        secondArg = state;
        thirdArg = pack;
        fifthArg = key;
        fourthArg = callback;
    }

    /**
     * State 0 body. The name is stored in fifthArg and the path in secondArg, and invokeSuspend
     * hands them to saveToFile in the order name, then path.
     */
    public PreviewLoadContinuation2(BitmapLoader2 loader, Bitmap bitmap, String name, FilterAsset asset, String path, Function1 callback, Continuation completion) {
        super(2, completion);
        stateIndex = 0;
        ownerRef = loader;
        firstArg = bitmap;
        fifthArg = name;
        thirdArg = asset;
        secondArg = path;
        fourthArg = callback;
    }

    /**
     * Loading-state constructor, used by create for indexes 2, 4, 6, 8, 10, 11, 12 and 13. It
     * stores the item first and leaves ownerRef null; the scope that these bodies launch into is
     * filled in by create. The holder goes to fifthArg, the animator to secondArg, the binding to
     * thirdArg and the adapter to fourthArg.
     */
    public PreviewLoadContinuation2(Object item, BaseViewHolder holder, ValueAnimator animator, ViewBinding binding, RecyclerAdapter adapter, Continuation completion, int index) {
        super(2, completion);
        stateIndex = index;
        firstArg = item;
        fifthArg = holder;
        secondArg = animator;
        thirdArg = binding;
        fourthArg = adapter;
    }

    /**
     * Display-state constructor for indexes 1, 3, 5, 7 and 9. The loading states call it with the
     * bitmap they loaded, which may be null, and with the animator, which the body also checks for
     * null.
     */
    public PreviewLoadContinuation2(Bitmap bitmap, ValueAnimator animator, ViewBinding binding, CarouselItem item, FeedAdapter adapter, BaseViewHolder holder, Continuation completion, int index) {
        super(2, completion);
        stateIndex = index;
        firstArg = bitmap;
        ownerRef = animator;
        fifthArg = binding;
        secondArg = item;
        thirdArg = adapter;
        fourthArg = holder;
    }

    /**
     * State 14 body, which shows a mask preview. State 15 builds it with the bitmap it just loaded
     * and the suffix that becomes part of the cache key.
     */
    public PreviewLoadContinuation2(ValueAnimator animator, Bitmap bitmap, ConstraintViewHolder holder, BaseMask mask, PreviewItemData data, String suffix, Continuation completion) {
        super(2, completion);
        stateIndex = 14;
        ownerRef = animator;
        firstArg = bitmap;
        secondArg = holder;
        thirdArg = mask;
        fourthArg = data;
        fifthArg = suffix;
    }

    /**
     * State 15 body, which loads a mask preview. ownerRef stays null here and is set to the
     * receiver scope in create.
     */
    public PreviewLoadContinuation2(PreviewItemData data, BaseMask mask, ConstraintViewHolder holder, ValueAnimator animator, String suffix, Continuation completion) {
        super(2, completion);
        stateIndex = 15;
        firstArg = data;
        secondArg = mask;
        thirdArg = holder;
        fourthArg = animator;
        fifthArg = suffix;
    }

    /**
     * State 16 body, which settles a navigation transition. It never reads the scope, so ownerRef
     * keeps the Transition and create does not overwrite it.
     */
    public PreviewLoadContinuation2(Transition settings, NavHostController state, NavBackStackEntry item, MutableObjectFloatMap cache, State flow, ComposeNavigator navigator, Continuation completion) {
        super(2, completion);
        stateIndex = 16;
        ownerRef = settings;
        firstArg = state;
        fifthArg = item;
        secondArg = cache;
        thirdArg = flow;
        fourthArg = navigator;
    }

    /**
     * Returns a new instance with the same state index and slots, bound to the given completion.
     * For the states that launch further coroutines (2, 4, 6, 8, 10 to 13 and 15), value is the
     * receiver scope passed from invoke and is put into ownerRef. All other states keep the
     * ownerRef of this instance.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreviewLoadContinuation2 result;
        // Each branch must pass the slots back in the constructor's parameter order, not in slot
        // order. For example, case 1 reads ownerRef as the animator and fifthArg as the views
        // because the display constructor stored them there; swapping two arguments would only
        // fail at a later cast.
        switch (stateIndex) {
            case 0:
                result = new PreviewLoadContinuation2((BitmapLoader2) ownerRef, (Bitmap) firstArg, (String) fifthArg, (FilterAsset) thirdArg, (String) secondArg, (Function1) fourthArg, completion);
                break;
            case 1:
                result = new PreviewLoadContinuation2((Bitmap) firstArg, (ValueAnimator) ownerRef, (CarouselItemViews) fifthArg, (CarouselItem) secondArg, (FeedAdapter) thirdArg, (CarouselItemViewHolder) fourthArg, completion, 1);
                break;
            case 2:
                result = new PreviewLoadContinuation2((CarouselItem) firstArg, (CarouselItemViewHolder) fifthArg, (ValueAnimator) secondArg, (CarouselItemViews) thirdArg, (FeedAdapter) fourthArg, completion, 2);
                result.ownerRef = value;
                break;
            case 3:
                result = new PreviewLoadContinuation2((Bitmap) firstArg, (ValueAnimator) ownerRef, (ViewBindingHolder2) fifthArg, (CarouselItem) secondArg, (FeedAdapter) thirdArg, (CarouselViewHolder) fourthArg, completion, 3);
                break;
            case 4:
                result = new PreviewLoadContinuation2((CarouselItem) firstArg, (CarouselViewHolder) fifthArg, (ValueAnimator) secondArg, (ViewBindingHolder2) thirdArg, (FeedAdapter) fourthArg, completion, 4);
                result.ownerRef = value;
                break;
            case 5:
                result = new PreviewLoadContinuation2((Bitmap) firstArg, (ValueAnimator) ownerRef, (PreviewBinding) fifthArg, (CarouselItem) secondArg, (FeedAdapter) thirdArg, (CarouselItemViewHolder2) fourthArg, completion, 5);
                break;
            case 6:
                result = new PreviewLoadContinuation2((CarouselItem) firstArg, (CarouselItemViewHolder2) fifthArg, (ValueAnimator) secondArg, (PreviewBinding) thirdArg, (FeedAdapter) fourthArg, completion, 6);
                result.ownerRef = value;
                break;
            case 7:
                result = new PreviewLoadContinuation2((Bitmap) firstArg, (ValueAnimator) ownerRef, (ViewBindingHolder2) fifthArg, (CarouselItem) secondArg, (FeedAdapter) thirdArg, (CarouselViewHolder2) fourthArg, completion, 7);
                break;
            case 8:
                result = new PreviewLoadContinuation2((CarouselItem) firstArg, (CarouselViewHolder2) fifthArg, (ValueAnimator) secondArg, (ViewBindingHolder2) thirdArg, (FeedAdapter) fourthArg, completion, 8);
                result.ownerRef = value;
                break;
            case 9:
                result = new PreviewLoadContinuation2((Bitmap) firstArg, (ValueAnimator) ownerRef, (CarouselItemViews) fifthArg, (CarouselItem) secondArg, (FeedAdapter) thirdArg, (CarouselPresenterE) fourthArg, completion, 9);
                break;
            case 10:
                result = new PreviewLoadContinuation2((CarouselItem) firstArg, (CarouselPresenterE) fifthArg, (ValueAnimator) secondArg, (CarouselItemViews) thirdArg, (FeedAdapter) fourthArg, completion, 10);
                result.ownerRef = value;
                break;
            case 11:
                result = new PreviewLoadContinuation2((DemoPhoto) firstArg, (DemoPhotoHolder) fifthArg, (ValueAnimator) secondArg, (HairTaskFactory) thirdArg, (DemoPhotoAdapter) fourthArg, completion, 11);
                result.ownerRef = value;
                break;
            case 12:
                result = new PreviewLoadContinuation2((CarouselItem) firstArg, (CarouselHolder) fifthArg, (ValueAnimator) secondArg, (DownloadRequest) thirdArg, (CarouselViewModel) fourthArg, completion, 12);
                result.ownerRef = value;
                break;
            case 13:
                result = new PreviewLoadContinuation2((CarouselItem) firstArg, (CardViewHolder2) fifthArg, (ValueAnimator) secondArg, (DownloadRequest) thirdArg, (CarouselViewModel) fourthArg, completion, 13);
                result.ownerRef = value;
                break;
            case 14:
                result = new PreviewLoadContinuation2((ValueAnimator) ownerRef, (Bitmap) firstArg, (ConstraintViewHolder) secondArg, (BaseMask) thirdArg, (PreviewItemData) fourthArg, (String) fifthArg, completion);
                break;
            case 15:
                result = new PreviewLoadContinuation2((PreviewItemData) firstArg, (BaseMask) secondArg, (ConstraintViewHolder) thirdArg, (ValueAnimator) fourthArg, (String) fifthArg, completion);
                result.ownerRef = value;
                break;
            case 16:
                result = new PreviewLoadContinuation2((Transition) ownerRef, (NavHostController) firstArg, (NavBackStackEntry) fifthArg, (MutableObjectFloatMap) secondArg, (State) thirdArg, (ComposeNavigator) fourthArg, completion);
                break;
            // Index 17 and any unmatched index rebuild the pack-state body with the key and
            // callback in their original slots.
            default:
                result = new PreviewLoadContinuation2((EventDispatcher) ownerRef, (File) firstArg, (Availability) secondArg, (FilterPack) thirdArg, (String) fifthArg, (Function1) fourthArg, completion);
        }

        return result;
    }

    /**
     * Every branch does the same thing: it copies this instance with create and runs the copy at
     * once with Unit, so the receiver instance itself is never run. No case suspends, so the call
     * ends with Unit.INSTANCE or a thrown exception.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument must be a CoroutineScope or this cast throws. In launching states it
        // becomes the copy's ownerRef.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        Object result;
        switch (stateIndex) {
            case 0:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 3:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 4:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 6:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 7:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 8:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 9:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 10:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 11:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 12:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 13:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 14:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 15:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 16:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                result = ((PreviewLoadContinuation2) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        return result;
    }

    /**
     * Runs the body picked by stateIndex in one step. Each case calls throwOnFailure on the resume
     * value before it calls into any view, cache, loader or callback, so a failed result is
     * rethrown without side effects.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Used when a view's tag has the wrong type. Because it is null, the equality checks below
        // then succeed only if the item path or mask name is also null.
        String missingTag = null;
        switch (stateIndex) {
            case 0:
                // Passes the name from fifthArg before the path from secondArg, together with the
                // callback; the loader decides where and when the callback fires.
                ResultKt.throwOnFailure(result);
                ((BitmapLoader2) ownerRef).saveToFile((Bitmap) firstArg, (String) fifthArg, (String) secondArg, (Function1) fourthArg);
                result = Unit.INSTANCE;
                break;
            case 1: {
                // State 1 display body. The view that receives the bitmap comes from the views in
                // fifthArg, while bindPreview below reads the views from the holder's own binding.
                FeedAdapter adapter = (FeedAdapter) thirdArg;
                CarouselItem item = (CarouselItem) secondArg;
                CarouselItemViewHolder holder = (CarouselItemViewHolder) fourthArg;
                ImageView imageView = (ImageView) ((CarouselItemViews) fifthArg).firstView;
                ResultKt.throwOnFailure(result);
                Bitmap source = (Bitmap) firstArg;
                // When the loader returned null, nothing happens: the animator keeps running, the
                // view is untouched and nothing is cached.
                if (source != null) {
                    // The animator is cancelled only once a bitmap exists, right before the new
                    // image is shown.
                    ValueAnimator animator = (ValueAnimator) ownerRef;
                    if (animator != null) {
                        animator.cancel();
                    }

                    // Scales to the longer measured side; for example, a 400 by 250 view asks
                    // resize for 400. If either side is still 0 because the view is not measured
                    // yet, the source bitmap is used as is.
                    Bitmap bitmap = imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0
                            ? BitmapRegion.resize(source, Math.max(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())) : source;
                    Object tag = imageView.getTag();
                    // only show the bitmap if the view is still bound to this item
                    if (Intrinsics.areEqual(tag instanceof String ? (String) tag : missingTag, item.getPath())) {
                        imageView.setImageBitmap(bitmap);
                        Context context = holder.itemView.getContext();
                        CarouselItemViews binding = holder.binding;
                        adapter.bindPreview(context, bitmap, item, (ImageView) binding.firstView, (AnimatedPreviewView) binding.thirdView);
                    }

                    // Caching happens whether or not the tag matched, keyed by the item path, and
                    // it stores the scaled bitmap, not the source.
                    BitmapCache cache = adapter.imageCache;
                    String path = item.getPath();
                    ((LruBitmapCache) cache).put(bitmap, path);
                }

                result = Unit.INSTANCE;
                break;
            }
            // Loading body paired with display state 1. ownerRef is the receiver scope that create
            // stored, and the new display body is launched into it.
            case 2: {
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                CarouselItem item = (CarouselItem) firstArg;
                String path = item.getPath();
                BaseViewHolder holder = (CarouselItemViewHolder) fifthArg;
                // Loads synchronously in this coroutine with the item path and the flag true. The
                // result may be null and is passed on unchecked; display state 1 handles null.
                Bitmap bitmap = ImageLoaders.loadBitmap(holder.itemView.getContext(), path, true);
                // Starts a state-1 body on the main dispatcher. The slots are reshuffled into the
                // display constructor's order: the animator from secondArg, the views from
                // thirdArg and the adapter from fourthArg, with the same holder and item.
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PreviewLoadContinuation2(bitmap, (ValueAnimator) secondArg, (CarouselItemViews) thirdArg, item, (FeedAdapter) fourthArg, holder, null, 1), 2);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                // State 3 display body: the same steps as state 1, using the iconView of a
                // ViewBindingHolder2 and the holder binding's iconView and previewView for
                // bindPreview.
                FeedAdapter adapter = (FeedAdapter) thirdArg;
                CarouselItem item = (CarouselItem) secondArg;
                CarouselViewHolder holder = (CarouselViewHolder) fourthArg;
                ImageView imageView = ((ViewBindingHolder2) fifthArg).iconView;
                ResultKt.throwOnFailure(result);
                Bitmap source = (Bitmap) firstArg;
                if (source != null) {
                    ValueAnimator animator = (ValueAnimator) ownerRef;
                    if (animator != null) {
                        animator.cancel();
                    }

                    Bitmap bitmap = imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0
                            ? BitmapRegion.resize(source, Math.max(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())) : source;
                    Object tag = imageView.getTag();
                    if (Intrinsics.areEqual(tag instanceof String ? (String) tag : missingTag, item.getPath())) {
                        imageView.setImageBitmap(bitmap);
                        Context context = holder.itemView.getContext();
                        ViewBindingHolder2 binding = holder.binding;
                        adapter.bindPreview(context, bitmap, item, binding.iconView, binding.previewView);
                    }

                    BitmapCache cache = adapter.imageCache;
                    String path = item.getPath();
                    ((LruBitmapCache) cache).put(bitmap, path);
                }

                result = Unit.INSTANCE;
                break;
            }
            // Loading body for display state 3, with the same steps as state 2 but for a
            // CarouselViewHolder.
            case 4: {
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                CarouselItem item = (CarouselItem) firstArg;
                String path = item.getPath();
                BaseViewHolder holder = (CarouselViewHolder) fifthArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(holder.itemView.getContext(), path, true);
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PreviewLoadContinuation2(bitmap, (ValueAnimator) secondArg, (ViewBindingHolder2) thirdArg, item, (FeedAdapter) fourthArg, holder, null, 3), 2);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                // State 5 display body: the same steps as state 1, using a PreviewBinding's ivIcon
                // and animatedIconPreview.
                FeedAdapter adapter = (FeedAdapter) thirdArg;
                CarouselItem item = (CarouselItem) secondArg;
                CarouselItemViewHolder2 holder = (CarouselItemViewHolder2) fourthArg;
                ImageView imageView = ((PreviewBinding) fifthArg).ivIcon;
                ResultKt.throwOnFailure(result);
                Bitmap source = (Bitmap) firstArg;
                if (source != null) {
                    ValueAnimator animator = (ValueAnimator) ownerRef;
                    if (animator != null) {
                        animator.cancel();
                    }

                    Bitmap bitmap = imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0
                            ? BitmapRegion.resize(source, Math.max(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())) : source;
                    Object tag = imageView.getTag();
                    if (Intrinsics.areEqual(tag instanceof String ? (String) tag : missingTag, item.getPath())) {
                        imageView.setImageBitmap(bitmap);
                        Context context = holder.itemView.getContext();
                        PreviewBinding binding = holder.binding;
                        adapter.bindPreview(context, bitmap, item, binding.ivIcon, binding.animatedIconPreview);
                    }

                    BitmapCache cache = adapter.imageCache;
                    String path = item.getPath();
                    ((LruBitmapCache) cache).put(bitmap, path);
                }

                result = Unit.INSTANCE;
                break;
            }
            // Loading body for display state 5, with the same steps as state 2 but for a
            // CarouselItemViewHolder2.
            case 6: {
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                CarouselItem item = (CarouselItem) firstArg;
                String path = item.getPath();
                BaseViewHolder holder = (CarouselItemViewHolder2) fifthArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(holder.itemView.getContext(), path, true);
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PreviewLoadContinuation2(bitmap, (ValueAnimator) secondArg, (PreviewBinding) thirdArg, item, (FeedAdapter) fourthArg, holder, null, 5), 2);
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                // State 7 display body: the same steps as state 3, but for CarouselViewHolder2
                // holders.
                FeedAdapter adapter = (FeedAdapter) thirdArg;
                CarouselItem item = (CarouselItem) secondArg;
                CarouselViewHolder2 holder = (CarouselViewHolder2) fourthArg;
                ImageView imageView = ((ViewBindingHolder2) fifthArg).iconView;
                ResultKt.throwOnFailure(result);
                Bitmap source = (Bitmap) firstArg;
                if (source != null) {
                    ValueAnimator animator = (ValueAnimator) ownerRef;
                    if (animator != null) {
                        animator.cancel();
                    }

                    Bitmap bitmap = imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0
                            ? BitmapRegion.resize(source, Math.max(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())) : source;
                    Object tag = imageView.getTag();
                    if (Intrinsics.areEqual(tag instanceof String ? (String) tag : missingTag, item.getPath())) {
                        imageView.setImageBitmap(bitmap);
                        Context context = holder.itemView.getContext();
                        ViewBindingHolder2 binding = holder.binding;
                        adapter.bindPreview(context, bitmap, item, binding.iconView, binding.previewView);
                    }

                    BitmapCache cache = adapter.imageCache;
                    String path = item.getPath();
                    ((LruBitmapCache) cache).put(bitmap, path);
                }

                result = Unit.INSTANCE;
                break;
            }
            // Loading body for display state 7, with the same steps as state 2.
            case 8: {
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                CarouselItem item = (CarouselItem) firstArg;
                String path = item.getPath();
                BaseViewHolder holder = (CarouselViewHolder2) fifthArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(holder.itemView.getContext(), path, true);
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PreviewLoadContinuation2(bitmap, (ValueAnimator) secondArg, (ViewBindingHolder2) thirdArg, item, (FeedAdapter) fourthArg, holder, null, 7), 2);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                // State 9 display body: the same steps as state 1, except that the
                // CarouselPresenterE holder supplies the binding for bindPreview.
                FeedAdapter adapter = (FeedAdapter) thirdArg;
                CarouselItem item = (CarouselItem) secondArg;
                CarouselPresenterE holder = (CarouselPresenterE) fourthArg;
                // The square card's image is its thirdView and its preview the fifthView (button,
                // description, image, name, preview); state 1's video card has them first and third.
                ImageView imageView = (ImageView) ((CarouselItemViews) fifthArg).thirdView;
                ResultKt.throwOnFailure(result);
                Bitmap source = (Bitmap) firstArg;
                if (source != null) {
                    ValueAnimator animator = (ValueAnimator) ownerRef;
                    if (animator != null) {
                        animator.cancel();
                    }

                    Bitmap bitmap = imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0
                            ? BitmapRegion.resize(source, Math.max(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())) : source;
                    Object tag = imageView.getTag();
                    if (Intrinsics.areEqual(tag instanceof String ? (String) tag : missingTag, item.getPath())) {
                        imageView.setImageBitmap(bitmap);
                        Context context = holder.itemView.getContext();
                        CarouselItemViews binding = holder.binding;
                        adapter.bindPreview(context, bitmap, item, (ImageView) binding.thirdView, (AnimatedPreviewView) binding.fifthView);
                    }

                    BitmapCache cache = adapter.imageCache;
                    String path = item.getPath();
                    ((LruBitmapCache) cache).put(bitmap, path);
                }

                result = Unit.INSTANCE;
                break;
            }
            // Loading body for display state 9, with the same steps as state 2.
            case 10: {
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                CarouselItem item = (CarouselItem) firstArg;
                String path = item.getPath();
                BaseViewHolder holder = (CarouselPresenterE) fifthArg;
                Bitmap bitmap = ImageLoaders.loadBitmap(holder.itemView.getContext(), path, true);
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PreviewLoadContinuation2(bitmap, (ValueAnimator) secondArg, (CarouselItemViews) thirdArg, item, (FeedAdapter) fourthArg, holder, null, 9), 2);
                result = Unit.INSTANCE;
                break;
            }
            // Loads a DemoPhoto's bitmap and hands the display to PhotoTaskCoroutine. The index 15
            // passed there selects a body of that class, not stateIndex 15 of this one.
            case 11: {
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                DemoPhoto photo = (DemoPhoto) firstArg;
                String path = photo.getPath();
                Bitmap bitmap = ImageLoaders.loadBitmap(((DemoPhotoHolder) fifthArg).itemView.getContext(), path, true);
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PhotoTaskCoroutine(bitmap, (ValueAnimator) secondArg, (HairTaskFactory) thirdArg, photo, (DemoPhotoAdapter) fourthArg, null, 15), 2);
                result = Unit.INSTANCE;
                break;
            }
            // Same load step for a carousel item whose context comes from a CarouselHolder. The
            // display goes to PhotoTaskCoroutine index 16, together with the DownloadRequest and
            // CarouselViewModel.
            case 12: {
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                CarouselItem item = (CarouselItem) firstArg;
                String path = item.getPath();
                Bitmap bitmap = ImageLoaders.loadBitmap(((CarouselHolder) fifthArg).itemView.getContext(), path, true);
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PhotoTaskCoroutine(bitmap, (ValueAnimator) secondArg, (DownloadRequest) thirdArg, item, (CarouselViewModel) fourthArg, null, 16), 2);
                result = Unit.INSTANCE;
                break;
            }
            // Like state 12, but the context comes from a CardViewHolder2 and the display goes to
            // PhotoTaskCoroutine index 17.
            case 13: {
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                CarouselItem item = (CarouselItem) firstArg;
                String path = item.getPath();
                Bitmap bitmap = ImageLoaders.loadBitmap(((CardViewHolder2) fifthArg).itemView.getContext(), path, true);
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PhotoTaskCoroutine(bitmap, (ValueAnimator) secondArg, (DownloadRequest) thirdArg, item, (CarouselViewModel) fourthArg, null, 17), 2);
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                // State 14 mask display body, launched by state 15.
                BaseMask mask = (BaseMask) thirdArg;
                Bitmap bitmap = (Bitmap) firstArg;
                MaskItemBinding binding = ((ConstraintViewHolder) secondArg).binding;
                ResultKt.throwOnFailure(result);
                // Unlike states 1 to 9, the animator is cancelled even when no bitmap arrived, so
                // the loading animation stops in both outcomes.
                ValueAnimator animator = (ValueAnimator) ownerRef;
                if (animator != null) {
                    animator.cancel();
                }

                // A null bitmap shows the default mask drawable and caches nothing.
                if (bitmap != null) {
                    // Scales to the longer measured side of the image view, e.g. 180 for a 180 by
                    // 120 view. An unmeasured view keeps the full bitmap.
                    if (((ImageView) binding.image).getMeasuredWidth() > 0 && ((ImageView) binding.image).getMeasuredHeight() > 0) {
                        bitmap = BitmapRegion.resize(bitmap,
                                Math.max(((ImageView) binding.image).getMeasuredWidth(),
                                ((ImageView) binding.image).getMeasuredHeight()));
                    }

                    // The view shows the bitmap only if its tag is a BaseMask with the same name
                    // as this mask. A tag of any other type, or none, matches only when the mask
                    // name is null.
                    Object tag = ((ImageView) binding.image).getTag();
                    BaseMask taggedMask;
                    if (tag instanceof BaseMask) {
                        taggedMask = (BaseMask) tag;
                    } else {
                        taggedMask = null;
                    }

                    if (Intrinsics.areEqual(taggedMask != null ? taggedMask.getName() : missingTag, mask.getName())) {
                        ((ImageView) binding.image).setImageBitmap(bitmap);
                    }

                    // The key joins the mask name with the suffix from fifthArg, so one mask can
                    // hold separate entries per suffix. Caching happens even when the tag no
                    // longer matched.
                    BitmapCache cache = ((PreviewItemData) fourthArg).bitmapCache;
                    String cacheKey = CommonUtils.concat(mask.getName(), (String) fifthArg);
                    ((LruBitmapCache) cache).put(bitmap, cacheKey);
                } else {
                    ((ImageView) binding.image).setImageResource(Drawables.preview_mask_default);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                // State 15 loading body. It picks a URL by data.enabled, loads the bitmap in this
                // coroutine and passes it on to state 14.
                ConstraintViewHolder holder = (ConstraintViewHolder) thirdArg;
                // The receiver scope stored by create; state 14 is launched into it.
                CoroutineScope scope = (CoroutineScope) ownerRef;
                ResultKt.throwOnFailure(result);
                PreviewItemData data = (PreviewItemData) firstArg;
                // enabled selects the male or the female preview; both are loaded the
                // same way.
                boolean enabled = data.enabled;
                BaseMask mask = (BaseMask) secondArg;
                View itemView = holder.itemView;
                Bitmap bitmap;
                if (enabled) {
                    String path = mask.getImageUrlMale();
                    Context context = itemView.getContext();
                    bitmap = ImageLoaders.loadBitmap(context, path, true);
                } else {
                    String path = mask.getImageUrlFemale();
                    Context context = itemView.getContext();
                    bitmap = ImageLoaders.loadBitmap(context, path, true);
                }

                // Launches state 14 on the main dispatcher with the animator from fourthArg and
                // the same holder, mask, data and suffix. The bitmap may be null, which state 14
                // turns into the default drawable.
                CoroutineLauncher2.launch(scope, DefaultSettings.MAIN_DISPATCHER, null,
                        new PreviewLoadContinuation2((ValueAnimator) fourthArg, bitmap, holder, mask, data, (String) fifthArg, null), 2);
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                // Acts only when the transition has settled, with current state equal to target
                // state, and either the controller has no current entry or the target is the entry
                // in fifthArg. Otherwise it returns Unit and changes nothing.
                ResultKt.throwOnFailure(result);
                Transition settings = (Transition) ownerRef;
                Object currentKey = settings.getCurrentState();
                Object selected = settings.getTargetState();
                if (Intrinsics.areEqual(currentKey, selected)
                        && (((NavHostController) firstArg).getCurrentBackStackEntry() == null || Intrinsics.areEqual(selected, (NavBackStackEntry) fifthArg))) {
                    // The State must hold a List of NavBackStackEntry, or the casts throw. Each
                    // entry gets onTransitionComplete in list order before the map is pruned.
                    Iterable items = (Iterable) (List) ((State) thirdArg).getValue();
                    ComposeNavigator collector = (ComposeNavigator) fourthArg;
                    for (NavBackStackEntry item : (Iterable<NavBackStackEntry>) items) {
                        collector.onTransitionComplete(item);
                    }

                    // drop every cached entry whose key is not the selected pack
                    MutableObjectFloatMap cache = (MutableObjectFloatMap) secondArg;
                    // Walks the map's control words in groups of eight slots, with lastGroup equal
                    // to metadata.length minus 2. Metadata of length 1 gives -1, and the whole
                    // walk is skipped.
                    long[] metadata = cache.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is scanned only when this test on its control word passes;
                            // otherwise the walk moves straight on to the next group.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for each group before the last and 7 for the last. With
                                // lastGroup 3, group 1 gives ~(-2) = 1, which shifts to 0, so 8;
                                // group 3 gives ~0 = -1, which shifts to 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of slots is the current slot's control byte,
                                    // and only values below 128 are treated as holding an entry.
                                    if ((slots & 0xffL) < 128L) {
                                        // The slot index is the group times 8 plus the slot, e.g.
                                        // group 2, slot 5 is index 21.
                                        int index = (group << 3) + slot;
                                        Object key = cache.keys[index];
                                        float value = cache.values[index];
                                        // Keys must be Strings and the target state a
                                        // NavBackStackEntry, or these casts throw. Entries whose
                                        // key equals the target entry's id are kept.
                                        if (!Intrinsics.areEqual((String) key, ((NavBackStackEntry) selected).getId())) {
                                            // The size is decremented and the key reference
                                            // cleared below. The float in values stays in place,
                                            // unreachable once the slot is marked.
                                            cache._size--;
                                            long[] currentMetadata = cache.metadata;
                                            int mask = cache._capacity;
                                            // word is the metadata long that holds this slot's
                                            // control byte, and shift is the byte's bit offset;
                                            // index 21 gives word 2 and shift 40.
                                            int word = index >> 3;
                                            int shift = (index & 7) << 3;
                                            // mark the slot as deleted, including its cloned control byte
                                            currentMetadata[(index - 7 & mask) + (mask & 7) >> 3] = currentMetadata[word] = currentMetadata[word] & ~(255L << shift)
                                                    | 254L << shift;
                                            cache.keys[index] = null;
                                        }
                                    }

                                    // Moves the next slot's control byte into the low byte for the
                                    // following pass.
                                    slots >>= 8;
                                }

                                // A count below 8 occurs only on the last group, so this ends the
                                // walk after the last group is scanned.
                                if (slotCount != 8) {
                                    break;
                                }
                            }

                            // Ends the walk when the last group did not pass the test and so was
                            // never scanned.
                            if (group == lastGroup) {
                                break;
                            }

                            group++;
                        }
                    }
                }

                result = Unit.INSTANCE;
                break;
            }
            default: {
                // Records a pack availability change. Under a lock on packStates it logs the file
                // and state, stores the state under the key in the inner map for the pack's name,
                // and reports dispatcher.snapshot() to the callback.
                ResultKt.throwOnFailure(result);
                EventDispatcher dispatcher = (EventDispatcher) ownerRef;
                Map packMap = dispatcher.packStates;
                File file = (File) firstArg;
                Availability state = (Availability) secondArg;
                Pack pack = (FilterPack) thirdArg;
                String key = (String) fifthArg;
                Function1 callback = (Function1) fourthArg;
                // The callback runs while this lock is held, so anything it waits on that needs
                // packStates from another thread would block.
                synchronized (packMap) {
                    ChannelUtils.logInfo("PackManager", "filename = " + file.getAbsolutePath() + ", state = " + state);
                    // The inner map is found by the pack's name, not by the key in fifthArg, which
                    // is only the entry key inside that map.
                    Map states = (Map) dispatcher.packStates.get(pack.getName());
                    // With no inner map for the pack name, the state is not stored and no map is
                    // created, but the callback still receives a snapshot.
                    if (states != null) {
                        Availability previous = (Availability) states.put(key, state);
                    }

                    callback.invoke(dispatcher.snapshot());
                }

                result = Unit.INSTANCE;
            }
        }

        // Every case leaves Unit.INSTANCE here, because none of them suspends or produces a value.
        return result;
    }
}
