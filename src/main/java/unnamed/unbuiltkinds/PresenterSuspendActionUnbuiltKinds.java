package unnamed.unbuiltkinds;

import android.content.Context;

import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.Map;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import moxy.MvpPresenter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.PresenterSuspendAction (see README:
 * unbuilt kinds): the create and invokeSuspend cases of kinds that no file builds (files build
 * PresenterSuspendAction as 0, 2, 3 and 6; older names searched) and whose bodies need classes or
 * members that stand nowhere: 5 (ElreLioSharePresenter's share end: ShareHelper.prepare, ShareEvent,
 * PhotoEditorView.showErrorMessage/ErrorMessage), 7 (VideoToolItem.defaultType,
 * ColorPaletteAnalyzer.start(long, boolean)) and the default 8 (VideoEditorPresenter's save end:
 * ProjectPrefs/ProjectPrefsImpl, VideoEditorPresenter.prefs, MediaPreviewView.showDelayedText),
 * with the two constructors that only these kinds use.
 * Left out of the build.
 */
abstract class PresenterSuspendActionUnbuiltKinds extends SuspendLambda {
    public final int caseIndex;
    public final CoroutineScope target;
    public final Object payload;
    public final boolean flag;


    /**
     * Takes flag before payload and is used by cases 5 and default; the presenter must also
     * implement CoroutineScope or the cast below throws.
     */
    PresenterSuspendActionUnbuiltKinds(MvpPresenter presenter, boolean z, Object receiver0, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = (CoroutineScope) presenter;
        this.flag = z;
        this.payload = receiver0;
    }

    /**
     * Dedicated to case 7; caseIndex is always 7.
     */
    PresenterSuspendActionUnbuiltKinds(boolean z, ProgressController receiver0, ToolSelectedLambda receiver1, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 7;
        this.flag = z;
        this.target = receiver0;
        this.payload = receiver1;
    }

    public final Continuation create(Object value, Continuation continuation) {
        switch (caseIndex) {
            case 5:
                return new PresenterSuspendAction((ElreLioSharePresenter) target, flag, (DependencyFactory) payload, continuation, 5);
            case 7:
                // This constructor fixes caseIndex to 7 itself.
                return new PresenterSuspendAction(flag, (ProgressController) target, (ToolSelectedLambda) payload, continuation);
            default:
                return new PresenterSuspendAction((VideoEditorPresenter) target, flag, (String) payload, continuation, 8);
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 5: {
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                StringResources stringResources = ((ElreLioSharePresenter) target).strings;
                String str2 = ((ElreLioSharePresenter) target).shareId;
                ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).showError();
                ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).hidePaywall();
                ShareHelper.prepare();
                // A non-null shareResult means success: the share is tracked and the next step
                // waits for the view. Otherwise an error message is shown.
                if (((ElreLioSharePresenter) target).shareResult != null) {
                    ElreLioSharePresenter elreLioSharePresenter = (ElreLioSharePresenter) target;
                    Analytics sessionStore = elreLioSharePresenter.sessionStore;
                    // String.valueOf turns a null shareId into the key "null".
                    Object obj = sessionStore.params.get(String.valueOf(str2));
                    EditorArgs editorArgs = (EditorArgs) obj;
                    AnalyticsTracker2 analyticsTracker5 = elreLioSharePresenter.analytics;
                    // Only a stored Boolean.TRUE counts as camera. Missing args or a missing or
                    // false value give "gallery". A non-Boolean value throws.
                    String str3 = Intrinsics.areEqual((Boolean) (editorArgs != null ? editorArgs.params.get("from_camera") : null), Boolean.TRUE)
                            ? "camera" : "gallery";
                    // category stays null when the args or the key are missing.
                    String category = (String) (editorArgs != null ? editorArgs.params.get("category") : null);
                    analyticsTracker5.track(new ShareEvent(str2, str3, category));
                    ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).runWhenReady(new PresenterAction2((ElreLioSharePresenter) target, flag, (DependencyFactory) payload));
                } else {
                    ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).showErrorMessage(new ErrorMessage(stringResources.getString(StringResources2.error_title), stringResources.getString(StringResources2.label_share_status_fail), 0));
                    ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).showContent();
                    ((PhotoEditorView) ((ElreLioSharePresenter) target).getViewState()).hideError();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ProgressController controller = (ProgressController) target;
                VideoToolItem toolInfo = (VideoToolItem) controller.item;
                MediaPreviewView view = (MediaPreviewView) controller.view;
                CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The tutorial appears only when flag is false.
                if (!flag) {
                    view.showTutorial();
                }
                Map defaults = controller.defaults;
                Object value;
                if (defaults != null) {
                    ToolType toolType = toolInfo.type;
                    String str;
                    // A null tool type falls back to defaultType's name as the lookup key.
                    if (toolType == null || (str = toolType.name()) == null) {
                        str = toolInfo.defaultType.name();
                    }
                    value = defaults.get(str);
                } else {
                    value = null;
                }
                // A missing map, a missing key or a non-Integer value all leave the intensity at
                // 50.
                Integer intensity = value instanceof Integer ? (Integer) value : null;
                controller.intensity = intensity != null ? intensity.intValue() : 50;
                controller.teethDetector.start(0L, false);
                view.clearSelection();
                Context context = controller.context;
                ProgressInfo progressInfo = controller.toolItem;
                controller.editor = controller.createView();
                ((ToolSelectedLambda) payload).invoke(controller.getToolView());
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Context context = ((VideoEditorPresenter) target).context;
                // The finished flag makes this run once. It is set before any view work, so a
                // repeated call returns here.
                if (((VideoEditorPresenter) target).finished) {
                    return Unit.INSTANCE;
                }
                ((VideoEditorPresenter) target).finished = true;
                // flag true is the success path: it shows the share dialog and tracks the
                // saved-project count.
                if (flag) {
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).showEmpty();
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).hideTools();
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).close();
                    AnalyticsTracker2 analytics = ((VideoEditorPresenter) target).analytics;
                    ProjectPrefs prefs = ((VideoEditorPresenter) target).prefs;
                    int size = ((ProjectPrefsImpl) prefs).getEntries("number_of_saved_projects").size();
                    analytics.track(new IndexHolder2(size));
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).showShareDialog((String) payload, ((VideoEditorPresenter) target).resultPath, ((VideoEditorPresenter) target).projectName, ((VideoEditorPresenter) target).keepAudio, true);
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).showDelayedText(new DelayedString(Objects.requireNonNull(context.getString(StringResources2.error_video_processing_success))));
                } else {
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).showEmpty();
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).hideTools();
                    ((MediaPreviewView) ((VideoEditorPresenter) target).getViewState()).close();
                    MediaPreviewView mediaPreviewView = (MediaPreviewView) ((VideoEditorPresenter) target).getViewState();
                    String string = context.getString(StringResources2.error_remote_video_processing_problem);
                    mediaPreviewView.showDelayedText(new TimedRequest(string, 2000L));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
