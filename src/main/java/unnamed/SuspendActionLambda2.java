/*
 * Runs one of a set of small coroutine bodies that update photo-editing presenters, fragments and
 * tool sessions, choosing the body by caseIndex and reading its two captured values from subject
 * and argument. The coroutine machinery calls invoke, which calls create to build a fresh instance
 * bound to the new completion and then runs invokeSuspend on that instance with Unit. Most bodies
 * store a value on their subject, build a tool view and hand it to a callback, or push bitmaps and
 * strokes into an editing session. Case 8 returns a looked-up mask and case 11 returns a pipeline
 * result instead of Unit. Case 20 keeps the coroutine scope passed to create as its subject, so it
 * can launch follow-up work in that scope.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.beautification.core.features.PresetData;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class carries thirty suspend bodies, selected by caseIndex. Cases 0, 1, 2, 4, 5, 23, 25 and
 * the default (29), built by no file, stand in unbuiltkinds/SuspendActionLambda2UnbuiltKinds, and an
 * index with no case here throws. None of the bodies suspend. Each returns its value, or Unit,
 * directly.
 */
public final class SuspendActionLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body create, invoke and invokeSuspend run; it is copied unchanged into every
     * instance create builds, so a copy always runs the same body as its source.
     */
    public final int caseIndex;
    /**
     * The first captured value: usually the presenter, fragment, session or buffer the body acts
     * on. Case 20 instead receives the coroutine scope here after construction, which is why this
     * field is not final.
     */
    public Object subject;
    /**
     * The second captured value, such as a list, string, bitmap, mask or callback. Case 20 stores
     * its view model here, and invokeSuspend starts by copying this field into a local it later
     * reuses for results.
     */
    public final Object argument;

    /**
     * Builds a body with both captured values. Cases other than 20 reach create through this
     * constructor.
     */
    public SuspendActionLambda2(Object subject, Object argument, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2: a receiver scope plus the completion continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Returns a new instance that shares this one's captured values and case but is tied to the
     * given continuation, so each run gets its own coroutine state. Only case 20 uses the
     * receiver; every other case ignores it.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.caseIndex) {
            case 3:
                // The casts check the captured values against the types the body expects, so a
                // wrong subject or argument fails with ClassCastException here rather than inside
                // invokeSuspend.
                return new SuspendActionLambda2((BeautyMaskPresenter) this.subject, (List) this.argument, continuation, 3);
            case 6:
                return new SuspendActionLambda2((FaceRetouchPresenter) this.subject, (String) this.argument, continuation, 6);
            case 7:
                return new SuspendActionLambda2((BeautificationFragment) this.subject, (Bitmap) this.argument, continuation, 7);
            case 8:
                return new SuspendActionLambda2((BeautyEditorPresenter) this.subject, (String) this.argument, continuation, 8);
            case 9:
                return new SuspendActionLambda2((BeautyEditorPresenter) this.subject, (ToolSelectedLambda) this.argument, continuation, 9);
            case 10:
                return new SuspendActionLambda2((BeautyEditorPresenter) this.subject, (BaseMask) this.argument, continuation, 10);
            case 11:
                return new SuspendActionLambda2((ByteBuffer) this.subject, (BeautyProcessor) this.argument, continuation, 11);
            case 12:
                return new SuspendActionLambda2((BeautyMaskPresenter) this.subject, (List) this.argument, continuation, 12);
            case 13:
                return new SuspendActionLambda2((GarmerixFixToolPresenter) this.subject, (ToolSelectedLambda) this.argument, continuation, 13);
            case 14:
                return new SuspendActionLambda2((GarmerixFixToolPresenter) this.subject, (Bitmap) this.argument, continuation, 14);
            case 15:
                return new SuspendActionLambda2((BloatToolSession) this.subject, (Bitmap) this.argument, continuation, 15);
            case 16:
                return new SuspendActionLambda2((BloatToolSession) this.subject, (BloatPoint) this.argument, continuation, 16);
            case 17:
                return new SuspendActionLambda2((BloatToolSession) this.subject, (ToolSelectedLambda) this.argument, continuation, 17);
            case 18:
                return new SuspendActionLambda2((BeautyToolViewModel) this.subject, (ToolSelectedLambda) this.argument, continuation, 18);
            case 19:
                return new SuspendActionLambda2((BeautyToolViewModel) this.subject, (String) this.argument, continuation, 19);
            case 20:
                // Uses the three-argument constructor, which leaves subject null until the next
                // line sets it.
                SuspendActionLambda2 suspendLambda = new SuspendActionLambda2((BeautyToolViewModel) this.argument, continuation, 20);
                // The receiver, which is the scope passed to invoke, becomes subject so that
                // invokeSuspend can launch a child coroutine in it.
                suspendLambda.subject = receiver;
                return suspendLambda;
            case 21:
                return new SuspendActionLambda2((BodyTypePresenter) this.subject, (ToolSelectedLambda) this.argument, continuation, 21);
            case 22:
                return new SuspendActionLambda2((BootyBeautyPresenter) this.subject, (ToolSelectedLambda) this.argument, continuation, 22);
            case 26:
                return new SuspendActionLambda2((CameraFragment) this.subject, (FilterItem2) this.argument, continuation, 26);
            case 27:
                return new SuspendActionLambda2((ScopedFeatureGate) this.subject, (Function1) this.argument, continuation, 27);
            case 28:
                return new SuspendActionLambda2((HairColorPresenter) this.subject, (String) this.argument, continuation, 28);
            // Any index create does not list fails here, before a coroutine is built.
            default: throw new IllegalStateException("unbuilt kind " + this.caseIndex);
        }
    }

    /**
     * Always runs the body on a new instance made by create, resumed with Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Every listed case takes the same steps: cast scope and completion, build a fresh
        // instance, and run it at once. The body's own return value, Unit or a computed result,
        // becomes the result of invoke.
        switch (this.caseIndex) {
            case 3:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                // Case 20 is the only one where the cast scope reaches the body, through subject.
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SuspendActionLambda2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: throw new IllegalStateException("unbuilt kind " + this.caseIndex);
        }
    }

    /**
     * Each case calls ResultKt.throwOnFailure first, so a failed Result passed in is rethrown
     * before any state changes. It then does its work and returns without suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean healthy;
        int i;
        int i2 = this.caseIndex;
        boolean z2 = true;
        i = 2;
        // Holds search results: the feature mask found in case 8 and the overlay view found in
        // case 26. It stays null when nothing matches.
        Object match = null;
        // Starts as the captured argument but is overwritten with the result in cases 8 and 10.
        Object value = this.argument;
        switch (i2) {
            case 3:
                // The COROUTINE_SUSPENDED marker is read but never returned, since no body here
                // suspends.
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Invoke always passes Unit, so this only throws when the coroutine is resumed
                // with a failure.
                ResultKt.throwOnFailure(obj);
                BeautyMaskPresenter beautyMaskPresenter = (BeautyMaskPresenter) this.subject;
                // Merges the captured list into the presenter's filterItems, then
                // refreshAdapter(null) redraws from the updated list. The order matters because
                // refreshing first would show the old items.
                beautyMaskPresenter.updateFilterList(beautyMaskPresenter.filterItems, (List) value);
                beautyMaskPresenter.refreshAdapter(null);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((FaceRetouchPresenter) this.subject).requestIdCopy = (String) value;
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BeautificationFragment beautificationFragment = (BeautificationFragment) this.subject;
                // 0 is View.VISIBLE, so the result view is shown before its bitmap is set.
                beautificationFragment.binding.resultImage.setVisibility(0);
                beautificationFragment.binding.resultImage.setImageBitmap((Bitmap) value);
                // Alpha 1.0 makes the result overlay fully opaque.
                beautificationFragment.binding.resultOverlay.setAlpha(1.0f);
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BeautyEditorPresenter beautyEditorPresenter = (BeautyEditorPresenter) this.subject;
                String maskKey = (String) value;
                // The key is recorded before the search, so lastMaskKey changes even when no mask
                // matches.
                beautyEditorPresenter.lastMaskKey = maskKey;
                // Find the mask whose alias or name matches the requested one
                Iterator maskIterator = beautyEditorPresenter.maskItems.iterator();
                // Linear search in maskItems order, returning the first item whose alias or name
                // equals the key per Objects2.areEqual. If the list runs out, value becomes null.
                while (true) {
                    if (!maskIterator.hasNext()) {
                        value = null;
                        break;
                    }
                    value = maskIterator.next();
                    BaseMask baseMask = (BaseMask) value;
                    // Alias is compared first, but a name match on the same item counts equally;
                    // an earlier item matching by name beats a later one matching by alias.
                    if (Objects2.areEqual(baseMask.getAlias(), maskKey) || Objects2.areEqual(baseMask.getName(), maskKey)) {
                        break;
                    }
                }
                BaseMask baseMask2 = (BaseMask) value;
                // A null result fails instanceof, so a missing key falls through to the else
                // branch and returns null.
                if (baseMask2 instanceof PresetItem) {
                    // A preset resolves to the mask of the feature it belongs to
                    Iterator featureIterator = beautyEditorPresenter.maskItems.iterator();
                    while (true) {
                        if (!featureIterator.hasNext()) {
                            break;
                        }
                        Object next = featureIterator.next();
                        BaseMask baseMask3 = (BaseMask) next;
                        PresetData preset = ((PresetItem) baseMask2).preset;
                        // The preset's feature is compared against each mask's alias and name in
                        // the same way as the first search. If no mask matches, match stays null
                        // and the method returns null even though a preset was found.
                        if (Objects2.areEqual(baseMask3.getAlias(), preset.getFeature()) || Objects2.areEqual(baseMask3.getName(), preset.getFeature())) {
                            match = next;
                            break;
                        }
                    }
                    value = (BaseMask) match;
                } else {
                    value = baseMask2;
                }
                // The result is the matching mask, the feature mask for a preset, or null. For
                // example, if the key matches a PresetItem whose preset feature equals another
                // item's alias, that other item is returned.
                return value;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BeautyEditorPresenter beautyEditorPresenter2 = (BeautyEditorPresenter) this.subject;
                // The new view is stored on the presenter before the callback runs, so the
                // callback and later calls see the same instance. It uses showcaseBitmap when that
                // is non-null and falls back to originalBitmap otherwise.
                beautyEditorPresenter2.view = new LamaToolView(beautyEditorPresenter2, beautyEditorPresenter2.appContext, beautyEditorPresenter2.context, beautyEditorPresenter2.toolBuilder, (MediaEditView) beautyEditorPresenter2.host, beautyEditorPresenter2.toolTipCatalog, beautyEditorPresenter2.prefs, beautyEditorPresenter2.cache, beautyEditorPresenter2.showcaseBitmap != null ? beautyEditorPresenter2.showcaseBitmap : beautyEditorPresenter2.originalBitmap, beautyEditorPresenter2.lifecycle);
                ((ToolSelectedLambda) value).invoke(beautyEditorPresenter2.view);
                return Unit.INSTANCE;
            case 10:
                // The mask is cast before the failure check, so a wrong argument type throws
                // before a failed Result would be rethrown.
                BaseMask baseMask4 = (BaseMask) value;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BeautyEditorPresenter beautyEditorPresenter3 = (BeautyEditorPresenter) this.subject;
                // The analytics "filter" value is the mask alias, falling back to its name when the
                // alias is null.
                String key = baseMask4.getAlias();
                if (key != null) {
                    value = key;
                } else {
                    value = baseMask4.getName();
                }
                // Builds a one-entry Bundle keyed "filter" from the alias or name chosen above,
                // then logs it as the FILTER editor event.
                Bundle bundle = BundleFactory.create(new Pair<>("filter", value));
                beautyEditorPresenter3.analytics.logEvent(EditorEvents.FILTER, bundle);
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((Buffer) ((ByteBuffer) this.subject)).rewind();
                // The subject buffer was rewound just above, which sets its position to zero. The
                // pipeline therefore reads it from the start no matter how far earlier readers
                // advanced it.
                BeautyProcessor beautyProcessor = (BeautyProcessor) value;
                PipelineProfiler pipelineProfiler = beautyProcessor.stabilizer;
                // Reset runs before the new input is assigned, so the input set next belongs to
                // this run.
                pipelineProfiler.reset();
                pipelineProfiler.input = new ByteBufferSource((ByteBuffer) this.subject);
                // Run is synchronous here: its result is read right after and becomes the body's
                // return value, passed back through invoke.
                pipelineProfiler.run();
                return pipelineProfiler.result;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BeautyMaskPresenter beautyToolPresenter = (BeautyMaskPresenter) this.subject;
                // Uses the same merge-then-refresh order as case 3.
                beautyToolPresenter.updateFilterList(beautyToolPresenter.filterItems, (List) value);
                beautyToolPresenter.refreshAdapter(null);
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GarmerixFixToolPresenter garmerixFixToolPresenter = (GarmerixFixToolPresenter) this.subject;
                // The panel is built from the presenter's own bitmap and tool item and stored
                // before the callback receives it.
                garmerixFixToolPresenter.view = new FaceToolPanel(garmerixFixToolPresenter, garmerixFixToolPresenter.context, garmerixFixToolPresenter.toolItem, (MediaEditView) garmerixFixToolPresenter.host, garmerixFixToolPresenter.bitmap);
                ((ToolSelectedLambda) value).invoke(garmerixFixToolPresenter.view);
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GarmerixFixToolPresenter garmerixFixToolPresenter2 = (GarmerixFixToolPresenter) this.subject;
                // Dereferences the presenter's view, so it must already be set, for example by
                // case 13. If it is null, this throws a NullPointerException.
                garmerixFixToolPresenter2.view.getGarmerixBinding().photoView.setImageBitmap((Bitmap) value);
                return Unit.INSTANCE;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BloatToolSession bloatToolSession = (BloatToolSession) this.subject;
                // The previous bitmap and ListUtils.copyOf of the current strokes are pushed as
                // one BitmapBundle. This happens before the bitmap is replaced and the strokes are
                // cleared, so the pushed entry reflects the state before this update.
                bloatToolSession.redoStack.push(new BitmapBundle(bloatToolSession.currentBitmap, ListUtils.copyOf(bloatToolSession.strokes)));
                bloatToolSession.currentBitmap = (Bitmap) value;
                // After the swap, the new bitmap starts with no strokes, and it is shown as the
                // host's thumbnail.
                bloatToolSession.strokes.clear();
                ((MediaEditView) bloatToolSession.host).showThumbnail((Bitmap) value);
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BloatToolSession bloatToolSession2 = (BloatToolSession) this.subject;
                // Each point is appended in arrival order, and the preview is refreshed after
                // every single point.
                bloatToolSession2.strokes.add((BloatPoint) value);
                bloatToolSession2.refreshPreview();
                return Unit.INSTANCE;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BloatToolSession bloatToolSession3 = (BloatToolSession) this.subject;
                ((MediaEditView) bloatToolSession3.host).hideToolbar();
                // The toolbar is hidden first, and the canvas is then built on the session's
                // original bitmap rather than its current one.
                bloatToolSession3.view = new CanvasView(bloatToolSession3, bloatToolSession3.context, bloatToolSession3.sliderPanel, (ToolHost) bloatToolSession3.host, bloatToolSession3.original);
                ((ToolSelectedLambda) value).invoke(bloatToolSession3.view);
                return Unit.INSTANCE;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BeautyToolViewModel beautyToolViewModel = (BeautyToolViewModel) this.subject;
                MediaEditView beautyEditView = (MediaEditView) beautyToolViewModel.host;
                beautyEditView.hideToolbar();
                // A fresh BodySkinParams entry is added to layerStates before the view is created,
                // so the new view starts with that entry already present.
                beautyToolViewModel.layerStates.add(new BodySkinParams());
                // The host's button is enabled or disabled according to the checkOnline flag.
                beautyEditView.setButtonEnabled(beautyToolViewModel.checkOnline);
                beautyToolViewModel.view = new BodySkinView(beautyToolViewModel, beautyToolViewModel.context, beautyToolViewModel.toolDefinition, (MediaEditView) beautyToolViewModel.host, beautyToolViewModel.sourceBitmap, beautyToolViewModel.analytics, beautyToolViewModel.settings, beautyToolViewModel.interactor);
                ((ToolSelectedLambda) value).invoke(beautyToolViewModel.view);
                return Unit.INSTANCE;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 20:
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BeautyToolViewModel beautyToolViewModel2 = (BeautyToolViewModel) this.argument;
                // setupPipeline runs synchronously before the launch, so ShowViewCoroutine starts
                // only after setup has returned.
                beautyToolViewModel2.setupPipeline();
                // The child runs in the scope captured by create, on primaryDispatcher from the
                // view model's dispatchers.
                CoroutineLauncher2.launch(coroutineScope, beautyToolViewModel2.coroutineDispatchers.primaryDispatcher, null, new ShowViewCoroutine(beautyToolViewModel2, null, 0), 2);
                return Unit.INSTANCE;
            case 21:
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BodyTypePresenter bodyTypePresenter = (BodyTypePresenter) this.subject;
                MediaEditView editView = (MediaEditView) bodyTypePresenter.host;
                editView.hideToolbar();
                // The host button state follows isPremium, and a new BodyTypeValues entry is
                // appended before BodyTypesEditor is built.
                editView.setButtonEnabled(bodyTypePresenter.isPremium);
                bodyTypePresenter.valueStates.add(new BodyTypeValues());
                bodyTypePresenter.view = new BodyTypesEditor(bodyTypePresenter, bodyTypePresenter.context, bodyTypePresenter.toolItem, (ToolHost) bodyTypePresenter.host, bodyTypePresenter.bitmap, bodyTypePresenter.appendLog, bodyTypePresenter.responseCache, bodyTypePresenter.stageClient);
                ((ToolSelectedLambda) value).invoke(bodyTypePresenter.view);
                return Unit.INSTANCE;
            case 22:
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BootyBeautyPresenter bootyBeautyPresenter = (BootyBeautyPresenter) this.subject;
                ((MediaEditView) bootyBeautyPresenter.host).hideToolbar();
                bootyBeautyPresenter.view = new BootyTool(bootyBeautyPresenter, bootyBeautyPresenter.context, bootyBeautyPresenter.toolItem, (MediaEditView) bootyBeautyPresenter.host, bootyBeautyPresenter.originalBitmap);
                ((ToolSelectedLambda) value).invoke(bootyBeautyPresenter.view);
                return Unit.INSTANCE;
            case 26:
                FilterItem2 filterItem2 = (FilterItem2) value;
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CameraFragment cameraFragment = (CameraFragment) this.subject;
                // A first child in the subscription container means an overlay is showing, so it
                // is faded out instead of applying the filter directly.
                if (((LinearLayout) cameraFragment.binding.subscriptionContainer).getChildAt(0) != null) {
                    // The background fades out whatever kind of view the first child is.
                    ViewAnimations.fadeOut(cameraFragment.binding.subscriptionBackground, 0.0f, 0L, null, null, 31);
                    View childAt = ((LinearLayout) cameraFragment.binding.subscriptionContainer).getChildAt(0);
                    // match stays null unless the child is a BeautyOverlayView. With any other
                    // child type, only the background fades and the filter item is passed nowhere.
                    if (childAt instanceof BeautyOverlayView) {
                        match = childAt;
                    }
                    BeautyOverlayView beautyOverlayView = (BeautyOverlayView) match;
                    if (beautyOverlayView != null) {
                        // The fragment and filter item are handed to fadeOut through
                        // ActionCallback2.
                        ViewAnimations.fadeOut(beautyOverlayView, 0.0f, 0L, null, new ActionCallback2(28, cameraFragment, filterItem2), 15);
                    }
                } else {
                    // With an empty container, the filter work is launched on the fragment's view
                    // lifecycle through FilterResult, with no fade.
                    FragmentCoroutineUtils.launchOnViewLifecycle(cameraFragment, new FilterResult(16, cameraFragment, filterItem2));
                }
                return Unit.INSTANCE;
            case 27:
                ScopedFeatureGate scopedFeatureGate = (ScopedFeatureGate) this.subject;
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // Any Throwable from the health check, not only exceptions, is recorded to
                    // Crashlytics and treated as unhealthy, so the launched action always receives
                    // a boolean.
                    healthy = scopedFeatureGate.repository.checkHealth();
                } catch (Throwable failure) {
                    FirebaseCrashlytics.getInstance().recordException(failure);
                    healthy = false;
                }
                // Launches on the gate's primaryDispatcher with the gate itself as the scope
                // argument. The captured callback and the health flag travel inside
                // PresenterAction2, wrapped by CoroutineCaseLambda.
                CoroutineLauncher2.launch(scopedFeatureGate, scopedFeatureGate.scope.primaryDispatcher, null, new CoroutineCaseLambda(new PresenterAction2(0, (Function1) value, healthy), null, 15), 2);
                return Unit.INSTANCE;
            case 28:
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Stores the captured string as the presenter's requestId, then returns Unit.
                ResultKt.throwOnFailure(obj);
                ((HairColorPresenter) this.subject).requestId = (String) value;
                return Unit.INSTANCE;
            // Matches the guard in create and invoke, so an instance with an unlisted index fails
            // in every entry point.
            default: throw new IllegalStateException("unbuilt kind " + this.caseIndex);
        }
    }

    /**
     * Leaves subject null. Create sets it right after construction for case 20, the only case
     * built this way.
     */
    public SuspendActionLambda2(Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }
}
