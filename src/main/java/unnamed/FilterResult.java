/*
 * Runs one of several photo-editor and camera actions, chosen by the integer kind, as a Kotlin
 * Function0. The fields first and second carry that action's two arguments and are cast to
 * different types in each case. Kinds 7 and 10 do most of the work on a BeautyEditorPresenter:
 * kind 7 decides whether saving shows a paywall, a warning or the actual save, and kind 10 rebinds
 * the mask list after a download refresh and re-applies the selected mask once its data is
 * downloaded. The other kinds install dismiss callbacks, hand over a bitmap, add a filter preview
 * banner, gate a camera capture on subscription, push zoom state into a session, or build a
 * CustomMotionLayout. The presenter cases read the presenter's view and call
 * Checks.throwUninitialized when it is still null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.features.PresetData;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;
import com.norrebex.gradient.photo.elrelio.model.RemoteTool;
import com.norrebex.persona.ui.widget.CustomMotionLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds an action selector plus two untyped arguments, and carries out the selected action only
 * when invoke is called.
 */
public final class FilterResult implements Function0 {
    /**
     * Selects the switch branch in invoke, and so fixes how first and second are cast; it is set
     * once in the constructor.
     */
    public final int kind;
    /**
     * Their types depend on kind: for kind 7, first is a BeautyEditorPresenter and second a
     * BaseMask, and for kind 12, first is a CanvasView and second a ZoomGestureLayout. A mismatch
     * only fails, with ClassCastException, when invoke runs.
     */
    public final Object first, second;

