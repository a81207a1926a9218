/*
 * Runs a makeup-editing screen. Attaching requests offers first, then four view-model LiveData
 * streams are routed to StateHandler actions, and the adjusted layer is composited over the latest
 * committed bitmap. Choosing a mask for a tool records its index in toolProgress. When the tool
 * has changed, it first commits the current composite to backStack, then launches a
 * PhotoPathLoader coroutine in the presenter's own scope. Each composite draws the committed
 * bitmap (or originalBitmap) first, then topBitmap through layerPaint at the current mask's
 * strength. The view field must be attached before any method that reads it; otherwise
 * Objects2.throwUninitialized is called.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;

/**
 * Presenter for the makeup tool. Committed results are kept as bitmaps in backStack, topBitmap
 * holds the layer being adjusted, and strengthMap holds a per-mask opacity used both for drawing
 * and for the preview view's alpha. redoStack keeps the undone bitmaps; maskStack and
 * selectionStack keep the mask steps for undo and for redo (UndoRedoClickListener, StateHandler).
 */
public final class MakeupToolPresenter extends BasePresenter
        implements kotlinx.coroutines.CoroutineScope, StateListener, LifecycleListener,
        com.norrebex.gradient.photo.beautification.core.download.MaskDownloadListener,
        EventListener2, EventListener, BitmapResultSource {

    /**
     * Built once in the constructor from the session's feature type, a label string and the makeup
     * icon.
     */
    public final ToolBuilder toolItem;
    /**
     * Built from the renderer and face rectangle; refreshView observes its four LiveData streams,
     * and its currentMask picks the strength entry read by getCurrentAlpha.
     */
    public final MaskLoadingViewModel viewModel;
    /**
     * Set by selectTool whenever isToolActive is true; setSelectedPreset changes no stacks or
     * progress while this is null.
     */
    public EditSession selectedTool;
    /**
     * Compared in setSelectedPreset so that picking the same non-null mask again does nothing.
     */
    public BaseMask selectedMask;
    /**
     * A layer is committed only when this is non-null and differs from selectedTool;
     * setSelectedPreset sets it to null when a mask is cleared.
     */
    public EditSession lastSelectedTool;
    /**
     * Treated like a late-initialised property: every read checks for null and calls
     * throwUninitialized before throwing.
     */
    public MakeupToolHolder view;
    /**
     * Set to true when a tool switch commits the current composite to backStack.
     */
    public boolean needsUpdate;
    /**
     * Maps a tool key to its List of BaseMask; selectTool returns early for a key with no entry.
     */
    public final HashMap groupedMasks = new HashMap();
    public final ArrayList flatMaskList = new ArrayList();
    /**
     * Maps a tool key to the Integer index of its chosen mask; an index of 0 hides the intensity
     * slider.
     */
    public final HashMap toolProgress = new HashMap();
    /**
     * Maps a mask name to a Float strength, which is scaled by 255 for layerPaint, so values fit 0
     * to 1; a missing entry counts as 1.0.
     */
    public final LinkedHashMap strengthMap = new LinkedHashMap();
    public final LinkedHashMap previewCache = new LinkedHashMap();
    /**
     * Committed composites; the top entry is drawn as the bottom layer and is the source for the
     * next mask.
     */
    public final Stack backStack = new Stack();
    public final Stack redoStack = new Stack();
    public final Stack maskStack = new Stack();
    public final Stack selectionStack = new Stack();
    /**
     * Keys of tools with a mask applied; passed to the tools adapter as its extra list after each
     * selection.
     */
    public final ArrayList appliedTools = new ArrayList();
    /**
     * Layer being adjusted, drawn over the committed layer with layerPaint's alpha.
     */
    public Bitmap topBitmap;
    /**
     * Reused drawing target for both composites; it must be non-null whenever topBitmap is,
     * because requireNonNull guards the Canvas.
     */
    public Bitmap renderedOutput;
    public Bitmap originalBitmap;
    /** Reset to the source bitmap by BackgroundTask (kind 0, the tool's opening); nothing in the tree sets it. */
    public MakeupRenderState renderState;
    /**
     * While false, selectTool ignores every call.
     */
    public boolean isToolActive = true;
    /**
     * Set to false whenever a non-null mask is applied.
     */
    public boolean shouldBlockApply;
    /**
     * Paint flag 1 is ANTI_ALIAS_FLAG; its alpha is reset from getCurrentAlpha before each
     * composite.
     */
    public final Paint layerPaint = new Paint(1);
    public final ImageFetchOperation renderer;
    public final CropScope tracker;
    public final ResourceHolder3 dispatcherProvider;
    public final MonetizationRepository downloadManager;
    public final ToolTipCatalog editorSettings;
    public final PurchaseManager2 purchaseManager;
    public final LifecycleOwner lifecycleOwner;
    public final PrefsStore store;
    public final Context context;
    public final Context themeContext;
    public final boolean isPremium;
    public final boolean isTrial;
    /** Restricted mode (BackgroundTask 0-2: no watermarked second share entry; the share sheet's flag): on while unpaid. */
    public final boolean restrictedMode;
    /**
     * Showcase mode: BackgroundTask 0, 1 and 2 read it (no second share entry, the share sheet's flags). Nothing
     * in the tree sets it.
     */
    public boolean showcaseMode;
    public final BitmapCache bitmapCache;
    public final AnalyticsTracker2 analytics;
    /** Read by StateHandler (kind 2, the pending-change wipe); nothing in the tree sets it. */
    public MakeupStateStore stateStore;

    /**
     * Stores only some of its arguments. restrictedMode is the inverse of isPremium, and toolItem
     * and viewModel are built here, so the view and the coroutine state are still unset.
     */
    public MakeupToolPresenter(
            Context context,
            Context context2,
            EditSession editSession,
            CropScope analyticsTracker,
            ElreLioState elreLioState,
            MediaEditView mediaEditView,
            Bitmap original,
            FaceRect faceRect,
            Gender subjectGender,
            ImageFetchOperation bitmapRenderer,
            DownloadableFontInitializer beautifyService,
            TypedWrapper infoProvider,
            BitmapCache bitmapCache,
            PrefsStore prefsStore,
            JsonParser3 jsonParser,
            StringResources stringResources,
            ResourceHolder3 dispatcherProvider,
            ColorPalette cerberusApi,
            com.norrebex.gradient.photo.beautification.core.download.DownloadMarker downloadMarker,
            MaskDownloadManager maskDownloadManager,
            InferenceRunnerFactory inferenceRunnerFactory,
            ScopedFeatureGate sessionController,
            MonetizationRepository downloadManager,
            ConfigHolder3 editorSettings,
            ShapeRenderer resourceProvider,
            AnalyticsTracker2 analytics,
            Analytics analytics2,
            BeautyPresetLoader beautyPresetLoader,
            ToolTipCatalog editorSettings2,
            boolean isPremium,
            boolean isTrial,
            String sourceId,
            Map additionalProperties,
            PurchaseManager2 purchaseManager,
            LifecycleOwner lifecycleOwner
    ) {

        super(mediaEditView, editSession);
        this.context = context;
        this.themeContext = context2;
        this.tracker = analyticsTracker;
        this.originalBitmap = original;
        this.renderer = bitmapRenderer;
        this.bitmapCache = bitmapCache;
        this.store = prefsStore;
        this.dispatcherProvider = dispatcherProvider;
        this.downloadManager = downloadManager;
        this.analytics = analytics;
        this.editorSettings = editorSettings2;
        this.isPremium = isPremium;
        // For example, an unpaid user (isPremium false) gets restrictedMode true.
        this.restrictedMode = !isPremium;
        this.isTrial = isTrial;
        this.purchaseManager = purchaseManager;
        this.lifecycleOwner = lifecycleOwner;
        FeatureType type = editSession.feature;
        boolean isMakeup = (type == FeatureType.MAKEUP);
        String label = isMakeup
                ? stringResources.getString(StringResources2.label_tool_makeup)
                : stringResources.getString(StringResources2.label_tool_makeup);
        toolItem = ToolBuilder.create(
                type,
                type,
                label,
                DrawableRes2.ic_makeups
        );
        new ArrayList<>();
        // The model keeps the renderer and face rectangle; nothing is loaded until refreshView
        // starts observing.
        viewModel = new MaskLoadingViewModel(bitmapRenderer, faceRect);
    }

    /**
     * The argument is ignored; any state change makes the save button visible again.
     */
    @Override
    public final void onStateChanged(boolean changed) {
        MakeupToolHolder v = view;
        if (v == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        v.showSaveButton();
    }

    /**
     * Shows the host's loader, then asks the monetization repository for offers under four fixed
     * keys. The DispatchLambda of kind 12 carries this presenter and the given callback, so the
     * remaining attach work happens once the offers answer.
     */
    @Override
    public final void attachView(kotlin.jvm.functions.Function1 tool) {
        ((MediaEditView) this.host).showLoader();
        List keys = ArrayUtils.listOf(
                new String[]{
                        "new_makeup",
                        "preset",
                        "protection",
                        "preprocess"
                }
        );

        downloadManager.requestOffers(
                keys,
                isPremium,
                new DispatchLambda(12, this, tool)
        );
    }

    @Override
    public final void refreshView() {
        MakeupToolHolder v = view;
        if (v == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        // Placeholder flag 3 and a null argument are passed as they stand before observers are
        // attached.
        PlaceholderHost.showWithDefaults(v, null, 3);

        // Registration is undone in onDismissRequested, which removes this listener and posts a
        // failure to the purchase manager, so the two must stay paired.
        ListenerRegistry.addListener(this);
        purchaseManager.postResult(this);

        ObserverWrapper wrapper;

        MaskLoadingViewModel model = viewModel;
        LiveData loadingData = model.isLoading();
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // StateHandler kinds 0 to 3 are bound in order to loading, error message, bitmap and
        // ready; all are tied to lifecycleOwner, so they stop when it is destroyed.
        StateHandler action = new StateHandler(this, 0);
        wrapper = new ObserverWrapper(action, 15, false);
        loadingData.observe(
                lifecycleOwner,
                wrapper
        );

        LiveData errorData = model.getErrorMessage();
        StateHandler action2 = new StateHandler(this, 1);
        wrapper = new ObserverWrapper(action2, 15, false);
        errorData.observe(
                lifecycleOwner,
                wrapper
        );

        LiveData bitmapData = model.getBitmap();
        StateHandler action3 = new StateHandler(this, 2);
        wrapper = new ObserverWrapper(action3, 15, false);
        bitmapData.observe(
                lifecycleOwner,
                wrapper
        );

        LiveData readyData = model.isReady();
        StateHandler action4 = new StateHandler(this, 3);
        wrapper = new ObserverWrapper(action4, 15, false);
        readyData.observe(
                lifecycleOwner,
                wrapper
        );
    }

    /**
     * Download and selection callbacks that need no work here keep empty bodies; only deselection
     * reacts.
     */
    @Override
    public final void onMaskLoaded(Bitmap bitmap, String id) { }

    @Override
    public final void onCleared() { }

    @Override
    public final void onItemSelected(String id) { }

    /**
     * Deselecting an item only re-shows the save button; masks and stacks are left as they are.
     */
    @Override
    public final void onItemDeselected(String id) {
        MakeupToolHolder v = view;
        if (v == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        v.showSaveButton();
    }

    /**
     * Adding the dispatcher to itself replaces the element with the same key, so the scope runs on
     * dispatcherProvider.scheduler alone.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher scheduler = dispatcherProvider.scheduler;
        return scheduler.plus(scheduler);
    }

    @Override
    public final void onStatusChanged(DownloadableMaskModel model, DownloadableMaskModel.Status status) { }

    @Override
    public final void onCompleted() { }

    /**
     * Looks up the current mask's name in strengthMap; with no mask the key is null, which
     * LinkedHashMap accepts. For example, a stored 0.4 returns 0.4, and a missing entry returns
     * 1.0.
     */
    public final float getCurrentAlpha() {
        BaseMask currentMask = viewModel.currentMask;
        String key = currentMask != null ? currentMask.getName() : null;
        Float value = (Float) strengthMap.get(key);
        if (value != null) {
            return value;
        }
        return 1.0F;
    }

    /**
     * Keeps the processed preview's view alpha equal to the strength used when drawing the layer.
     */
    public final void applyPresetAlpha() {
        MakeupToolHolder v = view;
        if (v == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        float alpha = getCurrentAlpha();
        v.getBinding().previewProcessedPicture.setAlpha(alpha);
    }

    /**
     * Returns UnitSpec.INSTANCE while no layer is being adjusted. Otherwise it redraws
     * renderedOutput and wraps an immutable copy of it in a PreviewShownResult with the renderer
     * and an analyzer over topBitmap.
     */
    @Override
    public final Object createRenderState(Continuation continuation) {
        if (topBitmap != null) {
            Bitmap output = renderedOutput;
            Canvas renderCanvas = new Canvas(Objects.requireNonNull(output));
            renderCanvas.drawColor(Color.TRANSPARENT);

            // Current active mask alpha
            int maskAlpha = (int) (getCurrentAlpha() * 255f);
            layerPaint.setAlpha(maskAlpha);

            // Draw the last committed layer underneath
            Bitmap maskLayer;
            // Both non-empty branches read the top of backStack; an empty stack falls back to
            // originalBitmap.
            if (backStack.size() >= 2) {
                maskLayer = (Bitmap) backStack.get(backStack.size() - 1);
            } else if (!backStack.isEmpty()) {
                maskLayer = (Bitmap) backStack.peek();
            } else {
                maskLayer = null;
            }

            if (maskLayer == null) {
                maskLayer = originalBitmap;
            }

            // A fresh anti-aliased paint keeps the committed layer at full opacity, independent of
            // layerPaint.
            renderCanvas.drawBitmap(maskLayer, 0f, 0f, new Paint(1));

            // Draw the current layer on top with the mask alpha
            Bitmap baseLayer = topBitmap != null ? topBitmap : originalBitmap;
            renderCanvas.drawBitmap(baseLayer, 0f, 0f, layerPaint);

            Bitmap renderedBitmap = renderedOutput;
            // Copying detaches the result from renderedOutput, so later composites into that
            // bitmap leave the returned preview unchanged.
            Bitmap resultCopy = renderedBitmap.copy(Bitmap.Config.ARGB_8888, false);

            Bitmap filterInput = topBitmap;
            GarmerixFixRender analyzer = new GarmerixFixRender(0, filterInput);
            ImageFetchOperation bitmapProvider = renderer;

            PreviewShownResult result = new PreviewShownResult(
                    resultCopy,
                    bitmapProvider,
                    analyzer,
                    null,
                    null,
                    "",
                    120
            );

            return result;
        }

        return UnitSpec.INSTANCE;
    }

    /**
     * Handles choosing mask at position index for the selected tool, or clearing it with null. It
     * records the index, commits the current composite on a tool switch, updates the applied-tools
     * list and progress UI, then starts loading the mask or restores the last committed bitmap.
     */
    public final void setSelectedPreset(BaseMask mask, int index) {
        // A null mask always passes this check, so clearing runs even when nothing was selected.
        if (!Objects2.areEqual(this.selectedMask, mask) || mask == null) {
            this.selectedMask = mask;
            EditSession tool = selectedTool;
            if (tool != null) {
                String toolKey = tool.key;
                if (toolKey != null) {
                    // Stored before any commit, so selectTool later restores this index and
                    // decides slider visibility from it.
                    toolProgress.put(toolKey, index);

                    // Commit current layer if switching tools
                    if (!Objects2.areEqual(lastSelectedTool, selectedTool) && lastSelectedTool != null) {
                        needsUpdate = true;

                        // Draw base + top layers into renderedOutput
                        Bitmap target = renderedOutput;
                        Canvas canvas = new Canvas(Objects.requireNonNull(target));
                        canvas.drawColor(Color.TRANSPARENT);

                        int alpha = (int) (getCurrentAlpha() * 255f);
                        layerPaint.setAlpha(alpha);

                        Bitmap maskLayer;
                        if (backStack.size() >= 2) {
                            maskLayer = (Bitmap) backStack.get(backStack.size() - 1);
                        } else if (!backStack.isEmpty()) {
                            maskLayer = (Bitmap) backStack.peek();
                        } else {
                            maskLayer = null;
                        }

                        if (maskLayer == null) {
                            maskLayer = originalBitmap;
                        }

                        canvas.drawBitmap(maskLayer, 0f, 0f, new Paint(1));

                        Bitmap baseLayer;
                        if (topBitmap == null) {
                            baseLayer = originalBitmap;
                        } else {
                            baseLayer = topBitmap;
                        }
                        canvas.drawBitmap(baseLayer, 0f, 0f, layerPaint);

                        // Update stacks
                        Bitmap pushedCopy = renderedOutput.copy(Bitmap.Config.ARGB_8888, false);
                        topBitmap = pushedCopy;

                        Stack stack = backStack;
                        stack.push(pushedCopy != null ? pushedCopy : originalBitmap);
                    }

                    // Remove or add tool from applied list
                    if (mask != null) {
                        appliedTools.add(toolKey);
                    } else {
                        lastSelectedTool = null;

                        // Reset UI
                        MakeupToolHolder v = view;
                        if (v == null) {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        v.hideIntensitySlider();

                        List<String> newFeatures = appliedTools;
                        newFeatures.remove(toolKey);
                    }

                    // UI updates
                    MakeupToolHolder v = view;
                    if (v == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }

                    // Cancels any running animation and hides the progress widgets, re-enabling
                    // saving and the before/after control.
                    Animator anim = v.animator;
                    if (anim != null) anim.cancel();

                    v.getBinding().progressTitle.setVisibility(View.GONE);
                    v.getBinding().progressPercent.setVisibility(View.GONE);
                    v.getBinding().progressBarView.setVisibility(View.GONE);
                    v.getBinding().progressBarView.setProgress(0f);
                    v.getBinding().saveButton.setEnabled(true);
                    ((FrameLayout) v.getBinding().btnBeforeAfter.target).setVisibility(View.VISIBLE);
                    v.getBinding().toolsMenu.setVisibility(View.VISIBLE);

                    // Update tools list
                    MakeupToolHolder v2 = view;
                    if (v2 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    // The adapter receives the live appliedTools list, then redraws so applied
                    // tools show their marker.
                    FeatureAdapter adapter = v2.toolsAdapter;
                    if (adapter != null) {
                        adapter.extra = appliedTools;
                        adapter.notifyDataSetChanged();
                    }

                    // If applying a mask
                    if (mask != null) {
                        // The loader works on the latest committed bitmap, or on topBitmap when
                        // nothing has been committed.
                        shouldBlockApply = false;
                        Stack stack = backStack;
                        Bitmap source;
                        if (!stack.isEmpty()) {
                            source = (Bitmap) stack.peek();
                        } else {
                            source = topBitmap;
                        }
                        CoroutineLauncher2.launch(
                                this,
                                null,
                                null,
                                new PhotoPathLoader(this, mask, source, null, 25),
                                3
                        );
                    }

                    // If the mask was cleared, show the last committed layer
                    if (mask == null) {
                        // Expects at least one committed bitmap, since Stack.peek throws
                        // EmptyStackException on an empty stack; the preview is only reset when
                        // topBitmap differs from that entry.
                        Stack stack = backStack;
                        if (!Objects2.areEqual(topBitmap, stack.peek())) {
                            topBitmap = (Bitmap) stack.peek();
                            MakeupToolHolder v3 = view;
                            if (v3 == null) {
                                Objects2.throwUninitialized("view");
                                throw null;
                            }

                            Bitmap showBitmap;
                            if (!stack.isEmpty()) {
                                showBitmap = (Bitmap) stack.peek();
                            } else {
                                showBitmap = null;
                            }
                            v3.getBinding().previewProcessedPicture.setImageBitmap(showBitmap);
                        }
                    }
                }
            }
        }
    }

    /**
     * When true, hides previewPicture at once and fades the processed preview to 0. When false,
     * restores previewPicture and fades the processed preview back to the current mask strength,
     * so the shown opacity matches the drawn layer.
     */
    public final void animatePreview(boolean makeVisible) {
        if (makeVisible) {
            // Hide previews, show original
            MakeupToolHolder v = view;
            if (v == null) {
                Objects2.throwUninitialized("view");
                throw null;
            }
            v.getBinding().previewPicture.setAlpha(0f);
            ViewAnimations.fadeOut(
                    v.getBinding().previewProcessedPicture,
                    0.0f, // not visible
                    0L,
                    null,
                    new ResultMapper(10),
                    15
            );
        } else {
            // Show previews again
            MakeupToolHolder v = view;
            if (v == null) {
                Objects2.throwUninitialized("view");
                throw null;
            }
            float alpha = getCurrentAlpha();
            v.getBinding().previewPicture.setAlpha(1f);
            ViewAnimations.fadeIn(
                    v.getBinding().previewProcessedPicture,
                    alpha,
                    0L,
                    null,
                    null,
                    30
            );
        }
    }

    /**
     * Makes tool the selected one and fills the mask list with its masks, scrolled to the saved
     * index. The intensity slider is shown only when that index is non-zero.
     */
    public final void selectTool(EditSession tool) {

        String toolKey = tool.key;
        // The key is read first, so a null tool fails here even when the tool is inactive.
        if (!isToolActive) return;

        selectedTool = tool;

        List<BaseMask> maskList = (List<BaseMask>) groupedMasks.get(toolKey);
        if (maskList == null) return;
        if (view == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }

        // Get saved selection index
        Integer saved = (Integer) toolProgress.get(toolKey);
        // A tool never chosen before starts at index 0, the first mask.
        int seekBarProgress = saved != null ? saved : 0;

        // Notify adapter
        MaskListAdapter adapter = view.subToolsAdapter;
        if (adapter != null) {
            adapter.selectedId = seekBarProgress;
            ArrayList items = adapter.items;
            items.clear();
            items.addAll((Collection) maskList);
            adapter.notifyDataSetChanged();
        }

        // Scroll to the selected mask
        view.getBinding().masksRecycler.scrollToPosition(seekBarProgress);

        // Show or hide slider panel
        Integer savedAgain = (Integer) toolProgress.get(toolKey);
        int savedProgress = savedAgain != null ? savedAgain : 0;
        // For example, a saved index of 3 shows the slider, while 0 or no entry hides it.
        if (savedProgress != 0) {
            view.showIntensitySlider();
        } else {
            view.hideIntensitySlider();
        }
    }

    /**
     * Reverses refreshView's registrations, removes the holder's view from its parent, and only
     * then runs onComplete.
     */
    @Override
    public final void onDismissRequested(Function0 onComplete) {
        ListenerRegistry.removeListener(this);
        purchaseManager.postFailure(this);

        BaseViewController baseView = view;
        if (baseView == null) {
            Objects2.throwUninitialized("view");
            throw null;
        }
        baseView.getParentView().removeView(baseView.getView());

        onComplete.invoke();
    }

    @Override
    public final ToolState createState() {
        throw null;
    }
}
