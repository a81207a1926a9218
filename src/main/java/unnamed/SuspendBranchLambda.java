/*
 * Runs one of many small coroutine bodies that deliver the results of image, face-editing, gallery
 * and feed work to presenters, fragments and views. Which body runs is picked by caseIndex. A
 * caller builds an instance with a receiver, an argument and a case number. invoke then calls
 * create to make a fresh copy bound to the completion continuation, and runs invokeSuspend on that
 * copy with Unit. No branch of invokeSuspend returns COROUTINE_SUSPENDED, so every body finishes
 * or throws within its first resume. Kinds 10 and 16 throw IllegalStateException as soon as create
 * is called for them.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrebex.gradient.photo.elrelio.feature.eraser.DrawingView;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.model.TilesFeedFeature;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.FaceSelectorView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import com.norrebex.persona.ui.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import moxy.PresenterScopeKt;

/**
 * One suspend lambda class for thirty unrelated coroutine bodies, chosen by caseIndex. Each case
 * fixes the runtime types of receiver and argument. create casts them, so a mismatched pair fails
 * with ClassCastException when the coroutine is created, not when it is built. Kind 10 (DalroRia
 * face chooser panel) stands in unbuiltkinds/SuspendBranchLambdaUnbuiltKinds.
 */
public final class SuspendBranchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in both create and invokeSuspend. create rebuilds any value it has no case
     * for as 29, and invokeSuspend runs its default body for such values.
     */
    public final int caseIndex;
    /**
     * The object the body acts on. Its runtime type depends on caseIndex: a presenter for 2 and 3,
     * a String URI for 19 and 26, a List for 21, a Bitmap that may be null for 29.
     */
    public final Object receiver;
    /**
     * The second input. It is usually the value being delivered: a Bitmap, a List, or a
     * ToolSelectedLambda to call back with a new panel. In cases 14, 19, 21, 24 and 26 it is the
     * presenter or fragment itself.
     */
    public final Object argument;

    /**
     * Stores receiver, argument and caseIndex unchanged. The continuation becomes the completion
     * that is resumed once the body returns.
     */
    public SuspendBranchLambda(Object receiver, Object argument, Continuation continuation, int caseIndex) {
        // The arity 2 given to SuspendLambda matches the two parameters of Function2: the scope
        // and the continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int index = this.caseIndex;
        Object arg = this.argument;
        Object target = this.receiver;
        // Each listed case passes on the caseIndex it matched, so the copy runs the same body.
        // Only the default branch forces a value, 29.
        switch (index) {
            case 0: return new SuspendBranchLambda((SyvaVexTool) target, (ToolSelectedLambda) arg, completion, 0);
            case 1: return new SuspendBranchLambda((SyvaVexTool) target, (ValueHolder2) arg, completion, 1);
            case 2: return new SuspendBranchLambda((EffectsPresetsPresenter) target, (List) arg, completion, 2);
            case 3: return new SuspendBranchLambda((EffectsPresetsPresenter) target, (Bitmap) arg, completion, 3);
            case 4: return new SuspendBranchLambda((InpaintingPresenter) target, (ToolSelectedLambda) arg, completion, 4);
            case 5: return new SuspendBranchLambda((InpaintingPresenter) target, (Bitmap) arg, completion, 5);
            case 6: return new SuspendBranchLambda((FaceRetouchPresenter) target, (String) arg, completion, 6);
            case 7: return new SuspendBranchLambda((LensEditorPresenter) target, (ToolSelectedLambda) arg, completion, 7);
            case 8: return new SuspendBranchLambda((EyeColorTool) target, (ToolSelectedLambda) arg, completion, 8);
            case 9: return new SuspendBranchLambda((FaceSliderTool) target, (ToolSelectedLambda) arg, completion, 9);
            // Kinds 10 and 16 are rejected here with an IllegalStateException naming the index.
            // invoke therefore never reaches invokeSuspend for them.
            case 10: throw new IllegalStateException("unbuilt kind " + index);
            case 11: return new SuspendBranchLambda((ElreLioFragment) target, (Bitmap) arg, completion, 11);
            case 12: return new SuspendBranchLambda((ElreLioFragment) target, (TimestampedValue) arg, completion, 12);
            case 13: return new SuspendBranchLambda((ElreLioPresenter) target, (ValueHolder2) arg, completion, 13);
            case 14: return new SuspendBranchLambda((FacePhotoContainer) target, (ElreLioPresenter) arg, completion, 14);
            case 15: return new SuspendBranchLambda((ElreLioPresenter) target, (Bitmap) arg, completion, 15);
            case 16: throw new IllegalStateException("unbuilt kind " + index);
            case 17: return new SuspendBranchLambda((ElreLioShareFragment) target, (Bitmap) arg, completion, 17);
            case 18: return new SuspendBranchLambda((ElreLioShareFragment) target, (TimestampedValue) arg, completion, 18);
            case 19: return new SuspendBranchLambda((String) target, (FaceGalleryFragment2) arg, completion, 19);
            case 20: return new SuspendBranchLambda((FaceGalleryPresenter) target, (FacePhotoContainer) arg, completion, 20);
            case 21: return new SuspendBranchLambda((List) target, (FaceGalleryPresenter) arg, completion, 21);
            case 22: return new SuspendBranchLambda((FaceBeautyToolController) target, (ToolSelectedLambda) arg, completion, 22);
            case 23: return new SuspendBranchLambda((FeedFragment2) target, (List) arg, completion, 23);
            case 24: return new SuspendBranchLambda((FacePhotoContainer) target, (FeedFragment2) arg, completion, 24);
            case 25: return new SuspendBranchLambda((FeedFragment2) target, (FeedEntry) arg, completion, 25);
            case 26: return new SuspendBranchLambda((String) target, (FeedFragment2) arg, completion, 26);
            case 27: return new SuspendBranchLambda((FeedPresenter) target, (CarouselItem) arg, completion, 27);
            case 28: return new SuspendBranchLambda((FeedPresenter) target, (ValueHolder2) arg, completion, 28);
            // Catches 29 and every unlisted index, negative ones included, and rebuilds them as
            // 29. For example, caseIndex 35 becomes a copy with caseIndex 29 that runs the default
            // body. The receiver is cast to Bitmap here, and a null receiver passes that cast.
            default: return new SuspendBranchLambda((Bitmap) target, (PreviewBinding) arg, completion, 29);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int index = this.caseIndex;
        // value must be a CoroutineScope, or the cast throws ClassCastException before create
        // runs. create then ignores the scope.
        CoroutineScope scope = (CoroutineScope) value;
        Continuation cont = (Continuation) continuation;
        switch (index) {
            case 0: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 5: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 6: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 7: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 8: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 9: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 10: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 11: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 12: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 13: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 14: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 15: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 16: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 17: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 18: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 19: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 20: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 21: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 22: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 23: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 24: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 25: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 26: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 27: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 28: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            default: return ((SuspendBranchLambda) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.caseIndex;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (index) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when obj carries a failed Result. With the Unit that invoke passes, it
                // does nothing.
                ResultKt.throwOnFailure(obj);
                SyvaVexTool view = (SyvaVexTool) target;
                // Builds the tool's panel from the tool's own context, toolItem, host and
                // sourceBitmap. The host is cast to MediaEditView, so a host of another type fails
                // here before anything is stored.
                SyvaVexToolPanel panel = new SyvaVexToolPanel(view, view.context, view.toolItem, (MediaEditView) view.host, view.sourceBitmap);
                view.view = panel;
                ToolSelectedLambda selectedListener = (ToolSelectedLambda) arg;
                SyvaVexToolPanel currentView = view.view;
                if (currentView != null) {
                    // The callback receives the same panel that was just stored in view, so the
                    // tool and the caller share one instance.
                    selectedListener.invoke(currentView);
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // EditorBounds.bounds is shared state read at run time. The scaled bitmap follows
                // whatever bounds are current when this body runs.
                Rect bounds = EditorBounds.bounds;
                SyvaVexTool blendTool = (SyvaVexTool) target;
                ValueHolder2 maskHolder = (ValueHolder2) arg;
                // Scaled to the bounds with filtering on. For example, bounds of 1080x1350 give a
                // 1080x1350 blendedBitmap whatever the size of the held bitmap.
                blendTool.blendedBitmap = Bitmap.createScaledBitmap((Bitmap) maskHolder.value, bounds.width(), bounds.height(), true);
                // copy with ARGB_8888 and true gives a separate, mutable bitmap at the original
                // size, so later edits to faceBitmap leave maskHolder.value untouched.
                blendTool.faceBitmap = ((Bitmap) maskHolder.value).copy(Bitmap.Config.ARGB_8888, true);
                SyvaVexToolPanel uiPanel = blendTool.view;
                if (uiPanel != null) {
                    Bitmap renderedFace = (Bitmap) maskHolder.value;
                    Bitmap exposureBmp = blendTool.exposureBitmap;
                    // With no exposure bitmap yet, a new one the size of sourceBitmap is filled
                    // with one color and used for this render only. The field stays null, so a
                    // later run builds another.
                    if (exposureBmp == null) {
                        exposureBmp = Bitmap.createBitmap(blendTool.sourceBitmap.getWidth(), blendTool.sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        exposureBmp.eraseColor(-16777216);
                    }
                    Bitmap maskBmp = blendTool.baseBitmap;
                    // getClass on maskBmp throws NullPointerException when baseBitmap is null,
                    // which stops the body before the render. The same pattern guards secondaryBmp
                    // and primaryBmp below.
                    maskBmp.getClass();
                    SyvaVexToolPanel.renderWhenLaidOut(uiPanel, renderedFace, exposureBmp, maskBmp);
                    FaceTransform faceState = blendTool.faceTransform;
                    if (faceState != null) {
                        // The SCREEN mode is set only when a face transform exists. Without one,
                        // the panel updates below still go on.
                        faceState.mode = BlendMode2.SCREEN;
                    }
                    SyvaVexToolPanel overlayView = blendTool.view;
                    if (overlayView != null) {
                        BlendMode2 normalMode = BlendMode2.NORMAL;
                        overlayView.refreshOverlay();
                        SyvaVexToolPanel blendView = blendTool.view;
                        if (blendView != null) {
                            Bitmap secondaryBmp = blendTool.blendedBitmap;
                            secondaryBmp.getClass();
                            Bitmap primaryBmp = blendTool.baseBitmap;
                            primaryBmp.getClass();
                            // Passes the bounds-sized blendedBitmap first and baseBitmap second.
                            blendView.getBinding().blendView.setBitmaps(secondaryBmp, primaryBmp);
                            SyvaVexToolPanel fadeView = blendTool.view;
                            if (fadeView != null) {
                                View overlay = fadeView.getBinding().overlayView;
                                VisibilityAction action = new VisibilityAction(fadeView, 0);
                                ViewAnimations.fadeOut(overlay, 0.0F, 0L, null, action, 15);
                                ((EditablePrefs) blendTool.textResolver).putBoolean2("DOUBLE_EXPOSURE", true);
                                return Unit.INSTANCE;
                            }
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EffectsPresetsPresenter presetsPresenter = (EffectsPresetsPresenter) target;
                // clear followed by addAll keeps the same list object, so other holders of
                // listeners see the new items. An empty argument list leaves listeners empty.
                presetsPresenter.listeners.clear();
                presetsPresenter.listeners.addAll((Collection) (List) arg);
                MaskEditorView presetsView = presetsPresenter.view;
                if (presetsView != null) {
                    PresenterLambda progressAction = new PresenterLambda(presetsPresenter, 0);
                    // Calls animateProgress on the view with false, and a PresenterLambda bound to
                    // the presenter with selector 0.
                    MaskEditorView.animateProgress(presetsView, false, progressAction);
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EffectsPresetsPresenter maskPresenter = (EffectsPresetsPresenter) target;
                Bitmap maskMap = maskPresenter.maskBitmap;
                // The mask reaches the processor only when both maskBitmap and maskProcessor are
                // set. Otherwise the view setup below still runs.
                if (maskMap != null) {
                    FilterTask blendFilter = maskPresenter.maskProcessor;
                    if (blendFilter != null) {
                        blendFilter.secondaryBitmap = maskMap;
                        // The pending flag is raised right after secondaryBitmap is assigned.
                        blendFilter.pendingSecondaryUpload.set(true);
                    }
                }
                MaskEditorView maskView = maskPresenter.view;
                if (maskView != null) {
                    Bitmap inputBitmap = (Bitmap) arg;
                    maskView.setupButtons();
                    // Puts the mask view into BRUSH mode and uses the delivered bitmap as its
                    // texture.
                    maskView.getBinding().maskView.setCurrentMode(ToolType3.BRUSH);
                    maskView.getBinding().maskView.setTextureBitmap(inputBitmap);
                    MaskDrawingView drawView = maskView.getBinding().maskView;
                    Rect renderBounds = EditorBounds.bounds;
                    // The mask is reset to the shared EditorBounds size, not the texture's size.
                    // For example, bounds of 1080x1350 give a 1080x1350 mask even if the texture
                    // is smaller.
                    drawView.resetMask(renderBounds.width(), renderBounds.height());
                    // 0 is View.VISIBLE and 8 is View.GONE. Brush, eraser and toolbar are shown,
                    // while progress, crop section and bottom bar are removed from layout.
                    maskView.getBinding().brushButton.root.setVisibility(0);
                    maskView.getBinding().eraserButton.root.setVisibility(0);
                    maskView.getBinding().toolbarView.setVisibility(0);
                    maskView.getBinding().progressView.setVisibility(8);
                    ((FrameLayout) maskView.getBinding().cropSection.container).setVisibility(8);
                    maskView.getBinding().bottomBar.setVisibility(8);
                    ViewAnimations.fadeOut(maskView.getBinding().overlayContent, 0.0F, 0L, new BodySkinPreviewCallback(25), new DispatchFunction2(27, maskView), 7);
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                InpaintingPresenter maskEditor = (InpaintingPresenter) target;
                ((MediaEditView) maskEditor.host).setButtonEnabled(maskEditor.isShowcase);
                // Builds a FaceToolPanel from the presenter's context, lamaTool, host and bitmap,
                // stores it as view, and then passes it to the selection callback.
                FaceToolPanel maskPanel = new FaceToolPanel(maskEditor, maskEditor.context, maskEditor.lamaTool, (MediaEditView) maskEditor.host, maskEditor.bitmap);
                maskEditor.view = maskPanel;
                ToolSelectedLambda maskSelectedListener = (ToolSelectedLambda) arg;
                FaceToolPanel maskPanelRef = maskEditor.view;
                if (maskPanelRef != null) {
                    maskSelectedListener.invoke(maskPanelRef);
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                InpaintingPresenter inpaintingPresenter = (InpaintingPresenter) target;
                FaceToolPanel activePanel = inpaintingPresenter.view;
                // maskStack is read before any view check. The sizes of its undo and redo lists
                // feed the buttons further down.
                EditorStepList maskStack = inpaintingPresenter.maskStrokes;
                if (activePanel != null) {
                    // Applying a result starts by closing the eraser panel, then wipes the current
                    // stroke and regions.
                    activePanel.hideEraserPanel();
                    FaceToolPanel eraserPanelRef = inpaintingPresenter.view;
                    if (eraserPanelRef != null) {
                        DrawingView drawingView = eraserPanelRef.getEraserBinding().drawingView;
                        drawingView.clearStroke();
                        ArrayList drawingBuffer = drawingView.regions;
                        // Regions are cleared and listeners notified only when there is something
                        // to remove, so an empty list causes no notification.
                        if (!drawingBuffer.isEmpty()) {
                            drawingBuffer.clear();
                            drawingView.notifyRegionsChanged();
                        }
                        FaceToolPanel finalPanelRef = inpaintingPresenter.view;
                        if (finalPanelRef != null) {
                            Bitmap maskedBitmap = (Bitmap) arg;
                            // The delivered bitmap becomes the original preview in the eraser
                            // layout.
                            finalPanelRef.getEraserBinding().previewOriginal.setImageBitmap(maskedBitmap);
                            FaceToolPanel stackPanelRef = inpaintingPresenter.view;
                            if (stackPanelRef != null) {
                                // The counts come straight from the list sizes. For example, 3
                                // undo steps and 0 redo steps give updateUndoRedo(3, 0).
                                stackPanelRef.updateUndoRedo(maskStack.undo.size(), maskStack.redo.size());
                                // commitChanges runs before tracking, so the event is sent only if
                                // the commit returns without throwing.
                                inpaintingPresenter.commitChanges();
                                AnalyticsTracker2 tracker = inpaintingPresenter.eventsTracker;
                                String sourceName = inpaintingPresenter.getSourceName();
                                String title = inpaintingPresenter.resultTitle;
                                String subtitle = inpaintingPresenter.resultSubtitle;
                                // The inpainting result impression (InpaintingEvent is its older name), as InpaintingPresenter sends it.
                                ResultImpressionEvent trackEvent = new ResultImpressionEvent("face-screen", sourceName, "inpainting", false, false, false, null, subtitle, null, title, false, null, null);
                                tracker.track(trackEvent);
                                return Unit.INSTANCE;
                            }
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FaceRetouchPresenter retouchPresenter = (FaceRetouchPresenter) target;
                // Only stores the delivered string in requestIdCopy. A null string is stored as
                // is.
                retouchPresenter.requestIdCopy = (String) arg;
                return Unit.INSTANCE;

            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LensEditorPresenter lensPresenter = (LensEditorPresenter) target;
                ((MediaEditView) lensPresenter.host).hideToolbar();
                // Reads the BLENDING intensity from the tool bundle.
                Object raw = ToolParams.find(lensPresenter.toolBundle, FeatureType.BLENDING, "intensity");
                // The stored Integer is a percent turned into a float fraction: 75 gives 0.75F and
                // 100 gives 1.0F. Dividing by 100.0F keeps it a float division. A null from find
                // throws NullPointerException here, and a non-Integer value throws
                // ClassCastException.
                lensPresenter.intensity = ((Integer) raw).intValue() / 100.0F;
                // The panel is built after intensity is set, then stored in view and handed to the
                // callback.
                EditToolHolder lensHolder = new EditToolHolder(lensPresenter, lensPresenter.context, lensPresenter.toolBundle, (MediaEditView) lensPresenter.host, lensPresenter.sourceBitmap);
                lensPresenter.view = lensHolder;
                ToolSelectedLambda lensSelectedListener = (ToolSelectedLambda) arg;
                EditToolHolder activeHolder = lensPresenter.view;
                if (activeHolder != null) {
                    lensSelectedListener.invoke(activeHolder);
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EyeColorTool eyeColorTool = (EyeColorTool) target;
                ((MediaEditView) eyeColorTool.host).hideToolbar();
                // Same steps as the lens case, but reading toolState instead of toolBundle. For
                // example, an intensity of 40 becomes 0.4F.
                Object eyeRaw = ToolParams.find(eyeColorTool.toolState, FeatureType.BLENDING, "intensity");
                eyeColorTool.intensity = ((Integer) eyeRaw).intValue() / 100.0F;
                EditToolHolder eyeHolder = new EditToolHolder(eyeColorTool, eyeColorTool.context, eyeColorTool.toolState, (MediaEditView) eyeColorTool.host, eyeColorTool.sourceBitmap);
                eyeColorTool.view = eyeHolder;
                ToolSelectedLambda eyeSelectedListener = (ToolSelectedLambda) arg;
                EditToolHolder eyeHolderRef = eyeColorTool.view;
                if (eyeHolderRef != null) {
                    eyeSelectedListener.invoke(eyeHolderRef);
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FaceSliderTool sliderTool = (FaceSliderTool) target;
                MediaEditView hostView = (MediaEditView) sliderTool.host;
                // Hides the toolbar and sets the button state from showcase before the panel is
                // built.
                hostView.hideToolbar();
                hostView.setButtonEnabled(sliderTool.showcase);
                // requireNonNull throws NullPointerException before any panel exists when
                // sourceBitmap is null. The sixth argument is true only when meshData is present.
                JawToolView resizeController = new JawToolView(sliderTool, sliderTool.context, sliderTool.config, (ToolHost) sliderTool.host, Objects.requireNonNull(sliderTool.sourceBitmap), sliderTool.meshData != null, (byte) 0);
                sliderTool.resizeController = resizeController;
                ToolSelectedLambda sliderSelectedListener = (ToolSelectedLambda) arg;
                // resizeController is cast back to JawToolView before the null check, so a value
                // of another type there fails with ClassCastException.
                JawToolView resizeRef = (JawToolView) sliderTool.resizeController;
                if (resizeRef != null) {
                    sliderSelectedListener.invoke(resizeRef);
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 10:
                // Reached only if an instance built with 10 is resumed without going through
                // create. It throws the same way create does.
                throw new IllegalStateException("unbuilt kind " + index);

            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ElreLioFragment editorFragment = (ElreLioFragment) target;
                Bitmap previewBitmap = (Bitmap) arg;
                // Fits the delivered preview bitmap into the zoom view, then sizes and places the
                // image frame to match.
                Rect bounds2 = EditorBounds.bounds;
                ElreLioBinding editorBinding = editorFragment.binding;
                ZoomView zoomArea = (ZoomView) editorBinding.zoomView;
                // computeBounds receives the zoom view, the bitmap and true. The result is kept in
                // previewBounds, and the frame is sized from it.
                Rect fittedBounds = EditorBounds.computeBounds(zoomArea, previewBitmap, true);
                editorFragment.previewBounds = fittedBounds;
                ViewGroup.MarginLayoutParams previewLayout = new FrameLayout.LayoutParams(fittedBounds.width(), editorFragment.previewBounds.height());
                Rect cropBounds = editorFragment.previewBounds;
                // Margins are left, top, left, top, so each axis gets the same space on both
                // sides. For example, bounds with left 40, top 100, width 1000 and height 800 give
                // a 1000x800 frame with margins 40, 100, 40, 100.
                previewLayout.setMargins(cropBounds.left, cropBounds.top, cropBounds.left, cropBounds.top);
                ElreLioBinding overlayBinding = editorFragment.binding;
                overlayBinding.imageFrame.setLayoutParams(previewLayout);
                ElreLioBinding frameBinding = editorFragment.binding;
                View frameView = frameBinding.imageFrame;
                // A frame that has not been laid out, or has a layout pending, gets an
                // ElreLioLayoutListener with selector 6. The body then returns before the preview
                // listener and visibility changes below.
                if (!frameView.isLaidOut() || frameView.isLayoutRequested()) {
                    ElreLioLayoutListener layoutListener = new ElreLioLayoutListener(editorFragment, 6);
                    frameView.addOnLayoutChangeListener(layoutListener);
                    return Unit.INSTANCE;
                }
                ElreLioBinding previewBinding = editorFragment.binding;
                CustomImageView previewImage = (CustomImageView) previewBinding.previewImage;
                ElreLioFragmentHandler bitmapListener = new ElreLioFragmentHandler(editorFragment, 0);
                // The bitmap-set listener is attached before the preview is made visible.
                previewImage.setOnImageBitmapSetListener(bitmapListener);
                ElreLioBinding showPreview = editorFragment.binding;
                CustomImageView showPreviewImage = (CustomImageView) showPreview.previewImage;
                // The preview is shown (VISIBLE) and the placeholder removed (GONE) only on the
                // path where the frame is already laid out.
                showPreviewImage.setVisibility(0);
                ElreLioBinding placeholderBinding = editorFragment.binding;
                ((ImageView) placeholderBinding.placeholderView).setVisibility(8);
                return Unit.INSTANCE;

            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // requireActivity throws IllegalStateException if the fragment is not attached. An
                // attached activity that is not a MainActivity gets nothing, and the body still
                // returns Unit.
                FragmentActivity hostActivity = ((ElreLioFragment) target).requireActivity();
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    TimestampedValue filterValue = (TimestampedValue) arg;
                    mainActivity.showStatus(filterValue);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            case 13:
                // arg is cast before throwOnFailure, so a wrong type fails with ClassCastException
                // even when obj holds a failure.
                ValueHolder2 resultHolder = (ValueHolder2) arg;
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ElreLioPresenter editorPresenter = (ElreLioPresenter) target;
                // previewRequested picks the target. When it is true, the bitmap goes to
                // showPreview and the flag is cleared, so one request gives one preview and the
                // next result goes to showFinalImage. When it is false, the bitmap goes straight
                // to showFinalImage.
                if (!editorPresenter.previewRequested) {
                    ((MediaEditView) editorPresenter.getViewState()).showFinalImage((Bitmap) resultHolder.value);
                } else {
                    ((MediaEditView) editorPresenter.getViewState()).showPreview((Bitmap) resultHolder.value);
                    editorPresenter.previewRequested = false;
                }
                return Unit.INSTANCE;

            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FacePhotoContainer container = (FacePhotoContainer) target;
                String photoUrl = container.photoUrl;
                ElreLioPresenter presenter = (ElreLioPresenter) arg;
                // The photo is loaded inside this body, using the presenter's context and the
                // container's photoUrl.
                Bitmap loadedBitmap = ImageLoader.loadBitmap(presenter.context, photoUrl);
                SortedEventCoroutine persistBlock = new SortedEventCoroutine(loadedBitmap, presenter, container, null, 26);
                // Starts SortedEventCoroutine with the bitmap, presenter and container in the
                // presenter's Moxy scope. This body returns right after the launch call and does
                // not wait on it.
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, persistBlock, 3);
                return Unit.INSTANCE;

            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ElreLioPresenter previewPresenter = (ElreLioPresenter) target;
                BasePresenter previewRequestRef = previewPresenter.activeTool;
                // With no active tool, the delivered bitmap is dropped.
                if (previewRequestRef != null) {
                    Bitmap bitmapResult = (Bitmap) arg;
                    previewRequestRef.onBitmapReady(bitmapResult);
                }
                return Unit.INSTANCE;

            case 16:
                throw new IllegalStateException("unbuilt kind " + index);

            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ElreLioShareFragment shareFragment = (ElreLioShareFragment) target;
                ShareViewBinding sharePanel = shareFragment.binding;
                ImageView shareImage = (ImageView) sharePanel.imageView;
                Bitmap bitmapUri = (Bitmap) arg;
                // The share screen's image view shows the delivered bitmap; a null bitmap is
                // passed to setImageBitmap as is.
                shareImage.setImageBitmap(bitmapUri);
                return Unit.INSTANCE;

            case 18:
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same attach check and MainActivity test as the editor fragment's status case,
                // but done for the share fragment.
                FragmentActivity shareHostActivity = ((ElreLioShareFragment) target).requireActivity();
                MainActivity shareMainActivity = shareHostActivity instanceof MainActivity ? (MainActivity) shareHostActivity : null;
                if (shareMainActivity != null) {
                    TimestampedValue shareFilterValue = (TimestampedValue) arg;
                    shareMainActivity.showStatus(shareFilterValue);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            case 19:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String uri = (String) target;
                FaceGalleryFragment2 galleryFragment = (FaceGalleryFragment2) arg;
                Context galleryContext = galleryFragment.requireContext();
                // Loads a bitmap from the URI string using the gallery fragment's context.
                Bitmap thumbnailBitmap = BitmapLoader4.loadBitmapFromUri(galleryContext, uri);
                SwitchingLambda overlayLambda = new SwitchingLambda(thumbnailBitmap, galleryFragment, uri, 11);
                // The bitmap, fragment and URI go to a SwitchingLambda with selector 11, run
                // through the fragment's scope with true.
                galleryFragment.scope.runAction(true, overlayLambda);
                return Unit.INSTANCE;

            case 20:
                // arg is cast before throwOnFailure, like in the preview case above.
                FacePhotoContainer face = (FacePhotoContainer) arg;
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FaceGalleryPresenter galleryPresenter = (FaceGalleryPresenter) target;
                MediaPickerView pickerView = (MediaPickerView) galleryPresenter.getViewState();
                // The loading state is turned on first and is not turned off in this body.
                pickerView.setLoading(true);
                // In face-search mode the container is passed to showError. Otherwise it is added
                // with addFace.
                if (galleryPresenter.isFaceSearchMode) {
                    MediaPickerView errorView = (MediaPickerView) galleryPresenter.getViewState();
                    errorView.showError(face);
                } else {
                    galleryPresenter.addFace(face);
                }
                return Unit.INSTANCE;

            case 21:
                FaceGalleryPresenter parsePresenter = (FaceGalleryPresenter) arg;
                // The presenter's loadedItems list is captured before throwOnFailure.
                ArrayList loadedItems = parsePresenter.loadedItems;
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterable records = (Iterable) (List) target;
                ArrayList mediaItems = new ArrayList();
                for (Object entry : records) {
                    PhotoRecord record = (PhotoRecord) entry;
                    Media mediaItem = null;
                    // Only rows whose exists field is 1 become Media; any other value is skipped.
                    // For example, three rows with exists 1, 0, 1 add two items. The remaining
                    // Media fields are filled with fixed values: 0L, an empty string, 0L and
                    // false.
                    if (record.exists == 1) {
                        mediaItem = new Media(record.photoId, record.path, record.withFace, record.withPerson, 0L, "", record.mimeType, record.duration, record.date, 0L, false);
                    }
                    if (mediaItem != null) {
                        mediaItems.add(mediaItem);
                    }
                }
                ((MediaPickerView) parsePresenter.getViewState()).setSelectionMode(false);
                // loadedItems grows on every run and is not cleared here, so showMedia receives
                // every item loaded so far, not just this batch.
                loadedItems.addAll(mediaItems);
                ((MediaPickerView) parsePresenter.getViewState()).showMedia(loadedItems, !parsePresenter.hasMore);
                return Unit.INSTANCE;

            case 22:
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FaceBeautyToolController beautyController = (FaceBeautyToolController) target;
                // Like the lens and eye color cases, but it reads FACE_TEXTURE into intensityValue
                // and does not hide the toolbar. For example, 60 gives 0.6F.
                Object beautyRaw = ToolParams.find(beautyController.toolItem, FeatureType.FACE_TEXTURE, "intensity");
                beautyController.intensityValue = ((Integer) beautyRaw).intValue() / 100.0F;
                // Builds a LamaToolPanel and stores it as view before handing it to the callback.
                LamaToolPanel beautyPanel = new LamaToolPanel(beautyController, beautyController.context, beautyController.toolItem, (ToolHost) beautyController.host, beautyController.sourceBitmap, (byte) 0);
                beautyController.view = beautyPanel;
                ToolSelectedLambda beautySelectedListener = (ToolSelectedLambda) arg;
                LamaToolPanel beautyViewRef = (LamaToolPanel) beautyController.view;
                if (beautyViewRef != null) {
                    beautySelectedListener.invoke(beautyViewRef);
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;

            case 23:
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FeedFragment2 feedFragment = (FeedFragment2) target;
                PhotoItemBinding itemBinding = feedFragment.viewHolder;
                // Thumbnail clicks go through a DebouncedClickListener wrapping a
                // FeedActionCallback with selector 6.
                DebouncedClickListener clickListener2 = new DebouncedClickListener(500L, new FeedActionCallback(feedFragment, 6));
                itemBinding.thumbnail.setOnClickListener(clickListener2);
                // Only in the main scope do the scroll container and root get rounded clipping of
                // 16dp. The action button, root and scroll container then get
                // FeedItemButtonListener selectors 0, 1 and 2.
                if (feedFragment.isMainScope()) {
                    PhotoItemBinding previewBinding2 = feedFragment.viewHolder;
                    ViewAnimations.clipToRoundedOutline(previewBinding2.scrollContainer, DimensionUtils.dp(16.0F));
                    PhotoItemBinding previewBinding3 = feedFragment.viewHolder;
                    ViewAnimations.clipToRoundedOutline(previewBinding3.constraintRoot, DimensionUtils.dp(16.0F));
                    PhotoItemBinding previewBinding4 = feedFragment.viewHolder;
                    FloatingActionButton actionButton = (FloatingActionButton) previewBinding4.actionButton;
                    actionButton.setOnClickListener(new FeedItemButtonListener(feedFragment, 0));
                    PhotoItemBinding previewBinding5 = feedFragment.viewHolder;
                    previewBinding5.constraintRoot.setOnClickListener(new FeedItemButtonListener(feedFragment, 1));
                    PhotoItemBinding previewBinding6 = feedFragment.viewHolder;
                    previewBinding6.scrollContainer.setOnClickListener(new FeedItemButtonListener(feedFragment, 2));
                }
                List features = (List) arg;
                ArrayList pendingActions = feedFragment.pendingActions;
                PhotoItemBinding rootBinding = feedFragment.viewHolder;
                // Old content is dropped before building. rootFrame is hidden (GONE), all child
                // views are removed and the pendingMedia weak references are cleared, so each run
                // starts from an empty container.
                rootBinding.rootFrame.setVisibility(8);
                PhotoItemBinding contentContainer = feedFragment.viewHolder;
                contentContainer.contentContainer.removeAllViews();
                ArrayList widgetRefs = feedFragment.pendingMedia;
                widgetRefs.clear();
                // Each feature type maps to one widget class. Every widget is tagged with its
                // feature, set up, given the fragment as listener, and added in list order. It is
                // also tracked by a WeakReference in pendingMedia, which does not keep it alive.
                for (FeedFeature feature : (Iterable<FeedFeature>) features) {
                    if (feature instanceof FeedFeature.Gallery) {
                        Context fragmentContext = feedFragment.requireContext();
                        Objects.requireNonNull(fragmentContext);
                        GalleryFeedWidget galleryWidget = new GalleryFeedWidget(fragmentContext);
                        galleryWidget.setTag(feature);
                        galleryWidget.setup((FeedFeature.Gallery) feature);
                        galleryWidget.setOnGalleryWidgetListener(feedFragment);
                        PhotoItemBinding widgetBinding = feedFragment.viewHolder;
                        widgetBinding.contentContainer.addView(galleryWidget);
                        widgetRefs.add(new WeakReference(galleryWidget));
                    } else if (feature instanceof FeedFeature.Recent) {
                        Context galleryWidgetContext = feedFragment.requireContext();
                        Objects.requireNonNull(galleryWidgetContext);
                        RecentFeedWidget recentWidget = new RecentFeedWidget(galleryWidgetContext);
                        recentWidget.setTag(feature);
                        recentWidget.setup((FeedFeature.Recent) feature);
                        recentWidget.setOnRecentWidgetListener(feedFragment);
                        PhotoItemBinding widgetBinding2 = feedFragment.viewHolder;
                        widgetBinding2.contentContainer.addView(recentWidget);
                        widgetRefs.add(new WeakReference(recentWidget));
                    } else if (feature instanceof FeedFeature.Video) {
                        Context videoContext = feedFragment.requireContext();
                        Objects.requireNonNull(videoContext);
                        FeedVideoWidget videoWidget = new FeedVideoWidget(videoContext);
                        videoWidget.setTag(feature);
                        videoWidget.bind((FeedFeature.Video) feature, new TitleStyle(22.0F));
                        videoWidget.setOnVideoWidgetListener(feedFragment);
                        PhotoItemBinding videoBinding = feedFragment.viewHolder;
                        videoBinding.contentContainer.addView(videoWidget);
                        widgetRefs.add(new WeakReference(videoWidget));
                    } else if (feature instanceof FeedFeature.Demo) {
                        Context demoContext = feedFragment.requireContext();
                        Objects.requireNonNull(demoContext);
                        FeedDemoWidget demoWidget = new FeedDemoWidget(demoContext);
                        demoWidget.setTag(feature);
                        demoWidget.setup((FeedFeature.Demo) feature);
                        demoWidget.setOnDemoWidgetListener(feedFragment);
                        PhotoItemBinding demoBinding = feedFragment.viewHolder;
                        demoBinding.contentContainer.addView(demoWidget);
                        widgetRefs.add(new WeakReference(demoWidget));
                    } else if (feature instanceof FeedFeature.Tiles) {
                        // A single tiles block outside the main scope puts its title into the header
                        if (!feedFragment.isMainScope() && features.size() == 1) {
                            PhotoItemBinding titleBinding = feedFragment.viewHolder;
                            TextView feedTitle = (TextView) titleBinding.titleText;
                            TilesFeedFeature tilesFeature = ((FeedFeature.Tiles) feature).getFeature();
                            Context titleContext = feedFragment.requireContext();
                            feedTitle.setText(tilesFeature.getTitle(titleContext));
                        }
                        Context tilesContext = feedFragment.requireContext();
                        Objects.requireNonNull(tilesContext);
                        TilesWidget tilesWidget = new TilesWidget(tilesContext);
                        tilesWidget.setTag(feature);
                        // The second bind argument is false only for a lone tiles block outside
                        // the main scope, the same case that set the header title. A main scope
                        // with [Tiles] gives true, a non-main scope with [Tiles] gives false, and
                        // [Tiles, Video] gives true.
                        tilesWidget.bind((FeedFeature.Tiles) feature, feedFragment.isMainScope() || features.size() > 1);
                        tilesWidget.setOnTilesWidgetListener(feedFragment);
                        PhotoItemBinding tilesBinding = feedFragment.viewHolder;
                        tilesBinding.contentContainer.addView(tilesWidget);
                        widgetRefs.add(new WeakReference(tilesWidget));
                    } else if (feature instanceof FeedFeature.CarouselLarge) {
                        Context largeContext = feedFragment.requireContext();
                        Objects.requireNonNull(largeContext);
                        CarouselLargeView largeCarousel = new CarouselLargeView(largeContext);
                        largeCarousel.setTag(feature);
                        largeCarousel.setup((FeedFeature.CarouselLarge) feature);
                        largeCarousel.setOnLargeCarouselItemWidgetListener(feedFragment);
                        PhotoItemBinding carouselBinding = feedFragment.viewHolder;
                        carouselBinding.contentContainer.addView(largeCarousel);
                        widgetRefs.add(new WeakReference(largeCarousel));
                    } else if (feature instanceof FeedFeature.CarouselSquare) {
                        Context squareContext = feedFragment.requireContext();
                        Objects.requireNonNull(squareContext);
                        SquareCarouselView squareCarousel = new SquareCarouselView(squareContext);
                        squareCarousel.setTag(feature);
                        squareCarousel.setup((FeedFeature.CarouselSquare) feature);
                        squareCarousel.setOnSquareCarouselItemSelected(feedFragment);
                        PhotoItemBinding squareBinding = feedFragment.viewHolder;
                        squareBinding.contentContainer.addView(squareCarousel);
                        widgetRefs.add(new WeakReference(squareCarousel));
                    } else if (feature instanceof FeedFeature.CarouselSmall) {
                        Context smallContext = feedFragment.requireContext();
                        Objects.requireNonNull(smallContext);
                        SmallCarouselView smallCarousel = new SmallCarouselView(smallContext);
                        smallCarousel.setTag(feature);
                        smallCarousel.setup((FeedFeature.CarouselSmall) feature);
                        smallCarousel.setOnSmallCarouselItemWidgetListener(feedFragment);
                        PhotoItemBinding smallBinding = feedFragment.viewHolder;
                        smallBinding.contentContainer.addView(smallCarousel);
                        widgetRefs.add(new WeakReference(smallCarousel));
                    } else if (feature instanceof FeedFeature.Slider) {
                        Context sliderContext2 = feedFragment.requireContext();
                        Objects.requireNonNull(sliderContext2);
                        SliderFeedView sliderView2 = new SliderFeedView(sliderContext2);
                        sliderView2.setTag(feature);
                        sliderView2.setup((FeedFeature.Slider) feature);
                        sliderView2.setOnSliderItemWidgetListener(feedFragment);
                        PhotoItemBinding sliderBinding2 = feedFragment.viewHolder;
                        sliderBinding2.contentContainer.addView(sliderView2);
                        widgetRefs.add(new WeakReference(sliderView2));
                    } else if (feature instanceof FeedFeature.Subscription) {
                        // Subscription widgets, and TryVideo widgets below, are built only while
                        // progressHidden is false. Otherwise the feature is skipped.
                        if (!feedFragment.progressHidden) {
                            Context subscriptionContext = feedFragment.requireContext();
                            Objects.requireNonNull(subscriptionContext);
                            SubscriptionWidgetView subscriptionWidget = new SubscriptionWidgetView(subscriptionContext);
                            subscriptionWidget.setTag(feature);
                            subscriptionWidget.setup((FeedFeature.Subscription) feature);
                            subscriptionWidget.setOnSubscriptionWidgetListener(feedFragment);
                            PhotoItemBinding subscriptionBinding = feedFragment.viewHolder;
                            subscriptionBinding.contentContainer.addView(subscriptionWidget);
                            widgetRefs.add(new WeakReference(subscriptionWidget));
                        }
                    } else if (feature instanceof FeedFeature.ShareApp) {
                        Context shareAppContext = feedFragment.requireContext();
                        Objects.requireNonNull(shareAppContext);
                        FeedShareAppWidget shareAppWidget = new FeedShareAppWidget(shareAppContext);
                        shareAppWidget.setTag(feature);
                        shareAppWidget.setup((FeedFeature.ShareApp) feature);
                        shareAppWidget.setOnShareAppWidgetListener(feedFragment);
                        PhotoItemBinding shareAppBinding = feedFragment.viewHolder;
                        shareAppBinding.contentContainer.addView(shareAppWidget);
                        widgetRefs.add(new WeakReference(shareAppWidget));
                    } else if (feature instanceof FeedFeature.TryVideo) {
                        if (!feedFragment.progressHidden) {
                            Context tryVideoContext = feedFragment.requireContext();
                            Objects.requireNonNull(tryVideoContext);
                            TryVideoWidget tryVideoWidget = new TryVideoWidget(tryVideoContext);
                            tryVideoWidget.setTag(feature);
                            tryVideoWidget.setup((FeedFeature.TryVideo) feature);
                            tryVideoWidget.setOnTryVideoWidgetListener(feedFragment);
                            PhotoItemBinding tryVideoBinding = feedFragment.viewHolder;
                            tryVideoBinding.contentContainer.addView(tryVideoWidget);
                            widgetRefs.add(new WeakReference(tryVideoWidget));
                        }
                    } else {
                        // A feature not matched above, such as UnknownFeature, adds no widget.
                        Objects2.areEqual(feature, FeedFeature.UnknownFeature.INSTANCE);
                    }
                }
                // viewReady is set before the queued actions run, so an action that checks it sees
                // the view as ready.
                feedFragment.viewReady = true;
                // The count is taken once, and actions run in queue order. Any action appended
                // while they run lies past pendingCount and is removed by the clear below without
                // running.
                int pendingCount = pendingActions.size();
                int actionIndex = 0;
                while (actionIndex < pendingCount) {
                    Object action = pendingActions.get(actionIndex);
                    actionIndex++;
                    ((Function0) action).invoke();
                }
                pendingActions.clear();
                PhotoItemBinding layoutBinding = feedFragment.viewHolder;
                View contentLayout = layoutBinding.contentContainer;
                // If the container already has a finished layout, the shimmer fades out now over
                // the platform's medium animation time. Otherwise a FeedLayoutListener with
                // selector 0 waits for the next layout.
                if (contentLayout.isLaidOut() && !contentLayout.isLayoutRequested()) {
                    PhotoItemBinding shimmerBinding = feedFragment.viewHolder;
                    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) shimmerBinding.shimmerView;
                    ViewAnimations.fadeOut(shimmerView, 0.0F, feedFragment.getResources().getInteger(android.R.integer.config_mediumAnimTime), null, new LayoutRunnable(9, feedFragment), 11);
                } else {
                    FeedLayoutListener layoutListener2 = new FeedLayoutListener(feedFragment, 0);
                    contentLayout.addOnLayoutChangeListener(layoutListener2);
                }
                PhotoItemBinding updateBinding = feedFragment.viewHolder;
                // A layout is requested in both cases so the newly added widgets get measured.
                updateBinding.contentContainer.requestLayout();
                // Runs only when afterActivated and fromOnboarding are both set. Both flags are
                // cleared before the launch, so later runs skip this block until both are set
                // again.
                if (feedFragment.afterActivated && feedFragment.fromOnboarding) {
                    feedFragment.afterActivated = false;
                    feedFragment.fromOnboarding = false;
                    Object dispatcher = DefaultSettings.DEFAULT_CONFIG;
                    CoroutineDispatcher holder = Dispatchers.getIO();
                    FeedLoadSuspendLambda feedLambda = new FeedLoadSuspendLambda(feedFragment, null, 0);
                    // FeedLoadSuspendLambda is launched with CoroutineDispatchers.INSTANCE and the
                    // IO dispatcher, and the body returns without waiting on it.
                    CoroutineLauncher2.launch(CoroutineDispatchers.INSTANCE, holder, null, feedLambda, 2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            case 24:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FacePhotoContainer photoContainer = (FacePhotoContainer) target;
                String imageUri = photoContainer.photoUrl;
                FeedFragment2 photoFragment = (FeedFragment2) arg;
                Context photoContext = photoFragment.requireContext();
                // Loads the container's photoUrl as a bitmap using the feed fragment's context.
                Bitmap photoBitmap = BitmapLoader4.loadBitmapFromUri(photoContext, imageUri);
                SwitchingLambda photoLambda = new SwitchingLambda(photoBitmap, photoFragment, photoContainer, 13);
                // The bitmap, fragment and container go to a SwitchingLambda with selector 13, run
                // through clickThrottler with true.
                photoFragment.clickThrottler.runAction(true, photoLambda);
                return Unit.INSTANCE;

            case 25:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FeedFragment2 feedPickerFragment = (FeedFragment2) target;
                CoroutineScopeHolder scopeHolder = feedPickerFragment.clickThrottler;
                FeedEntry entry2 = (FeedEntry) arg;
                MultiTaskRunner selectionLambda = new MultiTaskRunner(7, feedPickerFragment, entry2);
                // Runs a MultiTaskRunner with selector 7 for the fragment and the delivered
                // FeedEntry through clickThrottler with true. Nothing else happens in this body.
                scopeHolder.runAction(true, selectionLambda);
                return Unit.INSTANCE;

            case 26:
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String uriString = (String) target;
                FeedFragment2 uriFragment = (FeedFragment2) arg;
                Context uriContext = uriFragment.requireContext();
                // Same as the container case above, but starting from a URI string. The string is
                // passed on with selector 14.
                Bitmap uriBitmap = BitmapLoader4.loadBitmapFromUri(uriContext, uriString);
                SwitchingLambda uriLambda = new SwitchingLambda(uriBitmap, uriFragment, uriString, 14);
                uriFragment.clickThrottler.runAction(true, uriLambda);
                return Unit.INSTANCE;

            case 27:
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FeedPresenter feedPresenter = (FeedPresenter) target;
                // The IdentityHolder.INSTANCE event is tracked before the title is shown.
                feedPresenter.analytics.track(IdentityHolder.INSTANCE);
                AlbumView pickerView2 = (AlbumView) feedPresenter.getViewState();
                CarouselItem carouselItem = (CarouselItem) arg;
                // The carousel item's mask and feature are passed to the AlbumView in that order.
                pickerView2.showTitle(carouselItem.getMask(), carouselItem.getFeature());
                return Unit.INSTANCE;

            case 28:
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FeedPresenter photoPresenter = (FeedPresenter) target;
                ValueHolder2 photoHolder = (ValueHolder2) arg;
                // Opens the video editor with source "gallery" and the path of the Media held in
                // photoHolder; the other four arguments are null. A held value that is not a Media
                // throws ClassCastException.
                photoPresenter.router.openVideoEditor("gallery", ((Media) photoHolder.value).getPath(), null, null, null, null);
                return Unit.INSTANCE;

            default:
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Bitmap bitmapSource = (Bitmap) target;
                // Runs for caseIndex 29 and any index without a case. A null bitmap is allowed:
                // the icon is set only for a non-null one, so otherwise ivIcon keeps its current
                // image.
                if (bitmapSource != null) {
                    PreviewBinding previewBinding7 = (PreviewBinding) arg;
                    previewBinding7.ivIcon.setImageBitmap(bitmapSource);
                }
                return Unit.INSTANCE;
        }
    }
}