    /**
     * Stores the three values without checking them, so an unsupported kind is only reported when
     * invoke reaches the default branch.
     */
    public FilterResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Used as a boolean by kind 10: it ends as 1 only when the selected mask has a non-empty
        // gender-specific preprocess resource.
        int hasResource = 0;
        DownloadableMaskModel foundModel = null;
        FullImageDuoMask flashMatch = null;
        FullMask filterMatch = null;
        // Shared by the lookups in kind 10: it becomes non-null only when a search finds an entry
        // of the expected type, and it stays null otherwise, which makes that branch return early.
        Object result = null;
        switch (kind) {
            case 7: {
                    // The save flow tests four outcomes in order. A paid selected mask shows the
                    // paywall and updates the preview. A session that requires a paywall shows the
                    // paywall and records a limit hit. A pro remote tool for a non-premium user
                    // shows a warning status. Everything else finishes the edit view and saves.
                    final BeautyEditorPresenter presenter3 = (BeautyEditorPresenter) first;
                    final BaseMask baseMask = (BaseMask) second;
                    final LamaToolView view3 = presenter3.view;
                    final AnalyticsTracker2 tracker2 = presenter3.analytics;
                    final StringResources str = presenter3.strings;
                    final MediaEditView editView = (MediaEditView) presenter3.host;
                    final EditSession session = (EditSession) presenter3.session;
                    final PrefsStore store = presenter3.prefs;
                    // isBusy is read once here, while isProcessing is read again from the
                    // presenter in each condition below.
                    final boolean busy = presenter3.isBusy;
                    if (view3 == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    // The save button is disabled before any outcome is chosen, so it is off on
                    // all four paths; nothing in this case turns it back on.
                    view3.getBinding().saveButton.setEnabled(false);
                    Unit outcome;
                    // All four conditions must hold. For example, a paid mask while isBusy is true
                    // skips the paywall here and is handled by the checks below.
                    if (baseMask != null && baseMask.isPaid() && !busy && !presenter3.isProcessing) {
                        AnalyticsTracker2.finishJourney(tracker2, "photo_save", "paywall");
                        CoroutineLauncher2.launch(presenter3, null, null, new PhotoPreviewUpdater(presenter3, baseMask, null), 3);
                        final LamaToolView vw4 = presenter3.view;
                        if (vw4 == null) {
                            Checks.throwUninitialized("view");
                            throw null;
                        }
                        vw4.showPaywall();
                        outcome = Unit.INSTANCE;
                    } else {
                        // Controls are hidden for a selected mask when neither busy flag is set,
                        // even if the session check below then shows the paywall.
                        if (baseMask != null && !busy && !presenter3.isProcessing) {
                            presenter3.hideControls();
                        }
                        // Unlike the paid-mask path, this one also logs EDITOR_LIMIT through the
                        // presenter's event logger, and it launches no preview coroutine.
                        if (EventFactory.requiresPaywall(session) && !presenter3.isProcessing) {
                            AnalyticsTracker2.finishJourney(tracker2, "photo_save", "paywall");
                            AnalyticsTracker.trackLimitHit(presenter3.eventLogger, EditorLimitType.EDITOR_LIMIT);
                            final LamaToolView vw5 = presenter3.view;
                            if (vw5 == null) {
                                Checks.throwUninitialized("view");
                                throw null;
                            }
                            vw5.showPaywall();
                            outcome = Unit.INSTANCE;
                        } else {
                            final RemoteTool tool = session.remoteTool;
                            // This path shows a warning status instead of the paywall, and only
                            // when FeatureChecker reports a paywall count of 0 for these prefs.
                            if (tool != null && tool.isPro() && !busy && !RemoteConfigFlags.isPremium(store) && FeatureChecker.getShownCount(store) == 0 && !presenter3.isProcessing) {
                                AnalyticsTracker2.finishJourney(tracker2, "photo_save", "paywall");
                                final String title = str.getString(StringResources2.title_share_subscription_warning_title);
                                final String text = str.getString(StringResources2.title_share_subscription_warning_text);
                                editView.showStatus(new StatusMessage(title, text, 0));
                                // After the warning status is shown, a CameraCoroutine is launched
                                // for the presenter; the save itself is not started on this path.
                                CoroutineLauncher2.launch(presenter3, null, null, new CameraCoroutine(presenter3, null, 11), 3);
                                outcome = Unit.INSTANCE;
                            } else {
                                // The final path finishes the edit view, flushes analytics, and
                                // then launches SavePhotoWithEffects with the selected mask, which
                                // may be null here.
                                editView.finish();
                                kotlin.Lazy lazyValue = AnalyticsEvents.lazyInstance;
                                ModeDispatcher2.getLazyInstance().analytics().flush();
                                CoroutineLauncher2.launch(presenter3, null, null, new SavePhotoWithEffects(presenter3, baseMask, null), 3);
                                outcome = Unit.INSTANCE;
                            }
                        }
                    }
                    return outcome;
                }
            case 8: {
                    // Stores the given bitmap as the shared beautification source, but the view is
                    // then shown the presenter's "original" image and not this bitmap.
                    final Bitmap bmp = (Bitmap) first;
                    final BeautyEditorPresenter presenter4 = (BeautyEditorPresenter) second;
                    ModeDispatcher2.getLazyInstance().beautificationStore.sourceBitmap = bmp;
                    final LamaToolView view5 = presenter4.view;
                    if (view5 == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    // The map value is cast to Bitmap, so a missing "original" key passes null to
                    // setBitmap.
                    LamaToolView.setBitmap(view5, (Bitmap) presenter4.originalImages.get("original"));
                    return Unit.INSTANCE;
                }
            case 9: {
                    final BeautyEditorPresenter presenter5 = (BeautyEditorPresenter) first;
                    // The callback is wrapped in an ActionThunk of kind 4 before it becomes the
                    // view's dismiss handler, whereas kind 21 installs its callback directly.
                    final Function0 callback2 = (Function0) second;
                    final LamaToolView view6 = presenter5.view;
                    if (view6 == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    view6.setOnDismiss(new ActionThunk(4, callback2));
                    return Unit.INSTANCE;
                }
            case 10: {
                    // Runs after a mask download refresh. It updates download state, rebinds the
                    // view with the masks in the current scope, and then re-applies the selected
                    // mask when the data it depends on has just become DOWNLOADED.
                    final BeautyEditorPresenter presenter6 = (BeautyEditorPresenter) first;
                    final List allMasks2 = (List) second;
                    final List existingMasks = presenter6.currentItems;
                    final Gender gender2 = presenter6.gender;
                    // existingMasks is the currentItems reference read before this call, and every
                    // search below iterates that list.
                    presenter6.refreshDownloadState(allMasks2, existingMasks);
                    final Iterable masks = (Iterable) existingMasks;
                    // Finds the first item whose name equals null using Checks.areEqual; when none
                    // matches, alignedMask is null.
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
                    // Keeps only the masks whose scope contains the presenter's current scope, in
                    // list order; an empty result still binds the view.
                    for (Object entryObj : masks) {
                        if (((BaseMask) entryObj).getScope().contains(presenter6.currentScope)) {
                            filteredList.add(entryObj);
                        }
                    }
                    final LamaToolView view7 = presenter6.view;
                    if (view7 == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    // When alignedMask is null or not in the scope, indexOf gives -1, because
                    // every element was already dereferenced and so is non-null.
                    final int alignedIndex = filteredList.indexOf(alignedMask);
                    final Gender male = Gender.MALE;
                    // The third argument is true only for Gender.MALE, and the list is bound as
                    // disabled while the presenter is processing or busy.
                    view7.bindMasks(alignedIndex, filteredList, gender2 == male, presenter6.isProcessing || presenter6.isBusy);
                    final BaseMask sel2 = presenter6.selectedMask;
                    FullMask filter2;
                    if (sel2 instanceof FullMask) {
                        filter2 = (FullMask) sel2;
                    } else {
                        filter2 = null;
                    }
                    FullImageDuoMask flash;
                    if (sel2 instanceof FullImageDuoMask) {
                        flash = (FullImageDuoMask) sel2;
                    } else {
                        flash = null;
                    }
                    // a selected mask whose download has not finished is applied again once the refreshed list has it downloaded
                    DownloadableMaskModel filterModel;
                    if (filter2 != null && (filterModel = filter2.downloadableMaskModel) != null && filterModel.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
                        // Linear search for the refreshed entry whose name equals the selected
                        // mask's name; a null selection compares against a null name.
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
                        // Only a FullMask match sets filterMatch and result, so a same-named entry
                        // of another type leads to the early return below.
                        if (match instanceof FullMask) {
                            filterMatch = (FullMask) match;
                            result = filterMatch;
                        }
                        // If no entry has that key, or the entry is not a FullMask,
                        // nothing further happens and the old selection stays.
                        if (result == null) {
                            return Unit.INSTANCE;
                        }
                        final DownloadableMaskModel matchModel = filterMatch.downloadableMaskModel;
                        // The selection is replaced by the refreshed entry and applied only once
                        // that entry reports DOWNLOADED; while it is still downloading, nothing
                        // changes.
                        if (matchModel.getStatus() == DownloadableMaskModel.Status.DOWNLOADED) {
                            presenter6.selectedMask = filterMatch;
                            presenter6.applyMask(filterMatch);
                        }
                    } else {
                        DownloadableMaskModel flashModel;
                        // Same reconciliation as the FullMask branch above, but for a
                        // FullImageDuoMask selection and only a FullImageDuoMask match.
                        if (flash != null && (flashModel = flash.downloadableMaskModel) != null
                                && flashModel.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
                            final Iterator mi3 = masks.iterator();
                            Object match3;
                            String key;
                            BaseMask currentSelection;
                            do {
                                if (!mi3.hasNext()) {
                                    match3 = null;
                                    break;
                                }
                                match3 = mi3.next();
                                key = ((BaseMask) match3).getName();
                                currentSelection = presenter6.selectedMask;
                            } while (!Checks.areEqual(key, currentSelection != null ? currentSelection.getName() : null));
                            if (match3 instanceof FullImageDuoMask) {
                                flashMatch = (FullImageDuoMask) match3;
                                result = flashMatch;
                            }
                            if (result == null) {
                                return Unit.INSTANCE;
                            }
                            final DownloadableMaskModel matchModel = flashMatch.downloadableMaskModel;
                            if (matchModel.getStatus() == DownloadableMaskModel.Status.DOWNLOADED) {
                                presenter6.selectedMask = flashMatch;
                                presenter6.applyMask(flashMatch);
                            }
                        } else {
                            final BaseMask current = presenter6.selectedMask;
                            // A preset selection is matched by its PresetData feature instead of
                            // its own name. When that feature's FullMask is not yet downloaded,
                            // the code checks the entry named by its baseKey.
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
                                    // When no entry matches, found2 ends null, the instanceof test
                                    // below fails, and nothing is applied.
                                    found2 = pi2.next();
                                    key = ((BaseMask) found2).getName();
                                    final BaseMask currentSelection = presenter6.selectedMask;
                                    PresetItem preset;
                                    if (currentSelection instanceof PresetItem) {
                                        preset = (PresetItem) currentSelection;
                                    } else {
                                        preset = null;
                                    }
                                    PresetData presetData;
                                    if (preset != null && (presetData = preset.preset) != null) {
                                        feature = presetData.getFeature();
                                    } else {
                                        feature = null;
                                    }
                                } while (!Checks.areEqual(key, feature));
                                final BaseMask presetMask = (BaseMask) found2;
                                if (presetMask instanceof FullMask) {
                                    final FullMask linked = (FullMask) presetMask;
                                    final DownloadableMaskModel linkedModel = linked.downloadableMaskModel;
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
                                        // The base entry must itself be a FullMask; otherwise
                                        // result stays null and the case returns.
                                        if (base instanceof FullMask) {
                                            filterMatch = (FullMask) base;
                                            result = filterMatch;
                                        }
                                        if (result == null) {
                                            return Unit.INSTANCE;
                                        }
                                        final DownloadableMaskModel baseModel = filterMatch.downloadableMaskModel;
                                        // Once the base entry is downloaded, the unchanged current
                                        // selection is applied again; selectedMask itself is not
                                        // replaced.
                                        if (baseModel.getStatus() == DownloadableMaskModel.Status.DOWNLOADED) {
                                            final BaseMask selected = presenter6.selectedMask;
                                            presenter6.applyMask(selected);
                                        }
                                    }
                                }
                            } else {
                                // For other selections, the resource is chosen by gender. The male
                                // or female preprocess name is taken from the first of
                                // AlignedMask, FullImageMask and FullCropMask that gives a
                                // non-null value.
                                if (current != null) {
                                    AlignedMask style;
                                    if (current instanceof AlignedMask) {
                                        style = (AlignedMask) current;
                                    } else {
                                        style = null;
                                    }
                                    FullImageMask color;
                                    if (current instanceof FullImageMask) {
                                        color = (FullImageMask) current;
                                    } else {
                                        color = null;
                                    }
                                    FullCropMask crop;
                                    if (current instanceof FullCropMask) {
                                        crop = (FullCropMask) current;
                                    } else {
                                        crop = null;
                                    }
                                    String resource;
                                    if (gender2 == male) {
                                        if (style == null || (resource = style.preProcessMaleMask) == null) {
                                            if (color != null) {
                                                resource = color.preProcessMaleMask;
                                            } else {
                                                resource = null;
                                            }
                                            if (resource == null) {
                                                if (crop != null) {
                                                    resource = crop.preProcessMaleMask;
                                                } else {
                                                    resource = null;
                                                }
                                            }
                                        }
                                    } else if (style == null || (resource = style.preProcessFemaleMask) == null) {
                                        if (color != null) {
                                            resource = color.preProcessFemaleMask;
                                        } else {
                                            resource = null;
                                        }
                                        if (resource == null) {
                                            if (crop != null) {
                                                resource = crop.preProcessFemaleMask;
                                            } else {
                                                resource = null;
                                            }
                                        }
                                    }
                                    // Worked values: a resource "a" leaves hasResource at 0 and
                                    // the XOR turns it into 1; a null or empty resource first sets
                                    // it to 1 and the XOR turns it back to 0. A null selection
                                    // skips this block and keeps 0.
                                    if (resource == null || resource.length() == 0) {
                                        hasResource = 1;
                                    }
                                    hasResource ^= 1;
                                }
                                if (hasResource != 0) {
                                    final BaseMask selMask2 = presenter6.selectedMask;
                                    AlignedMask style;
                                    if (selMask2 instanceof AlignedMask) {
                                        style = (AlignedMask) selMask2;
                                    } else {
                                        style = null;
                                    }
                                    DownloadableMaskModel selModel;
                                    // The preprocess download model is looked up in the same type
                                    // order as the resource name: AlignedMask, then FullImageMask,
                                    // then FullCropMask.
                                    if (style == null || (selModel = style.preprocessMask) == null) {
                                        FullImageMask color;
                                        if (selMask2 instanceof FullImageMask) {
                                            color = (FullImageMask) selMask2;
                                        } else {
                                            color = null;
                                        }
                                        if (color != null) {
                                            selModel = color.preprocessMask;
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
                                                selModel = crop.preprocessMask;
                                            } else {
                                                selModel = null;
                                            }
                                        }
                                    }
                                    // Only a preprocess model that exists and is not yet
                                    // downloaded triggers a search of the refreshed list.
                                    if (selModel != null && selModel.getStatus() != DownloadableMaskModel.Status.DOWNLOADED) {
                                        final Iterator mi6 = masks.iterator();
                                        Object match6;
                                        String key;
                                        BaseMask currentSelection;
                                        do {
                                            if (!mi6.hasNext()) {
                                                match6 = null;
                                                break;
                                            }
                                            match6 = mi6.next();
                                            key = ((BaseMask) match6).getName();
                                            currentSelection = presenter6.selectedMask;
                                        } while (!Checks.areEqual(key, currentSelection != null ? currentSelection.getName() : null));
                                        final BaseMask selectedEntry = (BaseMask) match6;
                                        // No entry with the selected mask's name means no
                                        // reconciliation for this refresh.
                                        if (selectedEntry == null) {
                                            return Unit.INSTANCE;
                                        }
                                        AlignedMask matchStyle;
                                        if (selectedEntry instanceof AlignedMask) {
                                            matchStyle = (AlignedMask) selectedEntry;
                                        } else {
                                            matchStyle = null;
                                        }
                                        DownloadableMaskModel matchModel;
                                        // The refreshed entry's preprocess model is found in the
                                        // same three-type order; when none of the types gives one,
                                        // result stays null and the case returns.
                                        if (matchStyle == null || (matchModel = matchStyle.preprocessMask) == null) {
                                            FullImageMask matchColor;
                                            if (selectedEntry instanceof FullImageMask) {
                                                matchColor = (FullImageMask) selectedEntry;
                                            } else {
                                                matchColor = null;
                                            }
                                            if (matchColor != null) {
                                                matchModel = matchColor.preprocessMask;
                                            } else {
                                                matchModel = null;
                                            }
                                            if (matchModel == null) {
                                                FullCropMask matchCrop;
                                                if (selectedEntry instanceof FullCropMask) {
                                                    matchCrop = (FullCropMask) selectedEntry;
                                                } else {
                                                    matchCrop = null;
                                                }
                                                if (matchCrop != null) {
                                                    foundModel = matchCrop.preprocessMask;
                                                    result = foundModel;
                                                }
                                                if (result == null) {
                                                    return Unit.INSTANCE;
                                                }
                                                matchModel = foundModel;
                                            }
                                        }
                                        // When the refreshed entry's preprocess model is
                                        // DOWNLOADED, the current selection is applied again.
                                        if (matchModel.getStatus() == DownloadableMaskModel.Status.DOWNLOADED) {
                                            final BaseMask selected = presenter6.selectedMask;
                                            presenter6.applyMask(selected);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 16: {
                    // Builds a subscription preview for the filter item and adds it to the camera
                    // fragment, but only when the container has no child yet.
                    final CameraFragment frag2 = (CameraFragment) first;
                    final FilterItem2 item2 = (FilterItem2) second;
                    final PreviewFactory pf4 = ModeDispatcher2.getLazyInstance().components.getSelectionTracker();
                    final Context ctx2 = frag2.requireContext();
                    final String displayName = item2.displayName();
                    final String name = item2.id;
                    // The title falls back to the filter's id when displayName is null (as the
                    // twin FilterToolPresenter.showFilter does), and the bind call below uses the
                    // same fallback.
                    final String featName = displayName == null ? name : displayName;
                    // The preview properties map carries two entries: "filter" holds the fallback
                    // name, and "dostonBanners" holds the item's list as it is.
                    final Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("filter", featName);
                    final List dostonList = item2.dostonBanners;
                    pairs[1] = new Pair<>("dostonBanners", dostonList);
                    final Map previewProps = MapFactory.createMap(pairs);
                    final SubscriptionView preview = pf4.create(ctx2, previewProps);
                    // Clips the preview to a rounded outline whose radius is 16 converted by
                    // DimensionUtils.toPx.
                    ViewAnimations.clipToRoundedOutline(preview, DimensionUtils.toPx(16.0F));
                    // Stores the fragment under the view_tree_lifecycle_owner tag id, so a lookup
                    // of that tag from the preview finds the fragment.
                    preview.setTag(ViewIds.view_tree_lifecycle_owner, frag2);
                    final String titleText = item2.displayName();
                    preview.bind(titleText != null ? titleText : name, item2.previewUrl);
                    final CameraFragmentBinding bind2 = frag2.binding;
                    // A child already at index 0 means a preview is showing; the new one is then
                    // built but never added or faded in.
                    if (((LinearLayout) bind2.subscriptionContainer).getChildAt(0) == null) {
                        // The preview and background start fully transparent so that the two
                        // fadeIn calls below animate them into view.
                        preview.setAlpha(0.0F);
                        frag2.binding.subscriptionBackground.setAlpha(0.0F);
                        ((LinearLayout) frag2.binding.subscriptionContainer).addView(preview, new LinearLayout.LayoutParams(-1, -2));
                        frag2.binding.subscriptionBackground.setVisibility(View.VISIBLE);
                        // Registers the fragment as the listener for the preview.
                        preview.setListener(frag2);
                        ViewAnimations.fadeIn(preview, 0.0F, 0L, null, null, 31);
                        ViewAnimations.fadeIn(frag2.binding.subscriptionBackground, 0.0F, 0L, null, null, 31);
                    }
                    return Unit.INSTANCE;
                }
            case 17: {
                    final CameraFragment frag3 = (CameraFragment) first;
                    final Function0 continuation2 = (Function0) second;
                    // A subscribed user runs the continuation at once. Otherwise the continuation
                    // is never invoked: the camera_capture journey ends as paywall, and the
                    // pending filter, if there is one, goes to handleEvent.
                    if (frag3.getCameraViewModel().isSubscribed()) {
                        continuation2.invoke();
                    } else {
                        AnalyticsTracker2.finishJourney(frag3.trackingAnalytics(), "camera_capture", "paywall");
                        final FilterItem2 pfItem2 = (FilterItem2) frag3.getCameraViewModel().pendingFilter;
                        if (pfItem2 != null) {
                            frag3.handleEvent(pfItem2);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 21: {
                    final CropPresenter cropPresenter = (CropPresenter) first;
                    final Function0 callback4 = (Function0) second;
                    // Unlike kind 9, the callback is installed on the crop view without wrapping.
                    final BaseViewController cropView = cropPresenter.cropView;
                    if (cropView == null) {
                        Checks.throwUninitialized("cropView");
                        throw null;
                    }
                    cropView.setOnDismiss(callback4);
                    return Unit.INSTANCE;
                }
            case 12: {
                    final CanvasView canvasView = (CanvasView) first;
                    final ZoomGestureLayout g2 = (ZoomGestureLayout) second;
                    // Sends the gesture layout's zoom to the edit view as a ZoomInfo, then writes
                    // the scale and normalized offset into the host session between beginChange
                    // and endChange.
                    final MediaEditView editView = canvasView.presenter;
                    final float zoomScale = g2.getZoom().scale;
                    final float ns2 = g2.getZoom().scale;
                    final Float overflowX = g2.getZoom().getOverflowX();
                    final Float overflowY = g2.getZoom().getOverflowY();
                    // Both trailing ZoomInfo offsets are the same boxed zero.
                    final Float oy4 = 0.0F;
                    final Float ox3 = oy4;
                    final ZoomInfo info2 = new ZoomInfo(zoomScale, ns2, overflowX, overflowY, ox3, oy4);
                    editView.showProduct(info2);
                    final BloatToolSession ctrl2 = (BloatToolSession) canvasView.getHost();
                    final float scale2 = g2.getZoom().scale;
                    final float picOx2 = g2.getZoom().getNormalizedX();
                    final float picOy2 = g2.getZoom().getNormalizedY();
                    ctrl2.beginChange();
                    // A scale that is not greater than zero, including NaN, is stored as 1.0; for
                    // example, 0 becomes 1.0 and 2.5 stays 2.5.
                    ctrl2.zoom = !(scale2 > 0.0F) ? 1.0F : scale2;
                    ctrl2.startPoint = new PointF(picOx2, picOy2);
                    ctrl2.endChange();
                    return Unit.INSTANCE;
                }
            case 23:
                // This is the only case whose result is not Unit.INSTANCE; it returns what
                // CustomMotionLayout.create builds from the context and layout.
                return CustomMotionLayout.create((Context) first, (CustomMotionLayout) second);
            default:
                // Any kind without its own label, such as 0, ends here; the label order inside the
                // switch does not affect which case matches.
                throw new IllegalStateException("unbuilt kind " + kind);
            case 20:
                // Kind 20 fails with its own message, unlike the default branch.
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
