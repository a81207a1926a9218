/*
 * Runs after an editor has tried to show a tool's placeholder host, and receives that host, or
 * null if showing failed. Kind 0 serves ElreLioPresenter with an EditSession, and kind 1 serves
 * VideoEditorPresenter with a VideoToolItem. Each branch records the journey step, starts feature
 * tracking, resets the editor mode and works out the paid flag. It then either opens the tool or
 * launches a presenter job and resumes the waiting continuation.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.view.ViewGroup;

import com.norrebex.gradient.photo.elrelio.model.RemoteTool;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;
import moxy.PresenterScopeKt;

/**
 * Handles the result of opening a tool, in the face editor (kind 0)
 * or in the video editor (kind 1).
 */
public final class ToolSelectedLambda implements Function1 {
    /**
     * Typed loosely so one class serves both presenters. invoke casts it according to kind, and so
     * does model.
     */
    public final MvpPresenter presenter;
    public final Object model;
    public final String toolName;
    public final ViewGroup container;
    public final MarginInsets callback;
    /**
     * The caller suspended until the tool opens. If the host is null it is resumed here with Unit,
     * and otherwise it is handed on.
     */
    public final CancellableContinuationImpl continuation;

    public final int kind;

    public ToolSelectedLambda(VideoEditorPresenter presenter,
                              String toolName,
                              VideoToolItem model,
                              ViewGroup container,
                              MarginInsets callback,
                              CancellableContinuationImpl continuation) {

        kind = 1;
        this.presenter = presenter;
        this.toolName = toolName;
        this.model = model;
        this.container = container;
        this.callback = callback;
        this.continuation =continuation;
    }

    public ToolSelectedLambda(ElreLioPresenter presenter,
                              EditSession model,
                              String toolName,
                              ViewGroup container,
                              MarginInsets callback,
                              CancellableContinuationImpl continuation) {
        kind = 0;
        this.presenter = presenter;
        this.model = model;
        this.toolName = toolName;
        this.container = container;
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object placeholderHost){
        switch(this.kind) {
        case 0: {
            PlaceholderHost host = (PlaceholderHost)placeholderHost;
            ElreLioPresenter presenter = (ElreLioPresenter)this.presenter;
            // A fresh id is made for each opening and stored before ToolOpenedEvent reads it.
            presenter.toolSessionId = UUID.randomUUID().toString();
            EditSession editSession = (EditSession)this.model;
            String toolKey = presenter.getToolKey(editSession);
            EventFactory.inspect(editSession);
            presenter.analytics.track(new ToolOpenedEvent(toolKey, presenter.toolSessionId));
            FeatureType featureType = editSession.feature;
            presenter.analyticsTracker.begin(featureType.name(), FeatureId.FEATURE_1);
            AnalyticsTracker2 analyticsTracker = presenter.analytics;
            EditorType mediaType = EditorType.PHOTO;
            ClipInfo clipInfo = EventFactory.clipInfoFor(editSession);
            analyticsTracker.track(new TrackingEvent2(clipInfo, 8));
            // A null host means the placeholder could not be shown. The same test later picks
            // between opening the tool and the fallback.
            String status = host == null ? "failed" : "shown";
            // Strings2.trackTool in the written form: the tool-open journey step ends "shown" or
            // "failed" with the tool as its one property (as CoroutineStep's failures end theirs).
            analyticsTracker.finishJourneyStep(this.toolName, status, MapFactory.mapOf(new Pair("tool", featureType.name())));
            presenter.editorMode = EditorMode2.DEFAULT;
            presenter.modeExtra = "";
            boolean flag;
            // The tool counts as paid if its feature is on the paid list, the session is locked or
            // its remote tool reports pro. A null remote tool counts as free.
            if(PaidTools.isPaid(featureType) || editSession.locked) {
                flag = true;
            }
            else {
                RemoteTool remote = editSession.remoteTool;
                flag = remote != null && remote.isPro();
            }

            boolean availableIf;
            // True only for a paid tool without a subscription. A locked session gives true when
            // hasSubscription is false and false when it is true.
            if(flag && !presenter.hasSubscription) {
                availableIf = true;
            }
            else {
                availableIf = false;
            }

            CancellableContinuationImpl continuation = this.continuation;
            if(host != null) {
                boolean secondaryOption = featureType.enabled;
                host.attach(this.container, this.callback);
                // From the ROOT preset the view collapses with false and a ToolCollapseCallback of
                // kind 1; from any other preset it collapses with true and kind 0. In both cases
                // the continuation goes to that callback.
                if(presenter.selectedPreset.value == PresetType.ROOT) {
                    ((MediaEditView)presenter.getViewState()).animateCollapse(false, secondaryOption, availableIf, new ToolCollapseCallback(presenter, continuation, 1));
                }
                else {
                    ((MediaEditView)presenter.getViewState()).animateCollapse(true, secondaryOption, availableIf, new ToolCollapseCallback(presenter, continuation, 0));
                }
            }
            else {
                // With no host the tool cannot open. An ElreLioJob is launched in the presenter
                // scope, the pending tool is cleared and the caller is resumed, so it is not left
                // suspended.
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new ElreLioJob(presenter, null, 9), 3);
                presenter.pendingTool = null;
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Unit.INSTANCE);
            }

            return Unit.INSTANCE;
        }
        default: {
            PlaceholderHost state = (PlaceholderHost)placeholderHost;
            VideoToolItem toolItem = (VideoToolItem)this.model;
            VideoEditorPresenter presenter = (VideoEditorPresenter)this.presenter;
            AnalyticsTracker2 analyticsTracker = presenter.analytics;
            String status;
            if(state == null) {
                status = "failed";
            }
            else {
                status = "shown";
            }
            // The item's tool kind is VideoToolItem.type (its one ToolType member; PaidTools.isPaid(VideoToolItem) reads it the same way).
            ToolType contentType = toolItem.type;
            analyticsTracker.finishJourneyStep(this.toolName, status, MapFactory.mapOf(new Pair("tool", contentType == null ? null : contentType.name())));
            // This line calls contentType.name() with no null check, so an item that reaches this
            // point needs a type.
            presenter.analyticsTracker.begin(contentType.name(), FeatureId.FEATURE_1);
            presenter.mode = EditorMode2.DEFAULT;
            presenter.modeExtra = "";
            boolean flag;
            // A free, unlocked tool gives false, and so does any tool for a subscriber. A paid or
            // locked tool for a non-subscriber gives true.
            if(!PaidTools.isToolPaid(contentType) && !toolItem.locked || presenter.hasSubscription) {
                flag = false;
            }
            else {
                flag = true;
            }
            CancellableContinuationImpl continuation = this.continuation;
            if(state != null) {
                if(contentType.primaryOption) {
                    presenter.openTool(state, this.container, this.callback, contentType.enabled, flag, continuation);
                }
                else {
                    MarginInsets callback = this.callback;
                    presenter.openTool(state, this.container, callback, contentType.enabled, flag, continuation);
                }
            }
            else {
                // Same fallback as kind 0: a VideoEditorJob is launched, the pending action is
                // cleared and the continuation is resumed with Unit.
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new VideoEditorJob(presenter, null, 6), 3);
                presenter.pendingAction = null;
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
