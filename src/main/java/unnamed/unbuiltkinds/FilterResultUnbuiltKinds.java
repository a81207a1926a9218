package unnamed.unbuiltkinds;

import unnamed.*;
import android.graphics.PointF;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.features.PresetData;
import com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter;
import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import java.util.Iterator;
import android.graphics.Bitmap;
import java.util.List;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moved verbatim from unnamed.FilterResult.invoke (session 14 round c, "unbuilt kinds" rule):
 * grep `FilterResult(` over all src/ and stubs/ Java and Kotlin finds only kinds 9
 * (BeautyEditorPresenter) and 20 (JobRunner). These kinds are built by no file and need classes
 * that stand nowhere: 1 EventArgs; 2 CallbackHolder; 11 FilterPresenter; 19 LayoutClass;
 * 22 VideoPlayerPresenter, MediaAnalytics, MediaInfo, MediaEvent, VideoClip, ContentKind,
 * PlayerState; 24 SelectionController, SelectableItem; 25 StickerEditorFragment;
 * 27 EditorToolPresenter; 28 ImageToolFragment. Left out of the build.
 * Also (session 14 round e, same grep): kind 0 (CameraViewModel loading launch; needs
 * CameraCoroutine), kind 10 (BeautyEditorPresenter mask list refresh; needs StyleMask, ColorMask,
 * FilterDelaySlowUpdate, FlashState, SlotLocation), and the hub's default branch (DalroRiaPresenter face pick; needs ImageSource,
 * LocalImageSource, FaceAnalytics, FacesDetectedEvent, FaceCrops, EditorRequest, DalroRiaAction),
 * with the locals that only kind 10 used. None of these stands anywhere under any name.
 * Kind 12 (bloat zoom) went back to the hub in session 15 round c: CanvasView builds
 * FilterResult(12, this, gestureLayout), and ZoomController is BloatToolSession (CanvasView.host).
 */
final class FilterResultUnbuiltKinds {
    public final int kind;
    public final Object first, second;

