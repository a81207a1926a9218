/*
 * Runs one of many small handlers, picked by caseId, over the three captured objects. Each handler
 * casts the objects to its own types: usually a presenter, screen or Bitmap first, then the main
 * payload, then an extra argument. Two handlers store a result string in a presenter's
 * cachedResults map under a key built from the mask's blend. Others show a new bitmap, cache a
 * picked bitmap under "gallery" before opening an editor, feature or launched task, refresh filter
 * items, or build a TransformedStore. Any caseId without a label starts a purchase. Most handlers
 * return Unit.INSTANCE, and any Throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.State;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.Job;

import moxy.PresenterScopeKt;

/**
 * Runs one of several captured actions, chosen by {@code caseId}, over up to three captured values.
 */
public final class SwitchingLambda implements Function0 {
    /**
     * Chooses the branch of invoke. It is final and set once in the constructor, so one instance
     * always runs the same handler. Values with no case label fall through to the purchase branch,
     * which casts first to SubscriptionPresenter.
     */
    public final int caseId;
    /**
     * No branch checks these types before casting. A caseId paired with the wrong objects fails
     * with a ClassCastException inside invoke, and sneakyThrow passes that exception out as it is.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        // One try wraps every case, so any Throwable a handler raises, checked or not, reaches the
        // caller unwrapped through sneakyThrow.
        try {
            int i = this.caseId;
            // Starts empty, so in cases 1 and 4 a mask with no size or scale is stored under the
            // bare blend name.
            String keySuffix = "";
            // Only case 2 uses this, as the fallback for showBitmap when its alias has no stored
            // intensity.
            float defaultIntensity = 1.0f;
            // Stays null except in case 27. Case 12 uses it as the null fallback for the widget,
            // and case 27 returns it still null when featureMode has an unexpected ordinal.
            Object result = null;
            // Local copies of the fields: obj4 is first, obj3 is second and obj2 is third. The
            // cases read only these.
            Object obj2 = this.third;
            Object obj3 = this.second;
            Object obj4 = this.first;
            switch (i) {
                // Stores a result string for a mask in BeautificationPresenter.cachedResults. The
                // inputs are the presenter, the string to store, and a name that may match either
                // a mask's name or its alias.
                case 1: {
                    BeautificationPresenter beautificationPresenter = (BeautificationPresenter) obj4;
                    String cachedResult = (String) obj3;
                    String maskName = (String) obj2;
                    ArrayList arrayList = beautificationPresenter.masks;
                    int size = arrayList.size();
                    BaseMask maskRequest = null;
                    // Linear search where the first mask whose name or alias equals maskName wins.
                    // Later masks with the same name are ignored.
                    for (int index = 0; index < size; index++) {
                        BaseMask candidate = (BaseMask) arrayList.get(index);
                        if (Objects2.areEqual(candidate.getName(), maskName) || Objects2.areEqual(candidate.getAlias(), maskName)) {
                            maskRequest = candidate;
                            break;
                        }
                    }
                    // With no matching mask, blend is null and nothing is stored at the end,
                    // although the suffix searches below still run.
                    Blend blend = maskRequest != null ? maskRequest.getBlend() : null;
                    // Each suffix search filters the full list again by subclass and matches by
                    // name or alias on its own. If an earlier mask of another subclass shares the
                    // name, the suffix can come from a different object than maskRequest.
                    ArrayList imageMasks = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(arrayList, FullImageMask.class);
                    int size2 = imageMasks.size();
                    FullImageMask fullImageMask = null;
                    for (int index = 0; index < size2; index++) {
                        FullImageMask candidate = (FullImageMask) imageMasks.get(index);
                        if (Objects2.areEqual(candidate.name, maskName) || Objects2.areEqual(candidate.alias, maskName)) {
                            fullImageMask = candidate;
                            break;
                        }
                    }
                    Integer intValue;
                    String maxSizeText;
                    // The key suffix comes from the first matching FullImageMask with a maxSize
                    // value, else the first FullCropMask with a float value, else the first
                    // AlignedMask. With none of these, the suffix stays empty. Example: a blend
                    // named "soft" with an image mask maxSize of 40 gives the key "soft40", and a
                    // crop mask value of 0.5 gives "soft0.5".
                    if (fullImageMask != null && (intValue = fullImageMask.maxSize) != null && (maxSizeText = String.valueOf(intValue.intValue())) != null) {
                        keySuffix = maxSizeText;
                    } else {
                        ArrayList cropMasks = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(arrayList, FullCropMask.class);
                        int size3 = cropMasks.size();
                        FullCropMask fullCropMask = null;
                        for (int index = 0; index < size3; index++) {
                            FullCropMask candidate = (FullCropMask) cropMasks.get(index);
                            if (Objects2.areEqual(candidate.name, maskName) || Objects2.areEqual(candidate.alias, maskName)) {
                                fullCropMask = candidate;
                                break;
                            }
                        }
                        Float floatValue;
                        // A crop mask whose scale is null counts as absent here, so the search
                        // moves on to aligned masks.
                        if (fullCropMask != null && (floatValue = fullCropMask.scale) != null) {
                            keySuffix = String.valueOf(floatValue.floatValue());
                        } else {
                            ArrayList alignedMasks = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(arrayList, AlignedMask.class);
                            int size4 = alignedMasks.size();
                            AlignedMask alignedMask = null;
                            for (int index = 0; index < size4; index++) {
                                AlignedMask candidate = (AlignedMask) alignedMasks.get(index);
                                if (Objects2.areEqual(candidate.name, maskName) || Objects2.areEqual(candidate.alias, maskName)) {
                                    alignedMask = candidate;
                                    break;
                                }
                            }
                            if (alignedMask != null) {
                                // String.valueOf on a float always includes a decimal part, so a
                                // scale of 2 adds "2.0" to the key, not "2".
                                keySuffix = String.valueOf(alignedMask.scale.floatValue());
                            }
                        }
                    }
                    // put replaces any earlier entry with the same key. For example, blend "soft"
                    // with an empty suffix overwrites whatever was last stored under "soft".
                    if (blend != null) {
                        beautificationPresenter.cachedResults.put(blend.name() + keySuffix, cachedResult);
                    }
                    return Unit.INSTANCE;
                }
                // Shows a freshly rendered bitmap for a mask in the beautification view. It hides
                // progress, reapplies the stored intensity, sets the slider, switches slider
                // visibility, then displays the bitmap.
                case 2: {
                    BeautificationPresenter beautificationPresenter = (BeautificationPresenter) obj4;
                    BaseMask maskRequest = (BaseMask) obj3;
                    Bitmap bitmap = (Bitmap) obj2;
                    ((BeautificationView) beautificationPresenter.getViewState()).hideProgress();
                    LinkedHashMap linkedHashMap = beautificationPresenter.intensities;
                    // Each mask's intensity is kept by alias and defaults to 1.0 when the alias
                    // has no entry. The map is read again before each later use, so a change
                    // applyIntensity makes to it shows up in those later reads.
                    Float storedIntensity = (Float) linkedHashMap.get(maskRequest.getAlias());
                    beautificationPresenter.applyIntensity(storedIntensity != null ? storedIntensity.floatValue() : 1.0f, false, false);
                    BeautificationView viewState = (BeautificationView) beautificationPresenter.getViewState();
                    Float sliderIntensity = (Float) linkedHashMap.get(maskRequest.getAlias());
                    viewState.setIntensity(sliderIntensity != null ? sliderIntensity.floatValue() : 1.0f);
                    // The slider's value is set before this check, so it holds the right intensity
                    // even while hidden.
                    if (!maskRequest.isSupportIntensity()) {
                        ((BeautificationView) beautificationPresenter.getViewState()).hideIntensitySlider();
                    } else {
                        ((BeautificationView) beautificationPresenter.getViewState()).showIntensitySlider();
                    }
                    BeautificationView beautificationView = (BeautificationView) beautificationPresenter.getViewState();
                    Float shownIntensity = (Float) linkedHashMap.get(maskRequest.getAlias());
                    beautificationView.showBitmap(shownIntensity != null ? shownIntensity.floatValue() : defaultIntensity, bitmap, false);
                    return Unit.INSTANCE;
                }
                // Offers the processed image for sharing. It builds two ShareRequest entries, one
                // for the watermarked path and one for the original file, then hides progress and
                // cancels pendingTask.
                case 3: {
                    BeautificationPresenter beautificationPresenter = (BeautificationPresenter) obj4;
                    ShareRequest[] shareRequestArr = new ShareRequest[2];
                    String watermarkPath = (String) obj3;
                    File file = (File) obj2;
                    BeautificationView beautificationView = (BeautificationView) beautificationPresenter.getViewState();
                    String title = beautificationPresenter.getShareTitle();
                    // The watermarked file comes first and the original file second, the only one built
                    // with true.
                    shareRequestArr[0] = new ShareRequest(27, null, watermarkPath, false);
                    String absolutePath = file.getAbsolutePath();
                    shareRequestArr[1] = new ShareRequest(19, null, absolutePath, true);
                    // shareTargets from the presenter goes to the view together with both requests
                    // and the share title.
                    beautificationView.showProcessedImages(title, shareRequestArr, beautificationPresenter.shareTargets);
                    ((BeautificationView) beautificationPresenter.getViewState()).hideProgress();
                    Job pendingTask = beautificationPresenter.pendingTask;
                    // A null pendingTask is skipped. Otherwise the job is cancelled only after the
                    // view has received the images and hidden progress.
                    if (pendingTask != null) {
                        pendingTask.cancel(null);
                    }
                    return Unit.INSTANCE;
                }
                // Same cache-key logic as case 1, for BeautyEditorPresenter. The first search
                // walks masks through an Iterator, so any Iterable works there, while the
                // filterIsInstance results are read as ArrayList.
                case 4: {
                    BeautyEditorPresenter beautyEditorPresenter = (BeautyEditorPresenter) obj4;
                    String cachedResult = (String) obj3;
                    String maskName = (String) obj2;
                    Iterable masks = (Iterable) beautyEditorPresenter.masks;
                    Iterator it = masks.iterator();
                    BaseMask maskRequest = null;
                    while (it.hasNext()) {
                        BaseMask candidate = (BaseMask) it.next();
                        if (Objects2.areEqual(candidate.getName(), maskName) || Objects2.areEqual(candidate.getAlias(), maskName)) {
                            maskRequest = candidate;
                            break;
                        }
                    }
                    // Blend comes from the first BaseMask that matches by name or alias, whatever
                    // its subclass.
                    Blend blend = maskRequest != null ? maskRequest.getBlend() : null;
                    ArrayList imageMasks = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(masks, FullImageMask.class);
                    int size5 = imageMasks.size();
                    FullImageMask fullImageMask = null;
                    for (int index = 0; index < size5; index++) {
                        FullImageMask candidate = (FullImageMask) imageMasks.get(index);
                        if (Objects2.areEqual(candidate.name, maskName) || Objects2.areEqual(candidate.alias, maskName)) {
                            fullImageMask = candidate;
                            break;
                        }
                    }
                    Integer intValue;
                    String maxSizeText;
                    if (fullImageMask != null && (intValue = fullImageMask.maxSize) != null && (maxSizeText = String.valueOf(intValue.intValue())) != null) {
                        keySuffix = maxSizeText;
                    } else {
                        ArrayList cropMasks = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(masks, FullCropMask.class);
                        int size6 = cropMasks.size();
                        FullCropMask fullCropMask = null;
                        for (int index = 0; index < size6; index++) {
                            FullCropMask candidate = (FullCropMask) cropMasks.get(index);
                            if (Objects2.areEqual(candidate.name, maskName) || Objects2.areEqual(candidate.alias, maskName)) {
                                fullCropMask = candidate;
                                break;
                            }
                        }
                        Float floatValue;
                        if (fullCropMask != null && (floatValue = fullCropMask.scale) != null) {
                            keySuffix = String.valueOf(floatValue.floatValue());
                        } else {
                            ArrayList alignedMasks = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(masks, AlignedMask.class);
                            int size7 = alignedMasks.size();
                            AlignedMask alignedMask = null;
                            for (int index = 0; index < size7; index++) {
                                AlignedMask candidate = (AlignedMask) alignedMasks.get(index);
                                if (Objects2.areEqual(candidate.name, maskName) || Objects2.areEqual(candidate.alias, maskName)) {
                                    alignedMask = candidate;
                                    break;
                                }
                            }
                            if (alignedMask != null) {
                                keySuffix = String.valueOf(alignedMask.scale.floatValue());
                            }
                        }
                    }
                    // With blend null, the suffix worked out above is dropped and cachedResults is
                    // left as it was.
                    if (blend != null) {
                        beautyEditorPresenter.cachedResults.put(blend.name() + keySuffix, cachedResult);
                    }
                    return Unit.INSTANCE;
                }
                // Handles a finished render in BeautyEditorPresenter. It caches the bitmap, shows
                // it as the preview, selects the mask by its alias, then tells the tool view with
                // intensity 1.0.
                case 5: {
                    BeautyEditorPresenter beautyEditorPresenter = (BeautyEditorPresenter) obj4;
                    BaseMask maskRequest = (BaseMask) obj3;
                    Bitmap bitmap = (Bitmap) obj2;
                    // The bitmap is cached under the mask key before it is shown and the mask
                    // selected (in the presenter's BitmapCache, where PhotoPreviewUpdater looks it up).
                    beautyEditorPresenter.cache.put(bitmap, beautyEditorPresenter.maskKey(maskRequest));
                    beautyEditorPresenter.showPreview(bitmap);
                    beautyEditorPresenter.selectMask(null, maskRequest.getAlias());
                    LamaToolView lamaToolView = beautyEditorPresenter.view;
                    // A null view stops the branch here. Objects2.error is called with the field
                    // name, and if it returns, throw null raises a NullPointerException, so
                    // onResultReady never runs without a view.
                    if (lamaToolView == null) {
                        Objects2.error("view");
                        throw null;
                    }
                    lamaToolView.onResultReady(1.0f, bitmap, true);
                    return Unit.INSTANCE;
                }
                // Runs after a photo is picked in ElreLioFragment. A non-null bitmap is cached
                // under "gallery" first, so later steps that look it up by that key can find it.
                case 10: {
                    Bitmap bitmap = (Bitmap) obj4;
                    ElreLioFragment elreLioFragment = (ElreLioFragment) obj3;
                    FacePhotoContainer facePhotoContainer = (FacePhotoContainer) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) elreLioFragment.bitmapCache.getValue()).put(bitmap, "gallery");
                    }
                    ElreLioPresenter presenter = elreLioFragment.getPresenter();
                    // If the presenter already has a selectedPhoto, the first launch runs with the
                    // presenter itself as receiver. Otherwise EditorLaunchCoroutine runs in the
                    // presenter's scope with the same container.
                    if (presenter.selectedPhoto != null) {
                        CoroutineLauncher2.launch(presenter, null, null, new SuspendBranchLambda(facePhotoContainer, presenter, null, 14), 3);
                    } else {
                        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null,
                                new EditorLaunchCoroutine(presenter, facePhotoContainer, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                // Opens the photo editor for a gallery path through the fragment's router, caching
                // the bitmap first when there is one.
                case 11: {
                    Bitmap bitmap = (Bitmap) obj4;
                    FaceGalleryFragment2 faceGalleryFragment = (FaceGalleryFragment2) obj3;
                    CropScope cropScope = faceGalleryFragment.router;
                    String path = (String) obj2;
                    // Both branches build the same container with the full-frame box 0,0,1,1, so
                    // the editor opens whether the bitmap loaded or not. Only the caching differs.
                    if (bitmap != null) {
                        ((BitmapCache) faceGalleryFragment.bitmapCache).put(bitmap, "gallery");
                        float[] boundingBox = new float[]{0.0f, 0.0f, 1.0f, 1.0f};
                        cropScope.openPhotoEditor(new FacePhotoContainer(path, false, true, boundingBox, 1, null, 32));
                    } else {
                        float[] boundingBox = new float[]{0.0f, 0.0f, 1.0f, 1.0f};
                        cropScope.openPhotoEditor(new FacePhotoContainer(path, false, true, boundingBox, 1, null, 32));
                    }
                    return Unit.INSTANCE;
                }
                // Hands new gallery items and the selected tab to the first live gallery widget
                // among the fragment's pending views.
                case 12: {
                    FeedFragment2 feedFragment2 = (FeedFragment2) obj4;
                    List list = (List) obj3;
                    GalleryTab galleryTab = (GalleryTab) obj2;
                    ArrayList pendingMedia = feedFragment2.pendingMedia;
                    ArrayList views = new ArrayList<>();
                    int size = pendingMedia.size();
                    for (int index = 0; index < size; index++) {
                        // pendingMedia holds weak references. A cleared reference gives null and
                        // is skipped, so views that have been collected are never touched.
                        View view = (View) ((WeakReference) pendingMedia.get(index)).get();
                        if (view != null) {
                            views.add(view);
                        }
                    }
                    int size1 = views.size();
                    Object galleryView = null;
                    for (int index = 0; index < size1; index++) {
                        Object candidate = views.get(index);
                        // The first live view tagged with FeedFeature.Gallery is chosen, even if a
                        // later view would be a GalleryFeedWidget.
                        if (CommonUtils.hasTagOfClass((View) candidate, FeedFeature.Gallery.class)) {
                            galleryView = candidate;
                            break;
                        }
                    }
                    // If the chosen view is not a GalleryFeedWidget, or no view matched, this is
                    // null and no items are set.
                    GalleryFeedWidget galleryFeedWidget = (GalleryFeedWidget) (galleryView instanceof GalleryFeedWidget ? galleryView : result);
                    if (galleryFeedWidget != null) {
                        galleryFeedWidget.setItems(list, galleryTab);
                    }
                    return Unit.INSTANCE;
                }
                // Caches a picked bitmap, then opens the chosen feature through the feed presenter
                // with the fragment's feedMode and its two dalroRia values.
                case 13: {
                    Bitmap bitmap = (Bitmap) obj4;
                    FeedFragment2 feedFragment2 = (FeedFragment2) obj3;
                    FacePhotoContainer facePhotoContainer = (FacePhotoContainer) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) feedFragment2.dispatcher).put(bitmap, "gallery");
                    }
                    feedFragment2.getPresenter().openFeature(facePhotoContainer, feedFragment2.feedMode, feedFragment2.dalroRiaSource, feedFragment2.dalroRiaTarget);
                    return Unit.INSTANCE;
                }
                // Like case 11 for FeedFragment2, but with one path: cache the bitmap if present,
                // then open the editor on the full-frame box.
                case 14: {
                    Bitmap bitmap = (Bitmap) obj4;
                    FeedFragment2 feedFragment2 = (FeedFragment2) obj3;
                    String path = (String) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) feedFragment2.dispatcher).put(bitmap, "gallery");
                    }
                    CropScope cropScope = feedFragment2.router;
                    float[] boundingBox = new float[]{0.0f, 0.0f, 1.0f, 1.0f};
                    cropScope.openPhotoEditor(new FacePhotoContainer(path, false, true, boundingBox, 1, null, 32));
                    return Unit.INSTANCE;
                }
                // Opens a demo photo in the editor. The photo's own bbox is used when it has one,
                // otherwise the full frame 0,0,1,1.
                case 15: {
                    Bitmap bitmap = (Bitmap) obj4;
                    FeedFragment2 feedFragment2 = (FeedFragment2) obj3;
                    DemoPhoto demoPhoto = (DemoPhoto) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) feedFragment2.dispatcher).put(bitmap, "gallery");
                    }
                    CropScope cropScope = feedFragment2.router;
                    String path = demoPhoto.getPath();
                    float[] bbox = demoPhoto.getBbox();
                    // A new default array is made on each call, so containers built here never
                    // share a fallback box. A bbox from the demo photo is passed as given.
                    float[] boundingBox = bbox == null ? new float[]{0.0f, 0.0f, 1.0f, 1.0f} : bbox;
                    cropScope.openPhotoEditor(new FacePhotoContainer(path, false, true, boundingBox, 1, null, 32));
                    return Unit.INSTANCE;
                }
                // Refreshes filter pack items after a selection or map change. It builds the
                // items, shows them, marks new packs as seen, and clears pendingUpdate.
                case 16: {
                    FilterPacksPresenter filterPacksPresenter = (FilterPacksPresenter) obj4;
                    FilterItem filterSelection = (FilterItem) obj3;
                    Map map = (Map) obj2;
                    FiltersTool filtersTool = filterPacksPresenter.filtersView;
                    // filtersView must be attached before this runs. A null value ends the branch
                    // the same way the missing view does in case 5.
                    if (filtersTool == null) {
                        Objects2.error("filtersView");
                        throw null;
                    }
                    // pendingUpdate is read here and cleared just below, so these two steps must
                    // stay in this order for the scroll request to reach the view.
                    filtersTool.updateItems(filterPacksPresenter.buildItems(filterPacksPresenter.packs, filterSelection, map), filterSelection, filterPacksPresenter.pendingUpdate);
                    filterPacksPresenter.markNewPacksSeen();
                    // pendingUpdate is cleared after one display, so only the next updateItems
                    // after it is set asks to scroll.
                    filterPacksPresenter.pendingUpdate = false;
                    return Unit.INSTANCE;
                }
                // Builds a TransformedStore from the current values of two Compose State holders
                // and an int from lazySupplier. This is one of the cases that returns its own
                // object instead of Unit.
                case 19: {
                    State packFlow = (State) obj4;
                    State transformFlow = (State) obj3;
                    Function0 lazySupplier = (Function0) obj2;
                    // getValue reads each State at the moment of the call. Later changes to either
                    // State do not reach a store already built.
                    Function4 value = (Function4) packFlow.getValue();
                    Function1 value1 = (Function1) transformFlow.getValue();
                    // The supplier must return a Number. intValue truncates it, so 2.7 gives 2.
                    int intValue = ((Number) lazySupplier.invoke()).intValue();
                    return new TransformedStore(value, value1, intValue);
                }
                // Camera version of case 13. It caches the bitmap, then opens the feature with the
                // screen's editorMode, outputPath and originalPath.
                case 21: {
                    Bitmap bitmap = (Bitmap) obj4;
                    CameraScreen cameraScreen = (CameraScreen) obj3;
                    FacePhotoContainer facePhotoContainer = (FacePhotoContainer) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) cameraScreen.bitmapCache).put(bitmap, "gallery");
                    }
                    cameraScreen.getPresenter().openFeature(facePhotoContainer, cameraScreen.editorMode, cameraScreen.outputPath, cameraScreen.originalPath);
                    return Unit.INSTANCE;
                }
                // Camera version of case 14: cache if present, then open the editor for the path
                // on the full-frame box.
                case 22: {
                    Bitmap bitmap = (Bitmap) obj4;
                    CameraScreen cameraScreen = (CameraScreen) obj3;
                    String path = (String) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) cameraScreen.bitmapCache).put(bitmap, "gallery");
                    }
                    CropScope cropScope = cameraScreen.router;
                    float[] boundingBox = new float[]{0.0f, 0.0f, 1.0f, 1.0f};
                    cropScope.openPhotoEditor(new FacePhotoContainer(path, false, true, boundingBox, 1, null, 32));
                    return Unit.INSTANCE;
                }
                // Camera version of case 15. A null bbox on the demo photo falls back to the full
                // frame.
                case 23: {
                    Bitmap bitmap = (Bitmap) obj4;
                    CameraScreen cameraScreen = (CameraScreen) obj3;
                    DemoPhoto demoPhoto = (DemoPhoto) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) cameraScreen.bitmapCache).put(bitmap, "gallery");
                    }
                    CropScope cropScope = cameraScreen.router;
                    String path = demoPhoto.getPath();
                    float[] bbox = demoPhoto.getBbox();
                    float[] boundingBox = bbox == null ? new float[]{0.0f, 0.0f, 1.0f, 1.0f} : bbox;
                    cropScope.openPhotoEditor(new FacePhotoContainer(path, false, true, boundingBox, 1, null, 32));
                    return Unit.INSTANCE;
                }
                // FeedFragment version of case 14, caching into galleryCache before opening the
                // editor.
                case 25: {
                    Bitmap bitmap = (Bitmap) obj4;
                    FeedFragment feedFragment = (FeedFragment) obj3;
                    String path = (String) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) feedFragment.galleryCache).put(bitmap, "gallery");
                    }
                    CropScope cropScope = feedFragment.router;
                    float[] boundingBox = new float[]{0.0f, 0.0f, 1.0f, 1.0f};
                    cropScope.openPhotoEditor(new FacePhotoContainer(path, false, true, boundingBox, 1, null, 32));
                    return Unit.INSTANCE;
                }
                // FeedFragment version of case 15, with the same bbox fallback and caching into
                // galleryCache.
                case 26: {
                    Bitmap bitmap = (Bitmap) obj4;
                    FeedFragment feedFragment = (FeedFragment) obj3;
                    DemoPhoto demoPhoto = (DemoPhoto) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) feedFragment.galleryCache).put(bitmap, "gallery");
                    }
                    CropScope cropScope = feedFragment.router;
                    String path = demoPhoto.getPath();
                    float[] bbox = demoPhoto.getBbox();
                    float[] boundingBox = bbox == null ? new float[]{0.0f, 0.0f, 1.0f, 1.0f} : bbox;
                    cropScope.openPhotoEditor(new FacePhotoContainer(path, false, true, boundingBox, 1, null, 32));
                    return Unit.INSTANCE;
                }
                // Opens a picked item from FeedFragment. Items whose mimeType starts with "video"
                // open the video editor, and everything else, including a null mimeType, goes to
                // the presenter's openFeature.
                case 27: {
                    Bitmap bitmap = (Bitmap) obj4;
                    FeedFragment feedFragment = (FeedFragment) obj3;
                    FacePhotoContainer facePhotoContainer = (FacePhotoContainer) obj2;
                    if (bitmap != null) {
                        ((BitmapCache) feedFragment.galleryCache).put(bitmap, "gallery");
                    }
                    String mimeType = facePhotoContainer.mimeType;
                    if (!(mimeType != null ? StringUtils.startsWith(mimeType, "video", false) : false)) {
                        feedFragment.getPresenter().openFeature(facePhotoContainer, feedFragment.featureMode, feedFragment.lastQueryText, feedFragment.lastCategory);
                    } else {
                        // Maps featureMode by ordinal: 0 and 2 give DEFAULT and 1 gives
                        // OPEN_FEATURE. Any other ordinal reports through noWhenBranchMatched and
                        // makes invoke return null instead of Unit.
                        int ordinal = feedFragment.featureMode.ordinal();
                        EditorMode2 editorMode;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    ErrorReporter.noWhenBranchMatched();
                                    return result;
                                }
                                editorMode = EditorMode2.DEFAULT;
                            } else {
                                editorMode = EditorMode2.OPEN_FEATURE;
                            }
                        } else {
                            editorMode = EditorMode2.DEFAULT;
                        }
                        // The video editor gets "gallery" as the cache key, the container's
                        // photoUrl, the mapped mode and the fragment's last query and category.
                        feedFragment.router.openVideoEditor("gallery", facePhotoContainer.photoUrl, editorMode, feedFragment.lastQueryText, feedFragment.lastCategory, null);
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
                // Kind 28 (SuspendTaskLambda's purchase) starts a purchase here. The library kinds
                // (see librarykinds/SwitchingLambdaLibraryKinds) and the unbuilt kinds 9 and 24 (see
                // unbuiltkinds/SwitchingLambdaUnbuiltKinds) also land here; no project file builds them.
                default: {
                    // Every caseId not matched above ends here, so such an instance must hold a
                    // SubscriptionPresenter, a FragmentActivity and a StoreProduct in that order.
                    SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) obj4;
                    FragmentActivity activity = (FragmentActivity) obj3;
                    StoreProduct storeProduct = (StoreProduct) obj2;
                    PurchaseManager2 billing = subscriptionPresenter.billing;
                    PurchaseOptions productRequest = subscriptionPresenter.productRequest;
                    // The callback is built with the presenter and the chosen product. billing
                    // then starts the purchase on the given activity with the presenter's
                    // productRequest.
                    PurchaseCallback callback = new PurchaseCallback(subscriptionPresenter, storeProduct);
                    billing.purchase(activity, productRequest, storeProduct, callback);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only gives the catch
            // block an ending that Java accepts.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes first, second and third, then caseId. The case picked fixes their types: for example,
     * case 5 expects a BeautyEditorPresenter, a BaseMask and a Bitmap.
     */
    public SwitchingLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // checked exceptions included, with no wrapping.
        throw (T) thrown;
    }
}
