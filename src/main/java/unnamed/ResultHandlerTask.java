/*
 * Stores one pending action in four fields and performs it when invoke is called, always returning
 * Unit. Case 0 appends a string, chosen by index from a list held in a State, to a view model's
 * image URI list and records a tracking event. Every other case treats value as an Intent and
 * argument as a result code, compared with -1 (the value of Android's Activity.RESULT_OK). Those
 * cases read the Serializable stored under the extra key "data" and hand it to the screen in
 * target according to its concrete type. Screens with a mode field have it reset to
 * EditorMode2.DEFAULT on every path through their case.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Lazy;
import android.content.Intent;
import android.os.Bundle;

import com.norrebex.gradient.photo.elrelio.domain.EditorStep;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;
import com.norrebex.gradient.photo.video.model.state.VideoEditorState;
import com.norrebex.gradient.photo.video.model.state.VideoEditorStep;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;

// Runs one of several deferred handlers, chosen by caseId.
public final class ResultHandlerTask implements Function0 {
    /**
     * Selects the branch run by invoke. Values 0, 2 to 4 and 6 to 8 have their own case, and any other
     * value falls to the default video-editor branch. Cases 1 (kotlinx.serialization's enum descriptor
     * elements) and 5 (okhttp's HTTP/2 stream reset) stand in librarykinds/ResultHandlerTaskLibraryKinds.
     */
    public final int caseId;
    /**
     * In case 0, an index into the list held by target; in all other cases, a result code where
     * only -1 counts as success.
     */
    public final int argument;
    /**
     * The ShareImageViewModel in case 0; in all other cases, the returned Intent, which may be
     * null.
     */
    public final Object value;
    /**
     * The State holding a list of strings in case 0; otherwise the fragment or screen that
     * receives the result. Its required class depends on caseId, and a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    /**
     * The parameter order differs from the field order: value, argument, target, then caseId.
     */
    public ResultHandlerTask(Object value, int argument, Object target, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        int argument = this.argument;
        Object value = this.value;
        Object target = this.target;
        switch (caseId) {
            case 0:
                final ShareImageViewModel shareImageViewModel = (ShareImageViewModel) value;
                // List.get throws IndexOutOfBoundsException when argument falls outside the list.
                final String s = ((List<String>) ((State) target).getValue()).get(argument);
                // A null element at that index throws NullPointerException here, before any state
                // changes.
                s.getClass();
                // plus builds a new list with s at the end, and the view model's URI state is
                // replaced by that list; a string already present is appended again.
                shareImageViewModel.imageUris.setValue(kotlin.collections.CollectionsKt.plus((Iterable<? extends String>) shareImageViewModel.imageUris.getValue(), s));
                // The tracking event is sent only when an item is current, but the URI is added
                // either way.
                final ViralItem viralItem = (ViralItem) shareImageViewModel.currentItem.getValue();
                if (viralItem != null) {
                    shareImageViewModel.getEventBus().trackEvent(new ViralChoosedPhotoEvent(viralItem.getCategoryId(), viralItem.getId(), viralItem.getSectionIndex()));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                final Intent intent = (Intent)value;
                final ElreLioFragment elreLioFragment = (ElreLioFragment)target;
                final CoroutineScopeHolder editorJobs = elreLioFragment.jobHolder;
                Bundle extras;
                Serializable data;
                // A null Intent, missing extras or a "data" value of another type all end as null,
                // and null matches none of the instanceof checks below.
                if (intent == null || (extras = intent.getExtras()) == null) {
                    data = null;
                }
                else {
                    data = extras.getSerializable("data");
                }
                SerializableMarker serializableMarker;
                if (data instanceof SerializableMarker) {
                    serializableMarker = (SerializableMarker)data;
                }
                else {
                    serializableMarker = null;
                }
                // Only a success code with a FacePhotoContainer keeps the editor's running job;
                // every other outcome cancels that job if there is one and calls closeDalroRia on
                // the crop scope.
                if (argument == -1) {
                    if (serializableMarker instanceof FacePhotoContainer) {
                        elreLioFragment.getCropScope().closeDalroRia();
                        final ElreLioPresenter presenter = elreLioFragment.getPresenter();
                        final FacePhotoContainer container = (FacePhotoContainer)serializableMarker;
                        final LinkedHashMap stepStates = presenter.stepStates;
                        // Copies the container's bounding box and face count into the presenter;
                        // setRefreshing receives true only when the face count is above 1.
                        presenter.selectedPhoto = container.boundingBox;
                        presenter.faceCount = container.facesCount;
                        ((MediaEditView)presenter.getViewState()).setRefreshing(presenter.faceCount > 1);
                        final EditorStep currentStep = presenter.state.getCurrentStep();
                        if (currentStep != null) {
                            // Stores a snapshot for the current step, replacing any earlier entry
                            // with the same step id; nothing is stored and nothing below runs when
                            // no step is current.
                            final EditorStepState state = presenter.captureState();
                            stepStates.put(currentStep.getStepId(), state);
                            // Collects first and writes afterwards. Every stored step whose
                            // sourcePhoto equals the presenter's, as judged by Objects2.areEqual,
                            // is then given the same new snapshot, which keeps steps that share a
                            // source photo in step with each other.
                            final Iterable iterable = stepStates.entrySet();
                            final Collection collection = new ArrayList();
                            final Iterator iterator2 = iterable.iterator();
                            while (iterator2.hasNext()) {
                                final Object next = iterator2.next();
                                if (Objects2.areEqual(((EditorStepState)((Map.Entry)next).getValue()).sourcePhoto, presenter.sourcePhoto)) {
                                    collection.add(next);
                                }
                            }
                            final Iterator iterator3 = ((List)collection).iterator();
                            while (iterator3.hasNext()) {
                                ((Map.Entry)iterator3.next()).setValue(state);
                            }
                            // The shared session's pending state is cleared only on this path,
                            // after the snapshots are written.
                            AppGraph.get().editorSession.pendingState = null;
                        }
                    }
                    else {
                        final kotlinx.coroutines.Job job = editorJobs.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        elreLioFragment.getCropScope().closeDalroRia();
                    }
                }
                else {
                    final kotlinx.coroutines.Job job = editorJobs.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    elreLioFragment.getCropScope().closeDalroRia();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                final Intent intent2 = (Intent)value;
                final FaceGalleryFragment2 faceGalleryFragment2 = (FaceGalleryFragment2)target;
                final ProtoCodec pool = FaceGalleryFragment2.POOL;
                Bundle extras2;
                Serializable data2;
                // Extracts the payload the same way as the previous case; null again stands for a
                // missing or unusable result.
                if (intent2 == null || (extras2 = intent2.getExtras()) == null) {
                    data2 = null;
                }
                else {
                    data2 = extras2.getSerializable("data");
                }
                SerializableMarker second;
                if (data2 instanceof SerializableMarker) {
                    second = (SerializableMarker)data2;
                }
                else {
                    second = null;
                }
                if (argument == -1) {
                    if (second instanceof FacePhotoContainer) {
                        // With a success code and a container, isBackHandled runs first. The
                        // container then goes to showError in dialog mode, opens the editor in
                        // OPEN_FEATURE mode, or is added as a face in any other mode.
                        faceGalleryFragment2.isBackHandled();
                        if (faceGalleryFragment2.isDialog) {
                            faceGalleryFragment2.showError(second);
                        }
                        else if (faceGalleryFragment2.sortOrder == EditorMode2.OPEN_FEATURE) {
                            final FaceGalleryPresenter presenter = faceGalleryFragment2.getPresenter8();
                            final FacePhotoContainer facePhotoContainer = (FacePhotoContainer)second;
                            final EditorMode2 sortOrder = faceGalleryFragment2.sortOrder;
                            final String title = faceGalleryFragment2.title;
                            // These getClass calls act as null checks: a null presenter, sort
                            // order or title throws NullPointerException before any logging or
                            // navigation.
                            presenter.getClass();
                            sortOrder.getClass();
                            title.getClass();
                            final EditorEntryPoint gallery = EditorEntryPoint.GALLERY;
                            final int index = sortOrder.index;
                            // For index 2 and title Hats, the message is "Face Gallery: Selected
                            // Photo: [mode = " followed by GALLERY's string form, then ", index:
                            // 2, mask name = Hats]".
                            final StringBuilder logMessage = new StringBuilder("Face Gallery: Selected Photo: [mode = ");
                            logMessage.append(gallery);
                            logMessage.append(", index: ");
                            logMessage.append(index);
                            logMessage.append(", mask name = ");
                            logMessage.append(title);
                            logMessage.append("]");
                            AppLogger.init();
                            AppLogger.logger.log(4, logMessage.toString());
                            // The editor is opened with the container, the current mode, the title
                            // and the fixed tag "beauty".
                            presenter.router.openEditor(facePhotoContainer, sortOrder, title, "beauty");
                        }
                        else {
                            faceGalleryFragment2.getPresenter8().addFace((FacePhotoContainer)second);
                        }
                    }
                    else {
                        faceGalleryFragment2.isBackHandled();
                        // A success without a container launches CaptureViewContinuation on the
                        // fragment's lifecycle scope after isBackHandled.
                        LifecycleScope.of(faceGalleryFragment2.getLifecycle()).launch(new CaptureViewContinuation(faceGalleryFragment2, null, 0));
                    }
                }
                else {
                    faceGalleryFragment2.isBackHandled();
                }
                // Reached on every path of this case, so the next result starts from DEFAULT mode.
                faceGalleryFragment2.sortOrder = EditorMode2.DEFAULT;
                return Unit.INSTANCE;
            case 4:
                final Intent intent3 = (Intent)value;
                final FeedFragment2 feedFragment2 = (FeedFragment2)target;
                final kotlin.reflect.KProperty[] presenterProperties = FeedFragment2.PROPERTIES;
                Bundle extras3;
                Serializable data3;
                if (intent3 == null || (extras3 = intent3.getExtras()) == null) {
                    data3 = null;
                }
                else {
                    data3 = extras3.getSerializable("data");
                }
                SerializableMarker serializableMarker2;
                if (data3 instanceof SerializableMarker) {
                    serializableMarker2 = (SerializableMarker)data3;
                }
                else {
                    serializableMarker2 = null;
                }
                if (argument == -1) {
                    if (serializableMarker2 instanceof FacePhotoContainer) {
                        // OPEN_FEATURE and PROCESSING both go to openFeature with the current
                        // mode, dalroRiaSource and dalroRiaTarget; any other mode hands the
                        // container to openPhoto.
                        if (feedFragment2.feedMode == EditorMode2.OPEN_FEATURE || feedFragment2.feedMode == EditorMode2.PROCESSING) {
                            feedFragment2.getPresenter().openFeature((FacePhotoContainer)serializableMarker2, feedFragment2.feedMode, feedFragment2.dalroRiaSource, feedFragment2.dalroRiaTarget);
                        }
                        else {
                            feedFragment2.getPresenter().openPhoto((FacePhotoContainer)serializableMarker2);
                        }
                    }
                    else {
                        feedFragment2.isBackHandled();
                        // A success without a container launches FabScrollAction on the fragment's
                        // lifecycle scope.
                        LifecycleScope.of(feedFragment2.getLifecycle()).launch(new FabScrollAction(feedFragment2, null, 1));
                    }
                }
                else {
                    feedFragment2.isBackHandled();
                }
                // Reset on every path, including a failed result code.
                feedFragment2.feedMode = EditorMode2.DEFAULT;
                return Unit.INSTANCE;
            case 6:
                final Intent intent4 = (Intent)value;
                final CameraScreen cameraScreen = (CameraScreen)target;
                final kotlin.reflect.KProperty[] presenterDelegates = CameraScreen.PRESENTER_PROPERTIES;
                Bundle extras4;
                Serializable data4;
                if (intent4 == null || (extras4 = intent4.getExtras()) == null) {
                    data4 = null;
                }
                else {
                    data4 = extras4.getSerializable("data");
                }
                SerializableMarker serializableMarker3;
                if (data4 instanceof SerializableMarker) {
                    serializableMarker3 = (SerializableMarker)data4;
                }
                else {
                    serializableMarker3 = null;
                }
                if (argument == -1) {
                    if (serializableMarker3 instanceof FacePhotoContainer) {
                        // Uses the same mode rule as the previous case, passing outputPath and
                        // originalPath to openFeature.
                        if (cameraScreen.editorMode == EditorMode2.OPEN_FEATURE || cameraScreen.editorMode == EditorMode2.PROCESSING) {
                            cameraScreen.getPresenter().openFeature((FacePhotoContainer)serializableMarker3, cameraScreen.editorMode, cameraScreen.outputPath, cameraScreen.originalPath);
                        }
                        else {
                            cameraScreen.getPresenter().openPhoto((FacePhotoContainer)serializableMarker3);
                        }
                    }
                    else if (serializableMarker3 instanceof FeedItemResult) {
                        final NewFeedPresenter presenter = cameraScreen.getPresenter();
                        final FeedItemResult feedItem = (FeedItemResult)serializableMarker3;
                        presenter.router.openResult(feedItem);
                    }
                    else if (serializableMarker3 instanceof MediaItemResult) {
                        final NewFeedPresenter presenter = cameraScreen.getPresenter();
                        final MediaItemResult mediaItem = (MediaItemResult)serializableMarker3;
                        presenter.router.openResult(mediaItem);
                    }
                    else {
                        // Any other payload, including null from a missing or foreign "data"
                        // extra, calls isBackHandled and launches PhotoScreenCoroutine.
                        cameraScreen.isBackHandled();
                        LifecycleScope.of(cameraScreen.getLifecycle()).launch(new PhotoScreenCoroutine(cameraScreen, null, 1));
                    }
                }
                else {
                    cameraScreen.isBackHandled();
                }
                // Reset on every path, so a later result is not handled in a stale mode.
                cameraScreen.editorMode = EditorMode2.DEFAULT;
                return Unit.INSTANCE;
            case 7:
                final Intent intent5 = (Intent)value;
                final FeedFragment feedFragment3 = (FeedFragment)target;
                Bundle extras5;
                Serializable data5;
                if (intent5 == null || (extras5 = intent5.getExtras()) == null) {
                    data5 = null;
                }
                else {
                    data5 = extras5.getSerializable("data");
                }
                SerializableMarker serializableMarker4;
                if (data5 instanceof SerializableMarker) {
                    serializableMarker4 = (SerializableMarker)data5;
                }
                else {
                    serializableMarker4 = null;
                }
                if (argument == -1) {
                    if (serializableMarker4 instanceof FacePhotoContainer) {
                        // Routes the result the same way as the camera screen, using featureMode,
                        // lastQueryText and lastCategory.
                        if (feedFragment3.featureMode == EditorMode2.OPEN_FEATURE || feedFragment3.featureMode == EditorMode2.PROCESSING) {
                            feedFragment3.getPresenter().openFeature((FacePhotoContainer)serializableMarker4, feedFragment3.featureMode, feedFragment3.lastQueryText, feedFragment3.lastCategory);
                        }
                        else {
                            feedFragment3.getPresenter().openPhoto((FacePhotoContainer)serializableMarker4);
                        }
                    }
                    else if (serializableMarker4 instanceof FeedItemResult) {
                        final NewFeedPresenter presenter = feedFragment3.getPresenter();
                        final FeedItemResult feedItem = (FeedItemResult)serializableMarker4;
                        presenter.router.openResult(feedItem);
                    }
                    else if (serializableMarker4 instanceof MediaItemResult) {
                        final NewFeedPresenter presenter = feedFragment3.getPresenter();
                        final MediaItemResult mediaItem = (MediaItemResult)serializableMarker4;
                        presenter.router.openResult(mediaItem);
                    }
                    else {
                        // Any payload that none of the checks above matches calls isBackHandled
                        // and launches FeedScreenCoroutine on the fragment's lifecycle scope.
                        feedFragment3.isBackHandled();
                        LifecycleScope.of(feedFragment3.getLifecycle()).launch(new FeedScreenCoroutine(feedFragment3, null, 1));
                    }
                }
                else {
                    feedFragment3.isBackHandled();
                }
                // Reset on every path of this case.
                feedFragment3.featureMode = EditorMode2.DEFAULT;
                return Unit.INSTANCE;
            case 8:
                final Intent intent6 = (Intent)value;
                final FaceGalleryFragment faceGalleryFragment3 = (FaceGalleryFragment)target;
                final EditorLogger itemLimit = FaceGalleryFragment.ITEM_LIMIT;
                Bundle extras6;
                Serializable data6;
                if (intent6 == null || (extras6 = intent6.getExtras()) == null) {
                    data6 = null;
                }
                else {
                    data6 = extras6.getSerializable("data");
                }
                SerializableMarker serializableMarker5;
                if (data6 instanceof SerializableMarker) {
                    serializableMarker5 = (SerializableMarker)data6;
                }
                else {
                    serializableMarker5 = null;
                }
                if (argument == -1) {
                    if (serializableMarker5 instanceof FacePhotoContainer) {
                        // Follows the face gallery case without its dialog branch: OPEN_FEATURE
                        // logs and opens the editor, and other modes pass the container to
                        // showMedia.
                        faceGalleryFragment3.isBackHandled();
                        if (faceGalleryFragment3.pickerState == EditorMode2.OPEN_FEATURE) {
                            final SimpleFaceGalleryPresenter presenter = faceGalleryFragment3.getPresenter();
                            final FacePhotoContainer facePhotoContainer = (FacePhotoContainer)serializableMarker5;
                            final EditorMode2 pickerState = faceGalleryFragment3.pickerState;
                            final String sourceTag = faceGalleryFragment3.sourceTag;
                            presenter.getClass();
                            pickerState.getClass();
                            sourceTag.getClass();
                            final EditorEntryPoint gallery = EditorEntryPoint.GALLERY;
                            final int index = pickerState.index;
                            // The log text differs from the face gallery case only in its prefix.
                            final StringBuilder logMessage = new StringBuilder("Face Video Gallery: Selected Demo: [mode = ");
                            logMessage.append(gallery);
                            logMessage.append(", index: ");
                            logMessage.append(index);
                            logMessage.append(", mask name = ");
                            logMessage.append(sourceTag);
                            logMessage.append("]");
                            AppLogger.init();
                            AppLogger.logger.log(4, logMessage.toString());
                            presenter.router.openEditor(facePhotoContainer, pickerState, sourceTag, "beauty");
                        }
                        else {
                            faceGalleryFragment3.getPresenter().showMedia((FacePhotoContainer)serializableMarker5);
                        }
                    }
                    else {
                        faceGalleryFragment3.isBackHandled();
                        // A success without a container launches CaptureSuspendLambda after
                        // isBackHandled.
                        LifecycleScope.of(faceGalleryFragment3.getLifecycle()).launch(new CaptureSuspendLambda(faceGalleryFragment3, null, 0));
                    }
                }
                else {
                    faceGalleryFragment3.isBackHandled();
                }
                faceGalleryFragment3.pickerState = EditorMode2.DEFAULT;
                // break leads to the same Unit return that the other cases give directly.
                break;
            default:
                // Here value must be an Intent and target a VideoEditorFragment, or the casts
                // throw ClassCastException.
                final Intent intent7 = (Intent)value;
                final VideoEditorFragment videoEditorFragment = (VideoEditorFragment)target;
                final CoroutineScopeHolder videoJobs = videoEditorFragment.uiActions;
                Bundle extras7;
                Serializable data7;
                if (intent7 == null || (extras7 = intent7.getExtras()) == null) {
                    data7 = null;
                }
                else {
                    data7 = extras7.getSerializable("data");
                }
                SerializableMarker serializableMarker6;
                if (data7 instanceof SerializableMarker) {
                    serializableMarker6 = (SerializableMarker)data7;
                }
                else {
                    serializableMarker6 = null;
                }
                // Uses the same job rule as the photo editor case: only a success with a container
                // keeps the video job running.
                if (argument == -1) {
                    if (serializableMarker6 instanceof FacePhotoContainer) {
                        videoEditorFragment.getCropScope().closeDalroRia();
                        final VideoEditorPresenter presenter = videoEditorFragment.getPresenter();
                        final FacePhotoContainer container = (FacePhotoContainer)serializableMarker6;
                        // Unlike the photo editor case, which ties setRefreshing to more than one
                        // face, setupDalroRiaButton receives true whatever the face count.
                        presenter.selectedPhoto = container.boundingBox;
                        presenter.faceCount = container.facesCount;
                        ((MediaPreviewView)presenter.getViewState()).setupDalroRiaButton(true);
                        // The step shown in the edit history (none at index -1), as EditorState.getCurrentStep gives it.
                        final VideoEditorState history = presenter.history;
                        final VideoEditorStep currentStep = history.getCurrentStep() == -1 || history.getSteps().isEmpty() ? null : history.getSteps().get(history.getCurrentStep());
                        if (currentStep != null) {
                            // Only the current step's entry is written, built from the new photo
                            // data; steps that share the source photo are left as they were.
                            presenter.stepStates.put(currentStep.getStepId(), new EditorStepState(presenter.selectedPhoto, presenter.sourcePhoto, presenter.faceCount));
                            // getClass null-checks the view state. selectedPhoto is then cast to
                            // float[] for applyMatrix, so it must hold a float array or a
                            // ClassCastException follows.
                            final MvpView viewState = presenter.getViewState();
                            viewState.getClass();
                            ((MediaPreviewView)viewState).applyMatrix((float[]) presenter.selectedPhoto, new InitTask(26));
                        }
                    }
                    else {
                        final kotlinx.coroutines.Job job = videoJobs.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        videoEditorFragment.getCropScope().closeDalroRia();
                    }
                }
                else {
                    final kotlinx.coroutines.Job job = videoJobs.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    videoEditorFragment.getCropScope().closeDalroRia();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