    public final Object invoke() {
        // These locals are shared by all branches and start as 0 or null. Branches that test
        // result rely on it still being null when their own search finds nothing.
        int hasResource = 0;
        DownloadableMaskModel foundModel = null;
        FlashState flashMatch = null;
        FilterDelaySlowUpdate filterMatch = null;
        SlotLocation location = null;
        Object result = null;
        switch (kind) {
            case 1:
                ((TaggedLambdaFunction) first).invoke((EventArgs) second);
                return Unit.INSTANCE;
            case 2:
                ((CallbackHolder) first).callback = (Function0) second;
                return Unit.INSTANCE;
            case 11: {
                    final FilterPresenter p18 = (FilterPresenter) first;
                    final Function0 callback3 = (Function0) second;
                    final BaseViewController vc3 = p18.view;
                    if (vc3 == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    vc3.setOnDismiss(new ActionThunk(6, callback3));
                    return Unit.INSTANCE;
                }
            case 19: {
                    final LayoutFactory lf = (LayoutFactory) first;
                    final LayoutClass clazz5 = (LayoutClass) second;
                    return ListUtil.createList(new Pair<>(lf, clazz5));
                }
            case 22: {
                    final VideoPlayerPresenter videoPresenter = (VideoPlayerPresenter) first;
                    final Function0 callback5 = (Function0) second;
                    // The cancel event is skipped when analytics is disabled. Playback still
                    // resumes and the callback still runs either way.
                    if (!videoPresenter.analyticsDisabled) {
                        final AnalyticsTracker2 tracker = videoPresenter.analytics;
                        final ContentKind contentKind = ContentKind.VIDEO;
                        final ArrayList events = MediaAnalytics.events;
                        final MediaInfo info = MediaAnalytics.describe((VideoClip) videoPresenter.media);
                        final ActionType action = ActionType.CANCEL;
                        tracker.track(new MediaEvent(contentKind, info, action, true, false));
                    }
                    ((VideoPlayerView) videoPresenter.player).setState(PlayerState.PLAY);
                    // The player is already set to PLAY when the callback runs.
                    callback5.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                ((SelectionController) first).setSelected((SelectableItem) second, false);
                return Unit.INSTANCE;
            case 25: {
                    final StickerEditorFragment stickerFragment = (StickerEditorFragment) first;
                    final Function0 callback6 = (Function0) second;
                    // The current sticker is cleared before the callback runs.
                    stickerFragment.getBinding().stickerView.setCurrentSticker(null);
                    callback6.invoke();
                    return Unit.INSTANCE;
                }
            case 27: {
                    final EditorToolPresenter toolPresenter = (EditorToolPresenter) first;
                    final Function0 callback7 = (Function0) second;
                    final BaseViewController toolView = toolPresenter.view;
                    if (toolView == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    toolView.setOnDismiss(callback7);
                    return Unit.INSTANCE;
                }
            case 28: {
                    final CustomImageView imageView = (CustomImageView) first;
                    final ImageToolFragment toolFragment = (ImageToolFragment) second;
                    final Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        final float width = drawable.getIntrinsicWidth();
                        final float height = drawable.getIntrinsicHeight();
                        final RectF imageRect = new RectF(0.0F, 0.0F, width, height);
                        // The drawable's intrinsic bounds are mapped through the image matrix.
                        // They are then shifted by the view's left, top and padding, minus the
                        // overlay's left and top. With left 40, padding 8 and overlay left 0, dx
                        // is 48.
                        imageView.getImageMatrix().mapRect(imageRect);
                        final int left = imageView.getLeft();
                        final float dx = imageView.getPaddingLeft() + left - toolFragment.getBinding().overlayView.getLeft();
                        final int top = imageView.getTop();
                        imageRect.offset(dx, imageView.getPaddingTop() + top - toolFragment.getBinding().overlayView.getTop());
                        toolFragment.getBinding().overlayView.setImageRect(imageRect);
                        result = Unit.INSTANCE;
                    }
                    // Without a drawable the overlay keeps its old rect, and invoke returns null
                    // instead of Unit.
                    return result;
                }
            // Any kind not listed above, negative ones included, lands here and is treated as a
            // face-chooser request.
            case 0: {
                    final CameraViewModel viewModel = (CameraViewModel) first;
                    final androidx.fragment.app.FragmentActivity owner = (androidx.fragment.app.FragmentActivity) second;
                    // isLoading is set before the launch, so observers see the loading state
                    // before the coroutine does any work.
                    viewModel.isLoading.setValue(true);
                    CoroutineLauncher2.launch(ViewModelScopes.of(viewModel), ((ResourceHolder3) viewModel.dispatchers.getValue()).coroutineContext, null, new CameraCoroutine(viewModel, owner, null, 2), 2);
                    return Unit.INSTANCE;
                }
            case 10: {
                    final BeautyEditorPresenter presenter6 = (BeautyEditorPresenter) first;
                    final List allMasks2 = (List) second;
                    final List existingMasks = presenter6.currentItems;
                    final Gender gender2 = presenter6.gender;
                    // Download state is refreshed before anything is read from the list, so every
                    // status check below sees the updated models.
                    presenter6.refreshDownloadState(allMasks2, existingMasks);
                    final Iterable masks = (Iterable) existingMasks;
                    final Iterator selIt = masks.iterator();
                    Object align3;
                    do {
                        if (!selIt.hasNext()) {
                            align3 = null;
                            break;
                        }
                        align3 = selIt.next();
                    } while (!Checks.areEqual(((BaseMask) align3).getName(), null));
                    final BaseMask alignedMask = (BaseMask) align3;
                    final ArrayList filteredList = new ArrayList<>();
                    for (Object entryObj : masks) {
                        if (((BaseMask) entryObj).getScopes().contains(presenter6.currentScope)) {
                            filteredList.add(entryObj);
                        }
                    }
                    final LamaToolView view7 = presenter6.view;
                    if (view7 == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    // alignedMask is the first mask with a null key. When there is none, or it
                    // fails the scope filter, indexOf yields -1.
                    final int alignedIndex = filteredList.indexOf(alignedMask);
                    final Gender male = Gender.MALE;
                    // The last argument locks the list while the presenter is processing or busy.
                    view7.bindMasks(alignedIndex, filteredList, gender2 == male, presenter6.isProcessing || presenter6.isBusy);
                    final BaseMask sel2 = presenter6.selectedMask;
                    FilterDelaySlowUpdate filter2;
                    if (sel2 instanceof FilterDelaySlowUpdate) {
                        filter2 = (FilterDelaySlowUpdate) sel2;
                    } else {
                        filter2 = null;
                    }
                    FlashState flash;
                    if (sel2 instanceof FlashState) {
                        flash = (FlashState) sel2;
                    } else {
                        flash = null;
                    }
                    // a selected mask whose download has not finished is applied again once the refreshed list has it downloaded
                    DownloadableMaskModel filterModel;
                    if (filter2 != null && (filterModel = filter2.downloadableMask) != null && filterModel.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
                        final Iterator mi2 = masks.iterator();
                        Object match;
                        String key;
                        BaseMask s;
                        do {
                            if (!mi2.hasNext()) {
                                match = null;
                                break;
                            }
                            match = mi2.next();
                            key = ((BaseMask) match).getName();
                            s = presenter6.selectedMask;
                        } while (!Checks.areEqual(key, s != null ? s.getName() : null));
                        if (match instanceof FilterDelaySlowUpdate) {
                            filterMatch = (FilterDelaySlowUpdate) match;
                            result = filterMatch;
                        }
                        // If no entry has that key, or the entry is not a FilterDelaySlowUpdate,
                        // nothing further happens and the old selection stays.
                        if (result == null) {
                            return Unit.INSTANCE;
                        }
                        final DownloadableMaskModel matchModel = filterMatch.downloadableMask;
                        // The selection is swapped for the refreshed object only once that object
                        // reports DOWNLOADED.
                        if (matchModel.getStatus() == DownloadableMaskModel.Status.DOWNLOADED) {
                            presenter6.selectedMask = filterMatch;
                            BeautyEditorPresenter.showMaskLoading(presenter6, filterMatch);
                        }
                    } else {
                        DownloadableMaskModel flashModel;
                        if (flash != null && (flashModel = flash.downloadableMask) != null
                                && flashModel.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
                            final Iterator mi3 = masks.iterator();
                            Object match3;
                            String key;
                            BaseMask s2;
                            do {
                                if (!mi3.hasNext()) {
                                    match3 = null;
                                    break;
                                }
                                match3 = mi3.next();
                                key = ((BaseMask) match3).getName();
                                s2 = presenter6.selectedMask;
                            } while (!Checks.areEqual(key, s2 != null ? s2.getName() : null));
                            if (match3 instanceof FlashState) {
                                flashMatch = (FlashState) match3;
                                result = flashMatch;
                            }
                            if (result == null) {
                                return Unit.INSTANCE;
                            }
                            final DownloadableMaskModel matchModel = flashMatch.downloadableMask;
                            if (matchModel.getStatus() == DownloadableMaskModel.Status.DOWNLOADED) {
                                presenter6.selectedMask = flashMatch;
                                BeautyEditorPresenter.showMaskLoading(presenter6, flashMatch);
                            }
                        } else {
                            final BaseMask current = presenter6.selectedMask;
                            // A preset is resolved through its feature name, to the mask whose key
                            // equals the feature. If that mask is an undownloaded filter, its base
                            // mask is then looked up by baseKey.
                            if (current instanceof PresetItem) {
                                final Iterator pi2 = masks.iterator();
                                Object found2;
                                String key;
                                String feature;
                                do {
                                    if (!pi2.hasNext()) {
                                        found2 = null;
                                        break;
                                    }
                                    found2 = pi2.next();
                                    key = ((BaseMask) found2).getName();
                                    final BaseMask s3 = presenter6.selectedMask;
                                    PresetItem preset;
                                    if (s3 instanceof PresetItem) {
                                        preset = (PresetItem) s3;
                                    } else {
                                        preset = null;
                                    }
                                    PresetData p3;
                                    if (preset != null && (p3 = preset.presetData) != null) {
                                        feature = p3.getFeature();
                                    } else {
                                        feature = null;
                                    }
                                } while (!Checks.areEqual(key, feature));
                                final BaseMask presetMask = (BaseMask) found2;
                                if (presetMask instanceof FilterDelaySlowUpdate) {
                                    final FilterDelaySlowUpdate linked = (FilterDelaySlowUpdate) presetMask;
                                    final DownloadableMaskModel linkedModel = linked.downloadableMask;
                                    if (linkedModel != null && linkedModel.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
                                        final Iterator baseIt = masks.iterator();
                                        Object base;
                                        do {
                                            if (!baseIt.hasNext()) {
                                                base = null;
                                                break;
                                            }
                                            base = baseIt.next();
                                        } while (!Checks.areEqual(((BaseMask) base).getName(), linked.baseKey));
                                        if (base instanceof FilterDelaySlowUpdate) {
                                            filterMatch = (FilterDelaySlowUpdate) base;
                                            result = filterMatch;
                                        }
                                        if (result == null) {
                                            return Unit.INSTANCE;
                                        }
                                        final DownloadableMaskModel baseModel = filterMatch.downloadableMask;
                                        // When the base is downloaded, loading restarts for the
                                        // preset selection itself, not for the base mask.
                                        if (baseModel.getStatus() == DownloadableMaskModel.Status.DOWNLOADED) {
                                            final BaseMask selected = presenter6.selectedMask;
                                            BeautyEditorPresenter.showMaskLoading(presenter6, selected);
                                        }
                                    }
                                }
                            } else {
                                if (current != null) {
                                    StyleMask style;
                                    if (current instanceof StyleMask) {
                                        style = (StyleMask) current;
                                    } else {
                                        style = null;
                                    }
                                    ColorMask color;
                                    if (current instanceof ColorMask) {
                                        color = (ColorMask) current;
                                    } else {
                                        color = null;
                                    }
                                    FullCropMask crop;
                                    if (current instanceof FullCropMask) {
                                        crop = (FullCropMask) current;
                                    } else {
                                        crop = null;
                                    }
                                    // The resource is picked by gender. The style mask's entry is
                                    // tried first, then the color mask's, then the full-crop
                                    // mask's, each only when the earlier one is null.
                                    String resource;
                                    if (gender2 == male) {
                                        if (style == null || (resource = style.maleResource) == null) {
                                            if (color != null) {
                                                resource = color.maleResource;
                                            } else {
                                                resource = null;
                                            }
                                            if (resource == null) {
                                                if (crop != null) {
                                                    resource = crop.maleResource;
                                                } else {
                                                    resource = null;
                                                }
                                            }
                                        }
                                    } else if (style == null || (resource = style.femaleResource) == null) {
                                        if (color != null) {
                                            resource = color.femaleResource;
                                        } else {
                                            resource = null;
                                        }
                                        if (resource == null) {
                                            if (crop != null) {
                                                resource = crop.femaleResource;
                                            } else {
                                                resource = null;
                                            }
                                        }
                                    }
                                    if (resource == null || resource.length() == 0) {
                                        hasResource = 1;
                                    }
                                    // hasResource ends as 1 only when a non-empty resource was
                                    // found. A null or empty resource sets it to 1 and the XOR
                                    // flips it back to 0, while a present one flips 0 to 1. With
                                    // no current selection it stays 0 and the download check below
                                    // is skipped.
                                    hasResource ^= 1;
                                }
                                if (hasResource != 0) {
                                    final BaseMask selMask2 = presenter6.selectedMask;
                                    StyleMask style;
                                    if (selMask2 instanceof StyleMask) {
                                        style = (StyleMask) selMask2;
                                    } else {
                                        style = null;
                                    }
                                    DownloadableMaskModel selModel;
                                    if (style == null || (selModel = style.downloadableMask) == null) {
                                        ColorMask color;
                                        if (selMask2 instanceof ColorMask) {
                                            color = (ColorMask) selMask2;
                                        } else {
                                            color = null;
                                        }
                                        if (color != null) {
                                            selModel = color.downloadableMask;
                                        } else {
                                            selModel = null;
                                        }
                                        if (selModel == null) {
                                            FullCropMask crop;
                                            if (selMask2 instanceof FullCropMask) {
                                                crop = (FullCropMask) selMask2;
                                            } else {
                                                crop = null;
                                            }
                                            if (crop != null) {
                                                selModel = crop.downloadableMask;
                                            } else {
                                                selModel = null;
                                            }
                                        }
                                    }
                                    if (selModel != null && selModel.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
                                        final Iterator mi6 = masks.iterator();
                                        Object match6;
                                        String key;
                                        BaseMask s4;
                                        do {
                                            if (!mi6.hasNext()) {
                                                match6 = null;
                                                break;
                                            }
                                            match6 = mi6.next();
                                            key = ((BaseMask) match6).getName();
                                            s4 = presenter6.selectedMask;
                                        } while (!Checks.areEqual(key, s4 != null ? s4.getName() : null));
                                        // No entry with the selected key means there is nothing to
                                        // reload, so the method returns without touching the
                                        // selection.
                                        final BaseMask t13 = (BaseMask) match6;
                                        if (t13 == null) {
                                            return Unit.INSTANCE;
                                        }
                                        StyleMask matchStyle;
                                        if (t13 instanceof StyleMask) {
                                            matchStyle = (StyleMask) t13;
                                        } else {
                                            matchStyle = null;
                                        }
                                        DownloadableMaskModel matchModel;
                                        // The model is taken from style, then color, then
                                        // full-crop. If the crop step yields none, the method
                                        // returns.
                                        if (matchStyle == null || (matchModel = matchStyle.downloadableMask) == null) {
                                            ColorMask matchColor;
                                            if (t13 instanceof ColorMask) {
                                                matchColor = (ColorMask) t13;
                                            } else {
                                                matchColor = null;
                                            }
                                            if (matchColor != null) {
                                                matchModel = matchColor.downloadableMask;
                                            } else {
                                                matchModel = null;
                                            }
                                            if (matchModel == null) {
                                                FullCropMask matchCrop;
                                                if (t13 instanceof FullCropMask) {
                                                    matchCrop = (FullCropMask) t13;
                                                } else {
                                                    matchCrop = null;
                                                }
                                                if (matchCrop != null) {
                                                    foundModel = matchCrop.downloadableMask;
                                                    result = foundModel;
                                                }
                                                if (result == null) {
                                                    return Unit.INSTANCE;
                                                }
                                                matchModel = foundModel;
                                            }
                                        }
                                        // Here the existing selectedMask object is kept and only
                                        // its loading is restarted. The refreshed item is not
                                        // swapped in, unlike in the filter and flash branches.
                                        if (matchModel.getStatus() == DownloadableMaskModel.Status.DOWNLOADED) {
                                            final BaseMask selected = presenter6.selectedMask;
                                            BeautyEditorPresenter.showMaskLoading(presenter6, selected);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default: {
                    final DalroRiaPresenter facePresenter = (DalroRiaPresenter) first;
                    final Bitmap photo = (Bitmap) second;
                    final ArrayList faces = facePresenter.faces;
                    final ImageSource source = facePresenter.source;
                    // Only several faces show the picker, and progress is hidden on this path
                    // alone.
                    if (faces.size() > 1) {
                        final FaceAnalytics faceAnalytics = facePresenter.analytics;
                        final int size = faces.size();
                        faceAnalytics.log(new FacesDetectedEvent(size));
                        facePresenter.getViewState().hideProgress();
                        facePresenter.getViewState().showFaces(photo, (RectF[]) faces.toArray(new RectF[0]));
                    } else {
                        // autoSelected is set before any outcome, even when no face is found and
                        // the error is shown.
                        facePresenter.autoSelected = true;
                        // A single face opens the editor on that face's crop, but only for a local
                        // source. Other sources fall through to the checks below.
                        if (faces.size() == 1 && (facePresenter.selectedFace = (RectF) CollectionUtils.firstOrNull(faces)) != null && source instanceof LocalImageSource) {
                            final DalroRiaView viewState = facePresenter.getViewState();
                            final LocalImageSource localSource = (LocalImageSource) source;
                            final RectF face = facePresenter.selectedFace;
                            viewState.openEditor(FaceCrops.crop(localSource, face));
                            return Unit.INSTANCE;
                        }
                        // With skipSelection the whole local image opens in the editor without a
                        // crop.
                        if (facePresenter.skipSelection && source instanceof LocalImageSource) {
                            final DalroRiaView viewState = facePresenter.getViewState();
                            final LocalImageSource localSource = (LocalImageSource) source;
                            final String path = localSource.path;
                            final boolean fromCamera = localSource.fromCamera;
                            viewState.openEditor(new EditorRequest(path, fromCamera));
                            return Unit.INSTANCE;
                        }
                        facePresenter.getViewState().showError(new DalroRiaAction(4, facePresenter));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
