/*
 * Carries out one editor UI action on a LamaToolView and its BeautyEditorPresenter, chosen by the
 * integer `action` fixed at construction, and returns Unit so it can be passed wherever a Kotlin
 * one-argument callback is expected. Only action 6 and the default branch read the `obj` argument;
 * every other branch ignores it. Actions 0, 11 and 12 share the same teardown of the subscription
 * overlay and then differ in what they do to the mask selection. Action 8 builds a second handler
 * with action 10 and hands it to the fade helper, which links the two branches.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.beautification.core.model.preset.BeautyPreset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorActionHandler2 implements Function1<Object, Unit> {

    /**
     * Branch selector: 0 to 12 have their own cases, and any other value falls to the default
     * branch, which unboxes `obj` as a Boolean.
     */
    public final int action;

    /**
     * View whose binding, `editor` presenter and `currentItem` every branch reads or mutates.
     */
    public final LamaToolView owner;

    public EditorActionHandler2(LamaToolView owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (action) {
            case 0: {
                // Only the first child of the container is checked, and its listener is cleared
                // before removeAllViews so the detached overlay no longer calls back into the
                // tool.
                View child = owner.getBinding().subscriptionContainer.getChildAt(0);
                BeautyOverlayView beautyOverlayView;
                if (child instanceof BeautyOverlayView) {
                    beautyOverlayView = (BeautyOverlayView) child;
                } else {
                    beautyOverlayView = null;
                }
                if (beautyOverlayView != null) {
                    beautyOverlayView.setListener(null);
                }
                owner.getBinding().subscriptionBackground.setVisibility(View.INVISIBLE);
                owner.getBinding().subscriptionContainer.removeAllViews();
                // The current item is captured here because it is cleared at the end of this
                // branch and is needed to re-apply the mask after the list is rebuilt.
                BeautyEditorPresenter beautyEditorPresenter = owner.editor;
                BaseMask selected = owner.currentItem;
                // adapterEnabled is forced true before binding, so the last argument of bindMasks
                // below is always true in this branch.
                beautyEditorPresenter.pendingMask = null;
                beautyEditorPresenter.adapterEnabled = true;

                // Keeps, in order, only masks whose scope contains the presenter's selected
                // category; for example, a mask scoped to categories {A, B} is kept when the
                // category is A and dropped when it is C. An empty result still reaches bindMasks.
                Iterable masks = (Iterable) beautyEditorPresenter.allMasks;
                ArrayList filtered = new ArrayList<>();
                for (Object element : masks) {
                    BaseMask mask = (BaseMask) element;
                    if (mask.getScope().contains(beautyEditorPresenter.selectedCategory)) {
                        filtered.add(element);
                    }
                }
                LamaToolView lamaToolView = beautyEditorPresenter.view;
                // A null presenter view always ends in a throw, so this branch cannot silently
                // skip rebinding.
                if (lamaToolView == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                lamaToolView.bindMasks(0, filtered, beautyEditorPresenter.gender == Gender.MALE, (beautyEditorPresenter.adapterEnabled || beautyEditorPresenter.skipChecks));
                // DISMISSED is tracked before the previous selection is re-applied; when nothing
                // was selected, the list is rebound and no mask is applied.
                beautyEditorPresenter.tracker.track(MenuEvent.DISMISSED);
                if (selected != null) {
                    beautyEditorPresenter.applyMask(selected);
                }
                owner.currentItem = null;

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                // Opens the subscription flow of the presenter's crop scope with the default
                // source object.
                owner.editor.cropScope.openSubscription(DefaultSubscriptionSource.INSTANCE);

                Unit unit1 = Unit.INSTANCE;
                return unit1;
            }
            // Casts the presenter host to MediaEditView, so a host of any other type throws
            // ClassCastException here.
            case 2: {
                ((MediaEditView) owner.editor.host).scrollToTop();

                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 3: {
                BeautyEditorPresenter beautyEditorPresenter = owner.editor;
                PrefsStore prefs = beautyEditorPresenter.prefs;
                // The favorite event fires at most once: only when the apply state is APPLIED and
                // the "first_save_after_tooltip" flag is still false, and the flag is then written
                // true so later saves skip this block.
                if (beautyEditorPresenter.applyState == ApplyState.APPLIED && !PrefsStore.getBoolean(prefs, "first_save_after_tooltip", false, 4)) {
                    AnalyticsTracker2 tracker = beautyEditorPresenter.tracker;
                    boolean favoriteAdded = beautyEditorPresenter.favoriteAdded;
                    tracker.track(new FavoriteAddedEvent(favoriteAdded));
                    EventLogger eventLogger = BitmapUtils.getAdConfig();
                    String str = String.valueOf(beautyEditorPresenter.favoriteAdded);
                    EditablePrefs editablePrefs = (EditablePrefs) prefs;
                    editablePrefs.putBoolean2("first_save_after_tooltip", true);
                }
                BaseMask selected = beautyEditorPresenter.selectedMask;

                // The stored feature count is clamped at zero below, so a stored -2 is reported as
                // 0.
                int featuresCount = PrefsStore.getInt(prefs, "key_features_count", 0, 4);
                AnalyticsTracker2 journeyTracker = beautyEditorPresenter.analytics;
                EditorType editorType = EditorType.PHOTO;
                int clampedCount = featuresCount < 0 ? 0 : featuresCount;
                // Two counters are summed; for example, 3 under "NUMBER_OF_SAVED_PHOTOS" and 2
                // under "saved_count" report 5 saved photos.
                int savedCount = PrefsStore.getInt(prefs, "NUMBER_OF_SAVED_PHOTOS", 0, 6) + PrefsStore.getInt(prefs, "saved_count", 0, 4);
                journeyTracker.dispatchEvent(new AnalyticsEvent7(editorType, clampedCount, savedCount, null, false));
                // saveAction wraps the save for the selected mask; every path below either invokes
                // it directly or passes it on to the purchase check.
                FilterResult saveAction = new FilterResult(7, beautyEditorPresenter, selected);
                // skipChecks bypasses every gating condition below.
                if (beautyEditorPresenter.skipChecks) {
                    saveAction.invoke();
                } else {
                    ArrayList entries = PaidTools.paidToolNames;
                    // The save runs at once when the session is active, when the upsell flag is
                    // off, or when the selected mask is a try or paid mask; otherwise saveAction
                    // is wrapped in a callback and handed to the purchase manager's checkPro.
                    if (PaidTools.isSessionActive((EditSession) beautyEditorPresenter.session) || !RemoteConfigFlags.isShowUpsellAb(prefs) || (selected != null && selected.isTry()) || (selected != null && selected.isPaid())) {
                        saveAction.invoke();
                    } else {
                        EventBus bus = beautyEditorPresenter.eventBus;
                        ActionCallback2 onSuccess = new ActionCallback2(12, beautyEditorPresenter, saveAction);
                        ((PurchaseManager2) bus).checkPro(onSuccess);
                    }
                }

                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            case 4: {
                BeautyEditorPresenter presenter = owner.editor;
                EditSession session = (EditSession) presenter.session;
                LinkedHashMap cisTitles = presenter.titlesCis;
                LinkedHashMap titles = presenter.titles;
                AnalyticsTracker2 tracker = presenter.tracker;
                ArrayList presets2 = presenter.presets;
                Analytics analytics = presenter.appAnalytics;
                PrefsStore prefs = presenter.prefs;
                BaseMask selectedMask = presenter.selectedMask;
                // With no selected mask, the whole favorite toggle is skipped and nothing is
                // written or tracked.
                if (selectedMask != null) {
                    // The preference key prefers the alias and falls back to the name; for
                    // example, alias null and name "soft" give the key "soft_in_favorites". A null
                    // name here makes concat throw NullPointerException.
                    String maskKey = selectedMask.getAlias();
                    if (maskKey == null) {
                        maskKey = selectedMask.getName();
                    }
                    boolean isInFavorites = RemoteConfigFlags.isInFavorites(prefs, maskKey);
                    String favoritesKey = maskKey.concat("_in_favorites");

                    ((EditablePrefs) prefs).putBoolean2(favoritesKey, !isInFavorites);
                    String cameraSource = "camera";
                    // isInFavorites is the state before the toggle, so this branch handles a newly
                    // added favorite (status message plus add event), and the else branch handles
                    // a removal.
                    if (!isInFavorites) {
                        MediaEditView mediaEditView = (MediaEditView) presenter.host;
                        String string = presenter.appContext.getString(StringResources2.title_fav_mask_added);
                        mediaEditView.showStatus(new TimeoutEvent(Objects.requireNonNull(string)));
                        Object editorObject = analytics.params.get("editor");
                        EditorArgs editorArgs = (EditorArgs) editorObject;
                        // The source stays "camera" only when the editor args hold Boolean.TRUE
                        // under "from_camera"; missing args, a missing key or false all report
                        // "gallery".
                        if (!Objects2.areEqual((Boolean) (editorArgs != null ? editorArgs.params.get("from_camera") : null), Boolean.TRUE)) {
                            cameraSource = null;
                        }
                        String source = cameraSource == null ? "gallery" : cameraSource;
                        BaseMask current = presenter.selectedMask;
                        String maskName;
                        // Preset items take their name from the presets list at the preset's order
                        // index, so that index must be within the list; other masks use getName,
                        // and a null name or null mask becomes "".
                        if (current instanceof PresetItem) {
                            maskName = ((BeautyPreset) presets2.get(((PresetItem) current).preset.getOrder())).name;
                        } else if (current != null) {
                            maskName = current.getName();
                            if (maskName == null) {
                                maskName = "";
                            }
                        } else {
                            maskName = "";
                        }
                        // Either title lookup may return null, and the event receives the null as
                        // is.
                        String title = (String) titles.get(maskName);
                        String cisTitle = (String) cisTitles.get(maskName);
                        boolean isShowcase = session.feature == FeatureType.SHOWCASE;
                        tracker.track(new FavoriteAddEvent(isShowcase, source, maskName, title, cisTitle));
                    } else {
                        // Same source and name resolution as the add branch, ending in a remove
                        // event.
                        Object editorObject = analytics.params.get("editor");
                        EditorArgs editorArgs = (EditorArgs) editorObject;
                        if (!Objects2.areEqual((Boolean) (editorArgs != null ? editorArgs.params.get("from_camera") : null), Boolean.TRUE)) {
                            cameraSource = null;
                        }
                        String source = cameraSource == null ? "gallery" : cameraSource;
                        BaseMask current = presenter.selectedMask;
                        String maskName;
                        if (current instanceof PresetItem) {
                            maskName = ((BeautyPreset) presets2.get(((PresetItem) current).preset.getOrder())).name;
                        } else if (current != null) {
                            maskName = current.getName();
                            if (maskName == null) {
                                maskName = "";
                            }
                        } else {
                            maskName = "";
                        }
                        String title = (String) titles.get(maskName);
                        String cisTitle = (String) cisTitles.get(maskName);
                        boolean isShowcase = session.feature == FeatureType.SHOWCASE;
                        tracker.track(new FavoriteRemoveEvent(isShowcase, source, maskName, title, cisTitle));
                    }
                    LamaToolView lamaToolView = presenter.view;
                    if (lamaToolView == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    // Reapplies the current adapterEnabled flag to the view after the toggle.
                    lamaToolView.setAdapterEnabled(presenter.adapterEnabled);
                    LamaToolView lamaToolView2 = presenter.view;
                    if (lamaToolView2 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    String alias = selectedMask.getAlias();
                    // Re-reads the preference just written, so the button shows the active
                    // background exactly when the mask was added by this call.
                    if (RemoteConfigFlags.isInFavorites(prefs, alias == null ? selectedMask.getName() : alias)) {
                        lamaToolView2.getBinding().btnFav.setBackgroundResource(DrawableRes2.ic_fab_btn_active);
                    } else {
                        lamaToolView2.getBinding().btnFav.setBackgroundResource(DrawableRes2.ic_fab_btn);
                    }
                }

                Unit unit6 = Unit.INSTANCE;
                return unit6;
            }
            case 5: {
                // Disabling the button first means a second tap is not delivered while the icon
                // and tint change to the "off" look.
                owner.getBinding().notifyMeButton.setEnabled(false);
                MaterialButton materialButton = owner.getBinding().notifyMeButton;
                Context context = owner.context;
                materialButton.setIcon(context.getDrawable(DrawableRes2.ic_bell_off));

                // The tint is the theme's colorAppAccent attribute resolved against the tool's
                // context.
                owner.getBinding().notifyMeButton.setIconTint(ColorStateList.valueOf(ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, context)));
                MediaEditView host = owner.presenter;
                String message = context.getString(StringResources2.text_we_will_notify_you);
                host.showMessage(message);
                BeautyEditorPresenter beautyEditorPresenter2 = owner.editor;
                MaskItem maskItem = beautyEditorPresenter2.testArtMask;
                // The notify event is sent only when the presenter has a test art mask whose id is
                // non-null; the message above is shown either way.
                if (maskItem != null) {
                    String maskId = maskItem.maskId;
                    if (maskId != null) {
                        beautyEditorPresenter2.tracker.track(new NotifyEvent(maskId));
                    }
                }

                Unit unit7 = Unit.INSTANCE;
                return unit7;
            }
            case 6: {
                // obj must be the ZoomInfo that ZoomView.showInfo takes, otherwise the cast throws ClassCastException.
                ZoomInfo infoMessage = (ZoomInfo) obj;
                // Forwards the info to the eraser zoom view.
                owner.getBinding().eraserZoomView.showInfo(infoMessage);

                return Unit.INSTANCE;
            }
            case 7: {
                // Hides the color list and animates the mask baseline's bottom margin from its
                // current value to 0.
                owner.getBinding().recyclerColors.setVisibility(View.GONE);

                View closeButton = owner.getBinding().maskBaseLine;
                ViewGroup.LayoutParams layoutParams = owner.getBinding().maskBaseLine.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams2;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    layoutParams2 = null;
                }
                // Layout params without margins count as a starting margin of 0, so the animation
                // then runs from 0 to 0.
                int i = layoutParams2 != null ? layoutParams2.bottomMargin : 0;

                ViewAnimations.animateIntValue(closeButton, i, 0, null, 12);

                Unit unit8 = Unit.INSTANCE;
                return unit8;
            }
            case 8: {
                // Fades the mask view and passes a new handler for action 10 to the fade helper;
                // that handler resets the alpha and drops the bitmap.
                ViewAnimations.fadeOut(owner.getBinding().mask, 0.0f, 400L, null, new EditorActionHandler2(owner, 10), 11);

                Unit unit9 = Unit.INSTANCE;
                return unit9;
            }
            case 9: {
                // The flag is only ever set to true here, so repeated calls leave
                // "is_intensity_slider_shown" true and write nothing more.
                PrefsStore prefs = owner.abTestProvider;
                if (!PrefsStore.getBoolean(prefs, "is_intensity_slider_shown", false, 4)) {
                    EditablePrefs editablePrefs2 = (EditablePrefs) prefs;
                    editablePrefs2.putBoolean2("is_intensity_slider_shown", true);
                }

                Unit unit10 = Unit.INSTANCE;
                return unit10;
            }
            case 10: {
                // Leaves the mask view transparent and releases its bitmap reference, so the mask
                // holds no image until a new one is set.
                owner.getBinding().mask.setAlpha(0.0F);
                owner.getBinding().mask.setImageBitmap(null);

                Unit unit11 = Unit.INSTANCE;
                return unit11;
            }
            case 11: {
                View child = owner.getBinding().subscriptionContainer.getChildAt(0);
                BeautyOverlayView beautyOverlayView;
                if (child instanceof BeautyOverlayView) {
                    beautyOverlayView = (BeautyOverlayView) child;
                } else {
                    beautyOverlayView = null;
                }
                if (beautyOverlayView != null) {
                    beautyOverlayView.setListener(null);
                }
                owner.getBinding().subscriptionBackground.setVisibility(View.INVISIBLE);
                owner.getBinding().subscriptionContainer.removeAllViews();
                // Besides the shared overlay teardown, this branch clears the selected id on the
                // mask adapter (when it is a MaskListAdapter2) and resets the presenter's
                // selection instead of re-applying it.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = owner.getBinding().recyclerMasks.getAdapter();
                MaskListAdapter2 maskListAdapter2;
                if (adapter instanceof MaskListAdapter2) {
                    maskListAdapter2 = (MaskListAdapter2) adapter;
                } else {
                    maskListAdapter2 = null;
                }
                if (maskListAdapter2 != null) {
                    maskListAdapter2.selectedMaskId = null;
                }
                owner.editor.resetMaskSelection();
                owner.currentItem = null;

                Unit unit12 = Unit.INSTANCE;
                return unit12;
            }
            case 12: {
                // Teardown only: closes the overlay and forgets the current item without touching
                // the presenter or the mask list.
                View child = owner.getBinding().subscriptionContainer.getChildAt(0);
                BeautyOverlayView beautyOverlayView1;
                if (child instanceof BeautyOverlayView) {
                    beautyOverlayView1 = (BeautyOverlayView) child;
                } else {
                    beautyOverlayView1 = null;
                }
                if (beautyOverlayView1 != null) {
                    beautyOverlayView1.setListener(null);
                }
                owner.getBinding().subscriptionBackground.setVisibility(View.INVISIBLE);
                owner.getBinding().subscriptionContainer.removeAllViews();
                owner.currentItem = null;

                Unit unit13 = Unit.INSTANCE;
                return unit13;
            }
            default:
                // `obj` must be a Boolean here; null throws NullPointerException on unboxing, true
                // rebinds the eraser zoom view, and false does nothing.
                if ((Boolean) obj) {
                    owner.bindZoomView(owner.getBinding().eraserZoomView);
                }

                return Unit.INSTANCE;
        }
    }
}
